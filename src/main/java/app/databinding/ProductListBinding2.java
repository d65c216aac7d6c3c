/*
 * Binds a list screen whose layout holds a RecyclerView, a shimmer placeholder and a ViewStub for
 * an empty state, all handed to SectionListBinding. The binding holds no variables, and
 * invalidateAll sets its single dirty bit. On the next executeBindings, if the stub is inflated,
 * retry button text, an icon and a no-products title are pushed into the empty-state binding. That
 * inner binding's pending bindings then run right away, in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ProductListBinding2 extends SectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // the stub, the shimmer and the list, which is why mapBindings is told there are 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is null-checked: when the shimmer view is absent, the superclass receives
        // null instead of a ShimmerHorzProductListBinding.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[2] != null ? ShimmerHorzProductListBinding.bind((android.view.View) bindings[2]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The stub proxy is told which binding contains it.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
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

                // Each setVariable is guarded by isInflated because the proxy has no binding to
                // receive the values before the stub is inflated.
                if (stubEmptyState.isInflated()) {
                    stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
                }
                if (stubEmptyState.isInflated()) {
                    stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
                }
                if (stubEmptyState.isInflated()) {
                    stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_products_found);
                }
        }
        // This runs outside the flag check, so the inner binding's pending work runs on every
        // pass, even when this binding had no dirty bit.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
