/*
 * Binds a voucher detail screen, filling the title, coupon code, expiry line, terms, how-to-use
 * text and image from a Voucher, and showing a barcode Bitmap held in a LiveData on a
 * BarcodeViewModel. Each input owns one bit in mDirtyFlags: 0x1 for a change in the barcode
 * LiveData, 0x2 for a new voucher, 0x4 for a new view model and 0x8 for full invalidation. The
 * setters and the LiveData callback only set bits and request a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose masks match them.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.barcode.BarcodeViewModel;
import app.binding.BindingAdapters;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Voucher;
import com.norberen.store.ui.views.CustomTextView;

public class VoucherDetailBinding2 extends VoucherDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only ivBack gets an id-based slot, slot 10, so the array size 11 passed in the constructor
    // must reach it.
    sViewsWithIds.put(R.id.ivBack, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x8 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public VoucherDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private VoucherDetailBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the barcode LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1,
        (ImageView) bindings[10],
        (ImageView) bindings[2],
        (ImageView) bindings[1],
        (CustomTextView) bindings[3],
        (CustomTextView) bindings[4],
        (CustomTextView) bindings[7],
        (CustomTextView) bindings[6],
        (CustomTextView) bindings[8],
        (CustomTextView) bindings[9],
        (CustomTextView) bindings[5]);
    // Clears the tag on each view found through the layout's binding tags; ivBack, found by id, is
    // left as it is.
    this.ivBarcode.setTag(null);
    this.ivVoucher.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCouponCode.setTag(null);
    this.tvExpire.setTag(null);
    this.tvHowToUse.setTag(null);
    this.tvHowToUseHint.setTag(null);
    this.tvTermsHint.setTag(null);
    this.tvTermsUse.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside every mask executeBindings tests (0xa, 0xd and 0x8), so this single bit
      // refreshes every view, and overwriting any narrower pending bits loses nothing.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // An unknown variable id makes this return false, so callers can tell the variable does not
    // belong to this layout.
    if (BR.voucher == variableId) {
      setVoucher((Voucher) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((BarcodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVoucher(@Nullable Voucher VoucherObj) {
    this.mVoucher = VoucherObj;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.voucher);
    // For example, with nothing else pending the flags become 0x2, which matches 0xa but not 0xd,
    // so the next pass refreshes the voucher views and leaves the barcode alone.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BarcodeViewModel ViewModelObj) {
    this.mViewModel = ViewModelObj;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    // 0x4 only matches the 0xd mask, so a new view model re-registers the barcode LiveData and
    // redraws the barcode without touching the voucher text.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
      // executeBindings.
      case 0 :
        return onChangeViewModelBarcodeBitmap((LiveData<Bitmap>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBarcodeBitmap(LiveData<Bitmap> ViewModelBarcodeBitmap,
      int fieldId) {
    // Only a whole-object change counts: it sets bit 0x1 and returns true so a rebind follows,
    // while any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals keep their null, false or 0 defaults when their block is skipped, and each one
    // is written to views only under the same mask that computed it, so a default never overwrites
    // a view.
    java.lang.String ViewModelBarcodeBitmapExpiryDate = null;
    java.lang.String VoucherImage = null;
    androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBarcodeBitmap = null;
    android.graphics.Bitmap viewModelBarcodeBitmapValue = null;
    java.lang.String voucherCouponCode = null;
    boolean voucherHowToUseIsEmpty = false;
    java.lang.String voucherTerms = null;
    boolean voucherHowToUseIsEmpty_isEmptyTvHowToUseAndroidL = false;
    java.lang.String voucherHowToUse = null;
    java.lang.String voucherName = null;
    java.lang.String viewModelBarcodeBitmapExpiryDateTvExpireResourcesGetStringRVa = null;

    int voucherHowToUseVisibility = 0;

    Voucher voucher = mVoucher;
    BarcodeViewModel viewModel = mViewModel;
    java.lang.String tvTermsHintResourcesGetStringRStringTermsAndConditions = null;
    java.lang.String tvTermsHintText = null;

    // 0xa combines the voucher bit 0x2 with the full-invalidation bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null voucher every string here stays null, so the expiry line is formatted with a
        // null argument and the text views receive null.
        if (voucher != null) {
          // read voucher.expireAt
          ViewModelBarcodeBitmapExpiryDate = voucher.getExpireAt();
          // read voucher.Image
          VoucherImage = voucher.getImage();
          // read voucher.howToUse
          voucherHowToUse = voucher.getHowToUse();
          // read voucher.name
          voucherName = voucher.getName();
          // read voucher.terms
          voucherTerms = voucher.getTerms();
          // read voucher.couponCode
          voucherCouponCode = voucher.getCouponCode();
        }
        // read tvExpire.getResources().getString(R.string.expiry_date, viewModelBarcodeBitmapExpiryDate)
        viewModelBarcodeBitmapExpiryDateTvExpireResourcesGetStringRVa = tvExpire.getResources().getString(R.string.expiry_date, ViewModelBarcodeBitmapExpiryDate);
        // read voucher.howToUse.isEmpty()
        voucherHowToUseIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(voucherHowToUse != null ? voucherHowToUse.isEmpty() : null);
        // read !(voucher.howToUse.isEmpty())
        voucherHowToUseIsEmpty_isEmptyTvHowToUseAndroidL = !(voucherHowToUseIsEmpty);

        // A null howToUse makes the isEmpty expression null, which safeUnbox turns into false, so
        // the negation passes true exactly as for non-empty text, while an empty string passes
        // false; the text and its hint then get the same visibility.
        voucherHowToUseVisibility = BindingAdapters.convertBooleanToVisibility(voucherHowToUseIsEmpty_isEmptyTvHowToUseAndroidL);
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getBarcodeBitmap()
          viewModelBarcodeBitmap = viewModel.getBarcodeBitmap();
        }

        // Moves the observer in slot 0 to the current LiveData, or drops it when there is none, so
        // later emissions come back through onFieldChange.
        updateLiveDataRegistration(0, viewModelBarcodeBitmap);


        // The LiveData may still hold null before its first value, and that null is passed on to
        // setImageBitmap.
        if (viewModelBarcodeBitmap != null) {
          // read viewModel.getBarcodeBitmap().getValue()
          viewModelBarcodeBitmapValue = viewModelBarcodeBitmap.getValue();
        }
    }
    // This text depends only on resources, so it is rebuilt only on full invalidation by putting
    // the terms heading into the placeholder_colon format.
    if ((dirtyFlags & 0x8L) != 0) {

        // read tvTermsHint.getResources().getString(R.string.terms_and_conditions)
        tvTermsHintResourcesGetStringRStringTermsAndConditions = tvTermsHint.getResources().getString(R.string.terms_and_conditions);

        // read R.string.placeholder_colon
        tvTermsHintText = tvTermsHint.getResources().getString(R.string.placeholder_colon, tvTermsHintResourcesGetStringRStringTermsAndConditions);
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdapters.setImageBitmap(this.ivBarcode, viewModelBarcodeBitmapValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        BindingAdapters.setImage(this.ivVoucher, VoucherImage, null, Integer.valueOf(R.drawable.image_placeholder), Integer.valueOf(R.drawable.image_placeholder), false, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCode, voucherCouponCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, viewModelBarcodeBitmapExpiryDateTvExpireResourcesGetStringRVa);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHowToUse, voucherHowToUse);
        this.tvHowToUse.setVisibility(voucherHowToUseVisibility);
        this.tvHowToUseHint.setVisibility(voucherHowToUseVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsUse, voucherTerms);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voucherName);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsHint, tvTermsHintText);
    }
  }
}
