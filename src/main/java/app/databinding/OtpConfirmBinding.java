/*
 * Declares the binding for the fragment_otp_confirm layout. It keeps final references to the
 * screen's views, such as the four OTP inputs, the timer, the invalid-code text and the send
 * button. It also holds two bindable variables, a mobile number and a click listener; the getters
 * read those fields directly, while the setters are abstract and left to a concrete subclass.
 * Every inflate and bind overload ends in the base class's inflateInternal or bind with the same
 * layout id, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class OtpConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final CustomEditText etFour;

  @NonNull
  public final CustomEditText etOne;

  @NonNull
  public final CustomEditText etThree;

  @NonNull
  public final CustomEditText etTwo;

  @NonNull
  public final Barrier horZBarrier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOtp;

  @NonNull
  public final CustomTextView tvInvalidOtp;

  @NonNull
  public final CustomTextView tvOtpTimer;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Value returned by getMobileNo, null until one is stored.
   */
  @Bindable
  public String mMobileNo;

  /**
   * Value returned by getOnClickListener, null until one is stored.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to the base class, and each view argument is stored unchanged
   * in its matching final field.
   */
  public OtpConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendOtp, CustomEditText etFour, CustomEditText etOne,
      CustomEditText etThree, CustomEditText etTwo, Barrier horZBarrier, ImageView ivBack,
      ImageView ivOtp, CustomTextView tvInvalidOtp, CustomTextView tvOtpTimer,
      CustomTextView tvSubtitle, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.horZBarrier = horZBarrier;
    this.ivBack = ivBack;
    this.ivOtp = ivOtp;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvOtpTimer = tvOtpTimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the number reaches the views.
   */
  public abstract void setMobileNo(@Nullable String mobileNo);

  @Nullable
  public String getMobileNo() {
    return mMobileNo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it, following LayoutInflater's rules.
   */
  @NonNull
  public static OtpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OtpConfirmBinding) inflateInternal(inflater, R.layout.fragment_otp_confirm, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static OtpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OtpConfirmBinding) inflateInternal(inflater, R.layout.fragment_otp_confirm, null,
        false, component);
  }

  /**
   * Wraps a view already inflated from fragment_otp_confirm, and the returned object is cast to
   * this binding type.
   */
  public static OtpConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpConfirmBinding) bind(component, view, R.layout.fragment_otp_confirm);
  }

}
