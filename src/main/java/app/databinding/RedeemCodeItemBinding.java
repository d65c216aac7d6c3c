/*
 * Declares the views of one list_item_redeem_code row, with a VoucherPin item and a click listener
 * typed to VoucherPin as its two variables. The setters are abstract and must be supplied by a
 * concrete subclass, while the getters return the stored fields. Each inflate and bind overload
 * resolves to ViewDataBinding with the list_item_redeem_code layout id. When no component is
 * passed, DataBindingUtil's default component is used.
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
import com.norberen.store.pojo.models.VoucherPin;
import com.norberen.store.ui.views.CustomTextView;
import app.listeners.ViewClickListener;

public abstract class RedeemCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnViewCard;

  @NonNull
  public final ImageView ivCopyIcon;

  @NonNull
  public final CustomTextView tvRedeemCode;

  @Bindable
  public VoucherPin mListItem;

  /**
   * Parameterized with VoucherPin, the same type as mListItem.
   */
  @Bindable
  public ViewClickListener<VoucherPin> mOnVoucherPinClickListener;

  /**
   * Stores the row's two buttons, copy icon and code text. _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public RedeemCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShare, MaterialButton btnViewCard, ImageView ivCopyIcon,
      CustomTextView tvRedeemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnViewCard = btnViewCard;
    this.ivCopyIcon = ivCopyIcon;
    this.tvRedeemCode = tvRedeemCode;
  }

  /**
   * Left to a concrete subclass; getListItem only returns the field.
   */
  public abstract void setListItem(@Nullable VoucherPin listItem);

  @Nullable
  public VoucherPin getListItem() {
    return mListItem;
  }

  public abstract void setOnVoucherPinClickListener(
      @Nullable ViewClickListener<VoucherPin> onVoucherPinClickListener);

  @Nullable
  public ViewClickListener<VoucherPin> getOnVoucherPinClickListener() {
    return mOnVoucherPinClickListener;
  }

  @NonNull
  public static RedeemCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether the row is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedeemCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_redeem_code through inflateInternal and casts the returned binding.
    return ViewDataBinding.<RedeemCodeItemBinding>inflateInternal(inflater, R.layout.list_item_redeem_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RedeemCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemCodeItemBinding>inflateInternal(inflater, R.layout.list_item_redeem_code, null, false, component);
  }

  public static RedeemCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against list_item_redeem_code and casts the result to
    // this type.
    return (RedeemCodeItemBinding)bind(component, view, R.layout.list_item_redeem_code);
  }
}
