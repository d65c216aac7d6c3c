/*
 * Abstract binding for layout_redeem_code that holds its voucher-pin container, its redeem-code
 * text view and two @Bindable variables: a list of VoucherPin and a pin click listener. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding and use
 * DataBindingUtil's default component when none is given. Subclasses supply both setters, and the
 * getters return whatever those setters stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;
import com.norberen.store.R;
import com.norberen.store.pojo.models.VoucherPin;
import com.norberen.store.ui.views.CustomTextView;

import java.util.List;

public abstract class RedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEVoucherPin;

  @NonNull
  public final CustomTextView tvRedeemCode;

  @Bindable
  public List<VoucherPin> mVoucherPins;

  @Bindable
  public ViewClickListener<VoucherPin> mOnVoucherPinClickListener;

  public RedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEVoucherPin, CustomTextView tvRedeemCode) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEVoucherPin = llEVoucherPin;
    this.tvRedeemCode = tvRedeemCode;
  }

  public abstract void setVoucherPins(@Nullable List<VoucherPin> voucherPins);

  @Nullable
  public List<VoucherPin> getVoucherPins() {
    return mVoucherPins;
  }

  public abstract void setOnVoucherPinClickListener(
      @Nullable ViewClickListener<VoucherPin> onVoucherPinClickListener);

  @Nullable
  public ViewClickListener<VoucherPin> getOnVoucherPinClickListener() {
    return mOnVoucherPinClickListener;
  }

  @NonNull
  public static RedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the result is the binding
    // for that layout.
    return ViewDataBinding.<RedeemCodeBinding>inflateInternal(inflater, R.layout.layout_redeem_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RedeemCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RedeemCodeBinding>inflateInternal(inflater, R.layout.layout_redeem_code, null, false, component);
  }

  public static RedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for layout_redeem_code and casts the result to this type.
    return (RedeemCodeBinding)bind(component, view, R.layout.layout_redeem_code);
  }
}
