/*
 * Declares the abstract binding for the online voucher row in R.layout.list_item_online_voucher.
 * It exposes a copy button, the coupon-code container, a badge image, five text views and two
 * curve views, and keeps bindable slots for the Voucher shown and a click listener. Rows are
 * created by the static inflate overloads through ViewDataBinding.inflateInternal, or attached to
 * an existing view with bind. The short overloads fill in DataBindingUtil.getDefaultComponent().
 * The setters are abstract, leaving a concrete subclass to push a voucher or listener into the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Voucher;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemOnlineVoucherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ConstraintLayout cvCouponCode;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final CustomTextView tvExpire;

  @NonNull
  public final CustomTextView tvExpireAt;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTermsOfUse;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewCurve1;

  @NonNull
  public final View viewCurve2;

  @Bindable
  public Voucher mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Only stores the ten view references in the order the subclass passes them; no view is changed
   * here.
   */
  public ListItemOnlineVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCopy, ConstraintLayout cvCouponCode, ImageView ivBadge,
      CustomTextView tvExpire, CustomTextView tvExpireAt, CustomTextView tvSubTitle,
      CustomTextView tvTermsOfUse, CustomTextView tvTitle, View viewCurve1, View viewCurve2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.cvCouponCode = cvCouponCode;
    this.ivBadge = ivBadge;
    this.tvExpire = tvExpire;
    this.tvExpireAt = tvExpireAt;
    this.tvSubTitle = tvSubTitle;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.viewCurve1 = viewCurve1;
    this.viewCurve2 = viewCurve2;
  }

  /**
   * getListItem and getOnItemClickListener read the fields directly, so they return whatever an
   * implementation of these setters last stored, including null.
   */
  public abstract void setListItem(@Nullable Voucher listItem);

  @Nullable
  public Voucher getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ListItemOnlineVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout params and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOnlineVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOnlineVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, since no parent is given and nothing is attached.
    return ViewDataBinding.<ListItemOnlineVoucherBinding>inflateInternal(inflater, R.layout.list_item_online_voucher, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemOnlineVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOnlineVoucherBinding>inflateInternal(inflater, R.layout.list_item_online_voucher, root, attachToRoot, component);
  }

  public static ListItemOnlineVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOnlineVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type, so
    // the view must come from list_item_online_voucher.
    return (ListItemOnlineVoucherBinding)bind(component, view, R.layout.list_item_online_voucher);
  }
}
