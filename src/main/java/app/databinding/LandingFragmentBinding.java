/*
 * Declares the binding type for landing_fragment. It holds final references to three buttons, two
 * images and three custom text views, plus three @Bindable variables: a locale string, a
 * LocaleViewModel and a click listener. Their setters are abstract, so a concrete subclass decides
 * how a new value triggers rebinding, and the getters return the stored fields. The static inflate
 * and bind variants all resolve to landing_fragment, using DataBindingUtil's default component
 * unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import app.auth.LocaleViewModel;

public abstract class LandingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnShopNow;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final ImageView ivLandingPhone;

  @NonNull
  public final ImageView ivPandaLogo;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvNeedHelp;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  public String mLocale;

  @Bindable
  public LocaleViewModel mOnBoardSharedViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The view references are taken as given and never reassigned. Mapping them from the inflated
   * layout is done by whoever calls this constructor.
   */
  public LandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnShopNow, MaterialButton btnSignUp,
      ImageView ivLandingPhone, ImageView ivPandaLogo, CustomTextView tvDescription,
      CustomTextView tvNeedHelp, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnShopNow = btnShopNow;
    this.btnSignUp = btnSignUp;
    this.ivLandingPhone = ivLandingPhone;
    this.ivPandaLogo = ivPandaLogo;
    this.tvDescription = tvDescription;
    this.tvNeedHelp = tvNeedHelp;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so this class itself does not write mLocale. Storing the value and scheduling a
   * rebind are left to the implementation.
   */
  public abstract void setLocale(@Nullable String locale);

  @Nullable
  public String getLocale() {
    // Returns the field with no copying. It is null until a setter assigns it.
    return mLocale;
  }

  public abstract void setOnBoardSharedViewModel(@Nullable LocaleViewModel onBoardSharedViewModel);

  @Nullable
  public LocaleViewModel getOnBoardSharedViewModel() {
    return mOnBoardSharedViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated, but the shorter ones still route
    // through them with the default component.
    return ViewDataBinding.<LandingFragmentBinding>inflateInternal(inflater, R.layout.landing_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingFragmentBinding>inflateInternal(inflater, R.layout.landing_fragment, null, false, component);
  }

  public static LandingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from landing_fragment.
    return (LandingFragmentBinding)bind(component, view, R.layout.landing_fragment);
  }
}
