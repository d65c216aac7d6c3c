/*
 * Implements the voucher PIN detail binding on top of EvoucherBarcodeBinding. Five variables
 * arrive through setters or setVariable; all but the barcode bitmap set a dirty bit and request a
 * rebind. executeBindings reads the bits and refreshes only the views whose inputs changed:
 * voucher text and visibility, the barcode image, the product image and the static PIN hint. The
 * barcode image comes from the view model's LiveData, registered as local field 0, so each new
 * value triggers onFieldChange and a fresh pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.barcode.viewmodel.BarcodeViewModel;
import app.listeners.ResourceReadyListener;
import app.binding.BindingAdapters;

public class VoucherPinDetailBinding extends EvoucherBarcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only cvParent and btnShare carry no binding expression; they take slots 8 and 9, while slots
     * 0 to 7 hold the root and the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.cvParent, 8);
        sViewsWithIds.put(com.norberen.store.R.id.btnShare, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VoucherPinDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoucherPinDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, used for the view model's
        // barcode LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        this.btnCopy.setTag(null);
        this.ivBarcode.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBarcodePin.setTag(null);
        this.tvPinHint.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of each mask tested in executeBindings (0x44, 0x61, 0x58, 0x40), so
                // a full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids this layout does not declare, leaving the binding unchanged.
        if (BR.barcodeBitmap == variableId) {
            setBarcodeBitmap((android.graphics.Bitmap) variable);
        }
        else if (BR.voucherPin == variableId) {
            setVoucherPin((com.norberen.store.pojo.models.VoucherPin) variable);
        }
        else if (BR.onImageResourceReadyListener == variableId) {
            setOnImageResourceReadyListener((ResourceReadyListener) variable);
        }
        else if (BR.productImageUrl == variableId) {
            setProductImageUrl((java.lang.String) variable);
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
    public void setBarcodeBitmap(@Nullable android.graphics.Bitmap BarcodeBitmap) {
        // Unlike the other setters this only stores the value: no dirty bit, no rebind, and
        // executeBindings takes the barcode image from viewModel.barcodeBitmap instead.
        this.mBarcodeBitmap = BarcodeBitmap;
    }
    @Override
    public void setVoucherPin(@Nullable com.norberen.store.pojo.models.VoucherPin VoucherPin) {
        this.mVoucherPin = VoucherPin;
        synchronized(this) {
            // 0x4 falls under mask 0x44, which redraws the PIN, price and name and the
            // barcode-dependent visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voucherPin);
        super.requestRebind();
    }
    @Override
    public void setOnImageResourceReadyListener(@Nullable ResourceReadyListener OnImageResourceReadyListener) {
        this.mOnImageResourceReadyListener = OnImageResourceReadyListener;
        synchronized(this) {
            // Both the listener (0x8) and the image URL (0x10) fall under mask 0x58, so changing
            // either reloads the product image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onImageResourceReadyListener);
        super.requestRebind();
    }
    @Override
    public void setProductImageUrl(@Nullable java.lang.String ProductImageUrl) {
        this.mProductImageUrl = ProductImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productImageUrl);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in mask 0x61, so a new view model makes the next pass re-register its
            // LiveData and redraw the barcode.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes; slot 0 is the only one, holding the barcode
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBarcodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBarcodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelBarcodeBitmap, int fieldId) {
        // A LiveData emission arrives as BR._all; setting 0x1, caught only by mask 0x61, limits
        // the next pass to the barcode image, and returning true lets the base class schedule that
        // rebind.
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
            // Flags are copied and zeroed under the lock so bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.VoucherPin voucherPin = mVoucherPin;
        ResourceReadyListener onImageResourceReadyListener = mOnImageResourceReadyListener;
        boolean voucherPinIsBarcode = false;
        java.lang.String productImageUrl = mProductImageUrl;
        BarcodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBarcodeBitmap = null;
        android.graphics.Bitmap viewModelBarcodeBitmapValue = null;
        java.lang.String voucherPinPin = null;
        java.lang.String voucherPinProductName = null;
        java.lang.String voucherPinProductFormattedPrice = null;
        boolean voucherPinIsBarcodeNot = false;

        if ((dirtyFlags & 0x44L) != 0) {
                // With a null voucherPin the texts become null and isBarcode stays false, so its
                // negation is true.
                if (voucherPin != null) {
                    // read voucherPin.productName
                    voucherPinProductName = voucherPin.getProductName();
                    // read voucherPin.productFormattedPrice
                    voucherPinProductFormattedPrice = voucherPin.getProductFormattedPrice();
                    // read voucherPin.pin
                    voucherPinPin = voucherPin.getPin();
                    // read voucherPin.isBarcode()
                    voucherPinIsBarcode = voucherPin.isBarcode();
                }
            // read !voucherPin.isBarcode()
            voucherPinIsBarcodeNot = !voucherPinIsBarcode;
        }
        // Mask 0x61 joins a LiveData emission (0x1), a new view model (0x20) and full invalidation
        // (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.barcodeBitmap
                    viewModelBarcodeBitmap = viewModel.getBarcodeBitmap();
                }
                // Points observable slot 0 at the current LiveData, dropping the previous one;
                // with a null view model the slot is cleared and no emission reaches
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelBarcodeBitmap);


                // getValue is null until the LiveData holds a value, and that null is passed on to
                // the image view.
                if (viewModelBarcodeBitmap != null) {
                    // read viewModel.barcodeBitmap.getValue()
                    viewModelBarcodeBitmapValue = viewModelBarcodeBitmap.getValue();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The copy button and PIN hint receive the negated flag and the barcode image the flag
            // itself, so a barcode voucher and a plain PIN get opposite sets of views.
            this.btnCopy.setVisibility(BindingAdapters.convertBooleanToVisibility(voucherPinIsBarcodeNot));
            this.ivBarcode.setVisibility(BindingAdapters.convertBooleanToVisibility(voucherPinIsBarcode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcodePin, voucherPinPin);
            this.tvPinHint.setVisibility(BindingAdapters.convertBooleanToVisibility(voucherPinIsBarcodeNot));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, voucherPinProductFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, voucherPinProductName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setImageBitmap(this.ivBarcode, viewModelBarcodeBitmapValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Loads the product image from productImageUrl with image_placeholder passed for two
            // of the drawable arguments, reporting to onImageResourceReadyListener.
            BindingAdapters.setImage(this.ivIcon, productImageUrl, null, R.drawable.image_placeholder, R.drawable.image_placeholder, false, onImageResourceReadyListener);
        }
        // The hint text depends only on string resources, so it is written only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            // The pin string is inserted into the placeholder_colon format to form the hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint, tvPinHint.getResources().getString(R.string.placeholder_colon, this.tvPinHint.getResources().getString(R.string.pin)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.barcodeBitmap
        flag 2 (0x4L): voucherPin
        flag 3 (0x8L): onImageResourceReadyListener
        flag 4 (0x10L): productImageUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
