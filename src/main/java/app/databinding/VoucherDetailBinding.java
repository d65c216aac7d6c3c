/*
 * Binds the fragment_voucher_detail layout, which has three image views and seven text views, to a
 * Voucher and a BarcodeViewModel. Callers create it with an inflate overload, or wrap an existing
 * view with bind. They then pass both objects through the abstract setters, which a concrete
 * subclass implements. The getters read the @Bindable fields as they stand. Every factory resolves
 * to the single layout id R.layout.fragment_voucher_detail, with DataBindingUtil's default binding
 * component filled in when none is supplied.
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

import app.barcode.BarcodeViewModel;

import com.norberen.store.R;
import com.norberen.store.pojo.models.Voucher;
import com.norberen.store.ui.views.CustomTextView;

public abstract class VoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final CustomTextView tvCouponCode;

  @NonNull
  public final CustomTextView tvExpire;

  @NonNull
  public final CustomTextView tvHowToUse;

  @NonNull
  public final CustomTextView tvHowToUseHint;

  @NonNull
  public final CustomTextView tvTermsHint;

  @NonNull
  public final CustomTextView tvTermsUse;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The view model and the voucher are separate variables with separate setters, so either can be
   * set, replaced or cleared to null without touching the other.
   */
  @Bindable
  public BarcodeViewModel mViewModel;

  @Bindable
  public Voucher mVoucher;

  /**
   * The seven CustomTextView parameters share one type and follow alphabetical order of their
   * names, so a swapped pair compiles but stores the wrong view in the field.
   */
  public VoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBarcode, ImageView ivVoucher, CustomTextView tvCouponCode,
      CustomTextView tvExpire, CustomTextView tvHowToUse, CustomTextView tvHowToUseHint,
      CustomTextView tvTermsHint, CustomTextView tvTermsUse, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivVoucher = ivVoucher;
    this.tvCouponCode = tvCouponCode;
    this.tvExpire = tvExpire;
    this.tvHowToUse = tvHowToUse;
    this.tvHowToUseHint = tvHowToUseHint;
    this.tvTermsHint = tvTermsHint;
    this.tvTermsUse = tvTermsUse;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BarcodeViewModel viewModel);

  @Nullable
  public BarcodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVoucher(@Nullable Voucher voucher);

  @Nullable
  public Voucher getVoucher() {
    return mVoucher;
  }

  @NonNull
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards root and attachToRoot unchanged to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_voucher_detail, using the default component.
   */
  public static VoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherDetailBinding>inflateInternal(inflater, R.layout.fragment_voucher_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the inflated layout stays detached until a
    // caller adds it.
    return ViewDataBinding.<VoucherDetailBinding>inflateInternal(inflater, R.layout.fragment_voucher_detail, null, false, component);
  }

  @Deprecated
  public static VoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the framework builds for this layout id.
    return (VoucherDetailBinding)bind(component, view, R.layout.fragment_voucher_detail);
  }
}
