/*
 * Binds a header row with a voucher card and a member card that share one click listener. The
 * constructor creates two ClickForwarder wrappers, with id 1 for the voucher card and id 2 for the
 * member card, and executeBindings attaches them on a full invalidation. _internalCallbackOnClick
 * switches on the id, but both branches read the current mOnClickListener and pass it the clicked
 * view, so the listener can tell the cards apart only by that view. Setting a new listener just
 * stores it, and the wrappers use it on the next click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class VoucherMemberBindingImpl extends ListItemMemberVoucherCardHeaderBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // mapBindings gets seven slots: the root at 0, the two cards at 1 and 2 with no entries
        // here, and the icons and texts at 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icVoucher, 3);
        sViewsWithIds.put(R.id.tvVoucher, 4);
        sViewsWithIds.put(R.id.icMember, 5);
        sViewsWithIds.put(R.id.tvMember, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public VoucherMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches neither case and is ignored.
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                android.view.View.OnClickListener onVoucherClickAndroidViewViewOnClickListener = mOnClickListener;
                boolean onVoucherClickJavaLangObjectNull = false;

                onVoucherClickJavaLangObjectNull = (onVoucherClickAndroidViewViewOnClickListener != null);
                // With no listener set, the click does nothing.
                if (onVoucherClickJavaLangObjectNull) {
                    onVoucherClickAndroidViewViewOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                android.view.View.OnClickListener onMemberClickAndroidViewViewOnClickListener = mOnClickListener;
                boolean onMemberClickJavaLangObjectNull = false;

                onMemberClickJavaLangObjectNull = (onMemberClickAndroidViewViewOnClickListener != null);
                if (onMemberClickJavaLangObjectNull) {
                    onMemberClickAndroidViewViewOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setOnClickListener is not tested, because the wrappers read the listener at
        // click time; only bit 0x2 from invalidateAll attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback15 carries id 2 and goes on the member card, while mCallback14 carries id 1
            // and goes on the voucher card.
            this.cvMemberCard.setOnClickListener(mCallback15);
            this.cvVoucher.setOnClickListener(mCallback14);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2, the bit executeBindings needs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable was not taken.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Written outside the lock, and the click path reads it without locking.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change reports are never acted on.
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private VoucherMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 6 are the voucher and member icons and texts mapped by id above.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[4]
                );
        this.cvMemberCard.setTag(null);
        this.cvVoucher.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both forwarders are created before invalidateAll, so the first pass attaches handlers
        // that are not null.
        mCallback14 = new app.callback.ClickForwarder(this, 1);
        mCallback15 = new app.callback.ClickForwarder(this, 2);
        invalidateAll();
    }
}
