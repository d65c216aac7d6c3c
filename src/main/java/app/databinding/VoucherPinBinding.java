/*
 * Binds one voucher pin row: the pin text, a copy icon shown only for non-barcode pins, and
 * view-card and share buttons. Setters set dirty bits (0x1 listener, 0x2 item) and invalidateAll
 * sets 0x4. executeBindings refreshes the text and icon visibility on item changes and attaches
 * three click forwarders on a full rebind. Every click goes to the one listener along with the
 * current item, and the clicked view is what tells the three controls apart.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.pojo.models.VoucherPin;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class VoucherPinBinding extends RedeemCodeItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public VoucherPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 pin text, 2 copy icon, 3 view-card button and 4 share button,
        // matching the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoucherPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.btnShare.setTag(null);
        this.btnViewCard.setTag(null);
        this.ivCopyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRedeemCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.callback.ClickForwarder(this, 2);
        mCallback6 = new app.callback.ClickForwarder(this, 3);
        mCallback4 = new app.callback.ClickForwarder(this, 1);
        // Runs after all three forwarders exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind; the listener (0x1) and item (0x2) bits start clear.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false.
        if (BR.onVoucherPinClickListener == variableId) {
            setOnVoucherPinClickListener((ViewClickListener) variable);
        }
        else if (BR.listItem == variableId) {
            setListItem((VoucherPin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnVoucherPinClickListener(@Nullable ViewClickListener<VoucherPin> OnVoucherPinClickListener) {
        this.mOnVoucherPinClickListener = OnVoucherPinClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1; the listener is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onVoucherPinClickListener);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable VoucherPin ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes the pin text and the copy
            // icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that changes made during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean shouldShowCopyIcon = false;
        java.lang.String listItemPin = null;
        VoucherPin listItem = mListItem;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves isBarcode false and the pin null, so the negation below makes
                // the flag true and the pin text is set to null.
                if (listItem != null) {
                    // read listItem.barcode
                    shouldShowCopyIcon = listItem.isBarcode();
                    // read listItem.pin
                    listItemPin = listItem.getPin();
                }

                // read !listItem.barcode
                shouldShowCopyIcon = !shouldShowCopyIcon;
        }
        // Listeners are attached only on a full rebind; they read the current item and listener
        // when clicked, so item changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnShare.setOnClickListener(mCallback6);
            this.btnViewCard.setOnClickListener(mCallback5);
            this.ivCopyIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivCopyIcon.setVisibility(BindingAdapters.convertBooleanToVisibility(shouldShowCopyIcon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemCode, listItemPin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same thing; the source id picks the case but the listener
        // receives only the clicked view and the item.
        switch(sourceId) {
            case 1: {
                // onVoucherPinClickListener != null
                boolean onVoucherPinClickListenerJavaLangObjectNull = false;
                VoucherPin listItem = mListItem;
                ViewClickListener<VoucherPin> onVoucherPinClickListener = mOnVoucherPinClickListener;

                // Without a listener the click is dropped; the item may be null.
                onVoucherPinClickListenerJavaLangObjectNull = (onVoucherPinClickListener) != (null);
                if (onVoucherPinClickListenerJavaLangObjectNull) {
                    onVoucherPinClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
            case 2: {
                // onVoucherPinClickListener != null
                boolean onVoucherPinClickListenerJavaLangObjectNull = false;
                VoucherPin listItem = mListItem;
                ViewClickListener<VoucherPin> onVoucherPinClickListener = mOnVoucherPinClickListener;

                onVoucherPinClickListenerJavaLangObjectNull = (onVoucherPinClickListener) != (null);
                if (onVoucherPinClickListenerJavaLangObjectNull) {
                    onVoucherPinClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
            case 3: {
                // onVoucherPinClickListener != null
                boolean onVoucherPinClickListenerJavaLangObjectNull = false;
                VoucherPin listItem = mListItem;
                ViewClickListener<VoucherPin> onVoucherPinClickListener = mOnVoucherPinClickListener;

                onVoucherPinClickListenerJavaLangObjectNull = (onVoucherPinClickListener) != (null);
                if (onVoucherPinClickListenerJavaLangObjectNull) {
                    onVoucherPinClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
