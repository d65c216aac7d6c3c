/*
 * Binds a card layout whose only dynamic behaviour is a button click. A listener set through
 * setOnClickListener or setVariable is stored in mOnClickListener. The button gets a
 * ClickForwarder once, and that forwarder looks up the stored listener on every click. Pending
 * work is tracked in mDirtyFlags under the object's lock, and executeBindings copies and clears
 * those bits before acting on them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;

import com.norberen.store.BR;
import com.norberen.store.R;

public class BarCodeCardBinding extends MyLoyaltyItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo has an id but no expression, so mapBindings uses this table to place it at
        // index 2 of the bindings array.
        sViewsWithIds.put(R.id.ivPandaLogo, 2);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public BarCodeCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the card root, 1 the button and 2 the
        // logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BarCodeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.btnViewBarCode.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickForwarder(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the forwarder to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits; 0x2 alone is enough because executeBindings
            // tests no other bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x1 is recorded but executeBindings never tests it; the forwarder reads
            // mOnClickListener at click time, so a new listener takes effect without rebinding the
            // button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside the lock means a setter running during this pass sets
            // fresh bits for a later pass instead of having them wiped.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full invalidation attaches the forwarder; the same instance is kept for the
            // binding's life.
            this.btnViewBarCode.setOnClickListener(mCallback12);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean ifTmp_0 = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;


        // A null listener makes the click do nothing rather than throw.
        ifTmp_0 = (onClickListener != null);
        if (ifTmp_0) {
            onClickListener.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): callback
    flag mapping end*/
}
