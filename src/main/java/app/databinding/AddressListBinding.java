/*
 * Binds the address-list screen: one mapped view array supplies the root, a placeholder container
 * with four included placeholder rows, a recycler list, an add button and an empty-state view
 * stub. The constructor tags views and calls invalidateAll to queue a rebind. executeBindings then
 * fills the empty-state layout with fixed strings and an icon, but only if the stub has already
 * been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norberen.store.BR;
import com.norberen.store.R;

public class AddressListBinding extends MyAddressesFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ShimmerAddressItemBinding mboundView11;
    @Nullable
    private final ShimmerAddressItemBinding mboundView12;
    @Nullable
    private final ShimmerAddressItemBinding mboundView13;
    @Nullable
    private final ShimmerAddressItemBinding mboundView14;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Maps view ids to slots in the bindings array; R.id.fabAdd, for example, lands in slot 9,
     * which the private constructor casts to FloatingActionButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.rvMyAddresses, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }

    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, and 9 is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[9]
                , (RecyclerView) bindings[8]
                , (ShimmerFrameLayout) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A placeholder binding is created only when its slot holds a view; an empty slot leaves
        // the field null.
        this.mboundView11 = (bindings[3] != null) ? ShimmerAddressItemBinding.bind((View) bindings[3]): null;
        this.mboundView12 = (bindings[4] != null) ? ShimmerAddressItemBinding.bind((View) bindings[4]): null;
        this.mboundView13 = (bindings[5] != null) ? ShimmerAddressItemBinding.bind((View) bindings[5]): null;
        this.mboundView14 = (bindings[6] != null) ? ShimmerAddressItemBinding.bind((View) bindings[6]): null;
        // Gives the stub proxy this binding as its owner before any inflation can happen.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows them to 0x1 and
        // queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Values go only into an inflated stub; otherwise nothing is set, yet the dirty bit
            // has already been cleared.
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.descriptionResId, R.string.alert_add_address);
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.add_new_address);
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_address_empty);
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.alert_no_address);
        }
        // Runs the nested binding now so the values just set reach its views in this same pass.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
