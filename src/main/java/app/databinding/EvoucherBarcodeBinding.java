/*
 * Declares the typed binding for the e-voucher barcode layout: nine final view references plus
 * five @Bindable variables, namely the barcode bitmap, the image-ready listener, the product image
 * URL, the view model and the voucher pin. The variable setters are abstract, so a concrete
 * subclass decides how a new value marks the binding dirty and reaches the views; the getters here
 * only return the stored m-field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. They differ only in parent,
 * attach flag and binding component.
 */
package app.databinding;

import android.graphics.Bitmap;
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
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.VoucherPin;
import com.norberen.store.ui.views.CustomTextView;

import app.barcode.viewmodel.BarcodeViewModel;
import app.listeners.ResourceReadyListener;

public abstract class EvoucherBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvBarcodePin;

  @NonNull
  public final CustomTextView tvPinHint;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductName;

  /**
   * Public so a subclass setter can store into it, and read back by getBarcodeBitmap. Assigning
   * the field directly skips the setter, so nothing is marked for rebind.
   */
  @Bindable
  public Bitmap mBarcodeBitmap;

  @Bindable
  public ResourceReadyListener mOnImageResourceReadyListener;

  @Bindable
  public String mProductImageUrl;

  @Bindable
  public BarcodeViewModel mViewModel;

  @Bindable
  public VoucherPin mVoucherPin;

  /**
   * The views arrive already looked up, in this parameter order, and are stored without null
   * checks.
   */
  public EvoucherBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCopy, MaterialButton btnShare, MaterialCardView cvParent, ImageView ivBarcode,
      ImageView ivIcon, CustomTextView tvBarcodePin, CustomTextView tvPinHint, CustomTextView tvPrice,
      CustomTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.cvParent = cvParent;
    this.ivBarcode = ivBarcode;
    this.ivIcon = ivIcon;
    this.tvBarcodePin = tvBarcodePin;
    this.tvPinHint = tvPinHint;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  public abstract void setBarcodeBitmap(@Nullable Bitmap barcodeBitmap);

  @Nullable
  public Bitmap getBarcodeBitmap() {
    return mBarcodeBitmap;
  }

  public abstract void setOnImageResourceReadyListener(
      @Nullable ResourceReadyListener onImageResourceReadyListener);

  @Nullable
  public ResourceReadyListener getOnImageResourceReadyListener() {
    return mOnImageResourceReadyListener;
  }

  public abstract void setProductImageUrl(@Nullable String productImageUrl);

  @Nullable
  public String getProductImageUrl() {
    return mProductImageUrl;
  }

  public abstract void setViewModel(@Nullable BarcodeViewModel viewModel);

  @Nullable
  public BarcodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVoucherPin(@Nullable VoucherPin voucherPin);

  @Nullable
  public VoucherPin getVoucherPin() {
    return mVoucherPin;
  }

  @NonNull
  public static EvoucherBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds; the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvoucherBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvoucherBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.evoucher_barcode_fragment and lets ViewDataBinding create the binding; the
    // type argument assumes that layout's binding is this class.
    return ViewDataBinding.<EvoucherBarcodeBinding>inflateInternal(inflater, R.layout.evoucher_barcode_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EvoucherBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvoucherBarcodeBinding>inflateInternal(inflater, R.layout.evoucher_barcode_fragment, null, false, component);
  }

  public static EvoucherBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvoucherBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the evoucher_barcode_fragment layout, since bind is asked for a
    // binding of that layout id, and the result is cast to this type.
    return (EvoucherBarcodeBinding)bind(component, view, R.layout.evoucher_barcode_fragment);
  }
}
