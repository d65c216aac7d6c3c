/*
 * Declares the data-binding base for the fragment_login layout. It holds eleven final view
 * references, set once by the constructor, and three bindable variables: a locale string, a
 * LocaleViewModel and a click listener. The setters are abstract, so a concrete subclass decides
 * how each change triggers a rebind, while the getters return the stored fields. Every static
 * factory passes R.layout.fragment_login to ViewDataBinding, and the plain overloads supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.LocaleViewModel;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoginSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final CustomEditText etLoginCredential;

  @NonNull
  public final CustomEditText etLoginPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final Group loginPasswordGroup;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final CustomTextView tvLoginSubtitle;

  @NonNull
  public final CustomTextView tvLoginTitle;

  @NonNull
  public final CustomTextView tvNewPandaTitle;

  @Bindable
  public String mLocale;

  @Bindable
  public LocaleViewModel mOnBoardSharedViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments follow alphabetical order of field name, and any caller
   * must keep that order.
   */
  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoginSignIn, MaterialButton btnSignUp, CustomEditText etLoginCredential,
      CustomEditText etLoginPassword, ImageView ivBack, ImageView ivLogin, Group loginPasswordGroup,
      TextView tvForgetPassword, CustomTextView tvLoginSubtitle, CustomTextView tvLoginTitle,
      CustomTextView tvNewPandaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSignIn = btnLoginSignIn;
    this.btnSignUp = btnSignUp;
    this.etLoginCredential = etLoginCredential;
    this.etLoginPassword = etLoginPassword;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.loginPasswordGroup = loginPasswordGroup;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginSubtitle = tvLoginSubtitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNewPandaTitle = tvNewPandaTitle;
  }

  /**
   * Each variable pairs an abstract setter with a concrete getter that returns the field, so a
   * value read back is whatever the subclass last stored.
   */
  public abstract void setLocale(@Nullable String locale);

  @Nullable
  public String getLocale() {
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
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These three overloads let callers skip the component: each passes
    // DataBindingUtil.getDefaultComponent() to the component-taking version below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against one.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_login layout, because the layout ID
    // selects the binding class.
    return (LoginFragmentBinding)bind(component, view, R.layout.fragment_login);
  }
}
