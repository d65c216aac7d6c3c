/*
 * Declares the sign-up layout's views as final fields, filled once by the constructor. It also
 * holds three bindable variables whose setters a subclass supplies. Callers get an instance
 * through inflate or bind; both call the data-binding runtime with R.layout.fragment_signup and
 * the default component, and the runtime returns the concrete subclass. Each getter returns the
 * last value stored, or null before any setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

import app.auth.LocaleViewModel;

/**
 * Abstract binding for the sign-up screen (fragment_signup): its form views, plus bindable view
 * model, click listener and locale whose setters the concrete subclass implements.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUpRegister;

  @NonNull
  public final MaterialCheckBox cbMarketingCommunication;

  @NonNull
  public final MaterialCheckBox cbTermsAndCondition;

  @NonNull
  public final CustomEditText etSignUpEmail;

  @NonNull
  public final CustomEditText etSignUpFirstName;

  @NonNull
  public final CustomEditText etSignUpLastName;

  @NonNull
  public final CustomEditText etSignUpPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Group logoutGroup;

  @NonNull
  public final CustomTextView tvSignUpHeader;

  @NonNull
  public final CustomTextView tvSignUpSubTitle;

  @NonNull
  public final CustomTextView tvTermsAndConditionsHint;

  @NonNull
  public final CustomTextView tvTryAnotherAccount;

  @Bindable
  protected LocaleViewModel mOnBoardSharedViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mLocale;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments must
   * arrive in exactly this order, each being the matching view from fragment_signup.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnSignUpRegister,
      MaterialCheckBox cbMarketingCommunication, MaterialCheckBox cbTermsAndCondition,
      CustomEditText etSignUpEmail, CustomEditText etSignUpFirstName,
      CustomEditText etSignUpLastName, CustomEditText etSignUpPhone, ImageView ivBack,
      Group logoutGroup, CustomTextView tvSignUpHeader, CustomTextView tvSignUpSubTitle,
      CustomTextView tvTermsAndConditionsHint, CustomTextView tvTryAnotherAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUpRegister = btnSignUpRegister;
    this.cbMarketingCommunication = cbMarketingCommunication;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.etSignUpEmail = etSignUpEmail;
    this.etSignUpFirstName = etSignUpFirstName;
    this.etSignUpLastName = etSignUpLastName;
    this.etSignUpPhone = etSignUpPhone;
    this.ivBack = ivBack;
    this.logoutGroup = logoutGroup;
    this.tvSignUpHeader = tvSignUpHeader;
    this.tvSignUpSubTitle = tvSignUpSubTitle;
    this.tvTermsAndConditionsHint = tvTermsAndConditionsHint;
    this.tvTryAnotherAccount = tvTryAnotherAccount;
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

  public abstract void setLocale(@Nullable String locale);

  @Nullable
  public String getLocale() {
    return mLocale;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_signup, and the cast relies on the runtime
    // returning that layout's binding.
    return (FragmentSignupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_signup);
  }
}
