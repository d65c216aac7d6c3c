/*
 * Abstract data-binding class for the fragment_otp_bottom_sheet layout. It holds final references
 * to a resend button, four CustomEditText fields, a barrier, two images and five text views, and
 * declares no bindable variables. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.fragment_otp_bottom_sheet, and the bind overloads
 * cast the result of ViewDataBinding.bind on the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class OtpBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResendCode;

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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOtp;

  @NonNull
  public final CustomTextView tvEnterOtp;

  @NonNull
  public final CustomTextView tvInvalidOtp;

  @NonNull
  public final CustomTextView tvNeedHelp;

  @NonNull
  public final CustomTextView tvOtpTimer;

  @NonNull
  public final CustomTextView tvSendOtpInfo;

  public OtpBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResendCode, CustomEditText etFour, CustomEditText etOne,
      CustomEditText etThree, CustomEditText etTwo, Barrier horZBarrier, ImageView ivClose,
      ImageView ivOtp, CustomTextView tvEnterOtp, CustomTextView tvInvalidOtp,
      CustomTextView tvNeedHelp, CustomTextView tvOtpTimer, CustomTextView tvSendOtpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendCode = btnResendCode;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.horZBarrier = horZBarrier;
    this.ivClose = ivClose;
    this.ivOtp = ivOtp;
    this.tvEnterOtp = tvEnterOtp;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOtpTimer = tvOtpTimer;
    this.tvSendOtpInfo = tvSendOtpInfo;
  }

  /**
   * Uses the default component from DataBindingUtil and leaves attaching to the parent up to
   * attachToRoot.
   */
  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, which suits a sheet whose view the caller places itself.
   */
  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the layout is inflated standalone.
    return ViewDataBinding.<OtpBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_otp_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_otp_bottom_sheet layout.
   */
  public static OtpBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout.
    return (OtpBottomSheetBinding)bind(component, view, R.layout.fragment_otp_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fullest overload; every inflate call that takes a parent ends here.
    return ViewDataBinding.<OtpBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_otp_bottom_sheet, root, attachToRoot, component);
  }
}
