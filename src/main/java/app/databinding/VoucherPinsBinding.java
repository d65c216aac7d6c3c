/*
 * Binds a list of voucher pins and a click listener to a layout holding a LinearLayout for the
 * pins and a count label. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then passes the list and the listener to
 * OrderBindingAdapters.setOrderRedeemCodes for the LinearLayout, and sets the label to a plural
 * string chosen by the pin count. No observable fields are tracked, so onFieldChange never asks
 * for a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.OrderBindingAdapters;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class VoucherPinsBinding extends RedeemCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public VoucherPinsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 is the count label and 2 is the pin
        // container.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VoucherPinsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.llEVoucherPin.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvRedeemCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is inside both masks used in executeBindings (0x7 and 0x6), so this bit
                // alone refreshes both the pins and the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled here return false. A value that is not of the expected
        // class makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.onVoucherPinClickListener == variableId) {
            setOnVoucherPinClickListener((ViewClickListener<com.norberen.store.pojo.models.VoucherPin>) variable);
        }
        else if (BR.voucherPins == variableId) {
            setVoucherPins((java.util.List<com.norberen.store.pojo.models.VoucherPin>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnVoucherPinClickListener(@Nullable ViewClickListener<com.norberen.store.pojo.models.VoucherPin> onVoucherPinClickListener) {
        this.mOnVoucherPinClickListener = onVoucherPinClickListener;
        synchronized(this) {
            // Bit 0x1 is in mask 0x7 but not in 0x6, so a new listener re-runs setOrderRedeemCodes
            // and leaves the label text as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onVoucherPinClickListener);
        super.requestRebind();
    }
    @Override
    public void setVoucherPins(@Nullable java.util.List<com.norberen.store.pojo.models.VoucherPin> voucherPins) {
        this.mVoucherPins = voucherPins;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new list updates both the container and the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voucherPins);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so setter calls made during this pass
        // mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onVoucherPinClickListener
        ViewClickListener<com.norberen.store.pojo.models.VoucherPin> onVoucherPinClickListener = mOnVoucherPinClickListener;
        // voucherPins
        java.util.List<com.norberen.store.pojo.models.VoucherPin> voucherPins = mVoucherPins;
        // voucherPins != null
        boolean voucherPinsJavaLangObjectNull = false;
        // voucherPins != null ? voucherPins.size() : 0
        int voucherPinsSizeInt0 = 0;
        // plural label for the number of voucher pins
        java.lang.String voucherPinsQuantityText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (voucherPins != null) {
                    // read voucherPins != null
                    voucherPinsJavaLangObjectNull = true;
                }
                // Example: a null list counts as 0 and a list of three pins counts as 3; that
                // count selects the plural form.
                if (voucherPinsJavaLangObjectNull) {
                    // read voucherPins != null ? voucherPins.size() : 0
                    voucherPinsSizeInt0 = voucherPins.size();
                }
                // Only the quantity is passed, with no format arguments, so the chosen plural
                // string is used as written.
                voucherPinsQuantityText = tvRedeemCode.getResources().getQuantityString(R.plurals.pin_plural, voucherPinsSizeInt0);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the list even when it is null, together with the current listener.
            OrderBindingAdapters.setOrderRedeemCodes(this.llEVoucherPin, voucherPins, onVoucherPinClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemCode, voucherPinsQuantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onVoucherPinClickListener
        flag 1 (0x2L): voucherPins
        flag 2 (0x4L): null
    flag mapping end*/
}
