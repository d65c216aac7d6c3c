/*
 * Binds the order list screen: a root ConstraintLayout, an included shimmer, a RecyclerView and a
 * ViewStub for the empty state. This binding has no variables. Its one binding pass sends fixed
 * retry, icon and title resource ids into the empty-state stub's binding when the stub is
 * inflated. It then runs that child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class OrderListBindingImpl extends OrderListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 place the stub, the shimmer and the list in the bindings array. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.lShimmer, 2);
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.rvOrderList, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots cover indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the shimmer view is missing from the layout, the shimmer field is null instead of a
        // binding.
        super(bindingComponent, root, 0
            , bindings[2] != null ? OrderListShimmerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding so that a later inflation of the stub can attach
        // its own binding.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists here, and executeBindings tests exactly that bit.
            mDirtyFlags = 1;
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
        return variableSet;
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
            // The values are sent only when the stub is already inflated at the time of this pass.
            // Otherwise there is no child binding to receive them.
            if(stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if(stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_list);
            }
            if(stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.empty_order_list);
            }
        }
        // Runs on every pass whatever the flags are, so changes pending in the inflated stub's
        // binding are flushed together with this one.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
