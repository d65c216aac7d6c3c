/*
 * Binds the vouchers screen: a list, a shimmer loading layout holding six included placeholder
 * rows, and a view stub for an empty state. The layout has no variables of its own, so its only
 * work is a full-rebind pass that pushes retry, icon and title resources into the empty-state
 * binding when that stub is already inflated. It then runs the stub binding's pending work. Dirty
 * state is a single bit set by invalidateAll.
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

import com.norberen.store.BR;
import com.norberen.store.R;

public class VouchersBinding extends VouchersFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id: the stub goes to slot 1, the
        // list to 9 and the shimmer layout to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.rvVouchers, 9);
        sViewsWithIds.put(R.id.shimmerLayout, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final VoucherShimmerItemBinding mboundView21;
    @Nullable
    private final VoucherShimmerItemBinding mboundView22;
    @Nullable
    private final VoucherShimmerItemBinding mboundView23;
    @Nullable
    private final VoucherShimmerItemBinding mboundView24;
    @Nullable
    private final VoucherShimmerItemBinding mboundView25;
    @Nullable
    private final VoucherShimmerItemBinding mboundView26;

    public VouchersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 root, 1 stub, 2 the placeholder container, 3 to 8 the included
        // placeholder rows, 9 the list and 10 the shimmer layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VouchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each included row gets a binding only if its slot was filled, so an absent include
        // leaves that field null.
        this.mboundView21 = bindings[3] != null ? VoucherShimmerItemBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView22 = bindings[4] != null ? VoucherShimmerItemBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView23 = bindings[5] != null ? VoucherShimmerItemBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView24 = bindings[6] != null ? VoucherShimmerItemBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView25 = bindings[7] != null ? VoucherShimmerItemBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView26 = bindings[8] != null ? VoucherShimmerItemBinding.bind((android.view.View) bindings[8]) : null;
        // Links the stub proxy to this binding before the first pass, so the stub's binding is
        // tied to this one once it inflates.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so every pass after a full invalidation runs the
                // empty-state branch.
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
         // True for any id though nothing is stored; the empty-state values are set directly on
         // the stub binding below.
         return true;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        
            // Each setVariable is guarded separately; if the stub is not yet inflated, this pass
            // sets none of the three values.
            if (stubEmptyState.isInflated()) {
            
                stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }        
                    if (stubEmptyState.isInflated()) {
            
                stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_list);
            }        
                    if (stubEmptyState.isInflated()) {
            
                stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_vouchers_found);
            }        }
    
        // Runs the stub binding's pending work on every pass, whether or not the 0x1 branch ran,
        // once the stub has a binding.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
