/*
 * Binding for an in-store voucher list row. The list_item_in_store_voucher layout provides a card,
 * an image and six text views for the title, subtitle, coupon code label and value, and expiry
 * label and value. Each row carries one Voucher and one click listener. Static factories inflate
 * or bind the row, a concrete subclass implements setListItem and setOnItemClickListener, and the
 * layout expressions read the two @Bindable fields during binding. Views are fixed at
 * construction, so reusing a row means setting a new voucher.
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

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Voucher;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;

public abstract class VoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CustomTextView tvCouponCode;

  @NonNull
  public final CustomTextView tvCouponCodeValue;

  @NonNull
  public final CustomTextView tvExpire;

  @NonNull
  public final CustomTextView tvExpireAt;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Voucher shown in this row; null until set.
   */
  @Bindable
  public Voucher mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Eight views arrive in field order; six of them share the CustomTextView type, so swapped
   * arguments still compile but put text in the wrong view.
   */
  public VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvParent, ImageView ivProduct, CustomTextView tvCouponCode,
      CustomTextView tvCouponCodeValue, CustomTextView tvExpire, CustomTextView tvExpireAt,
      CustomTextView tvSubTitle, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.ivProduct = ivProduct;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeValue = tvCouponCodeValue;
    this.tvExpire = tvExpire;
    this.tvExpireAt = tvExpireAt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it only takes root's
    // layout parameters.
    return ViewDataBinding.<VoucherItemBinding>inflateInternal(inflater, R.layout.list_item_in_store_voucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherItemBinding>inflateInternal(inflater, R.layout.list_item_in_store_voucher, null, false, component);
  }

  public static VoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from list_item_in_store_voucher.
    return (VoucherItemBinding)bind(component, view, R.layout.list_item_in_store_voucher);
  }

  public abstract void setListItem(@Nullable Voucher listItem);

  @Nullable
  public Voucher getListItem() {
    // Direct read of the field, so it returns null until a voucher is set.
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    // Returns the stored listener, which is null until one is set.
    return mOnItemClickListener;
  }
}
