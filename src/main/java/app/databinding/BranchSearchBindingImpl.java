/*
 * Binds the branch search layout's views to the fields of BranchesFragmentBinding, and puts a
 * fixed button title, icon and title into the empty-state stub's binding once that stub is
 * inflated. The public constructor has mapBindings walk the view tree into a 14-slot array, using
 * sViewsWithIds to place views that have ids at fixed indices. The private constructor then casts
 * each slot to its field type. One dirty bit drives rebinding: invalidateAll sets it and requests
 * a rebind, and executeBindings takes and clears it under the lock before pushing values into the
 * stub.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class BranchSearchBindingImpl extends BranchesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example, edSearch goes
        // to slot 11, which the private constructor casts to EditText. Slots 0, 1 and 3 to 6 have
        // no entry here, so mapBindings must fill them from tagged views instead.
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.clSearchView, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.edSearch, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.rvBranches, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ShimmerBranchItemBinding mboundView11;
    @Nullable
    private final ShimmerBranchItemBinding mboundView12;
    @Nullable
    private final ShimmerBranchItemBinding mboundView13;
    @Nullable
    private final ShimmerBranchItemBinding mboundView14;

    public BranchSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the length of the bindings array, one slot for each index from 0 to 13 that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BranchSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments come in alphabetical field order, from clSearchView to tvTitle, so a
        // slot index must stay paired with the right position here. The stub slot is wrapped in a
        // ViewStubProxy, not cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 3 to 6 hold four included shimmer item layouts. Each one gets its own
        // ShimmerBranchItemBinding only when mapBindings found that view; otherwise the field
        // stays null.
        this.mboundView11 = bindings[3] != null ? ShimmerBranchItemBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? ShimmerBranchItemBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? ShimmerBranchItemBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? ShimmerBranchItemBinding.bind((android.view.View) bindings[6]) : null;
        // Registering this binding as the stub's container ties the binding inflated later from
        // the ViewStub to this one.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever read, so invalidation replaces the initial all-ones value
                // with 1 instead of OR-ing into it.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so an invalidateAll that arrives
            // after this point sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the stub is not yet inflated when bit 0 is consumed, all three values are skipped for
        // this pass.
        if ((dirtyFlags & 0x1L) != 0) {
                // Sets the empty-state layout's binding variables by their ids
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_list);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_branch_located);
                }
        }
        // This runs after the values are pushed, so the stub binding's own pending work, including
        // those values, is applied now and not left for a later pass.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is ever registered and this
        // never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
