/*
 * Binds a filter list sheet whose only dynamic content is an empty-state layout inside a view
 * stub. sViewsWithIds maps view ids to slots in the mapBindings array, and the private constructor
 * casts those slots into the shimmer binding, the list, the two buttons and the stub proxy. On a
 * full invalidation, executeBindings fills the empty state's button label, icon and title, but
 * only once the stub has been inflated. After that, each pass also runs any pending bindings of
 * the inflated layout.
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

public class FilterSheetBindingImpl extends FragmentFilterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 holds the root, so ids start at 1, and the mapBindings count of six covers slots
        // 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lShimmer, 2);
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.rvFilters, 3);
        sViewsWithIds.put(R.id.btnReset, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
    }

    public FilterSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these three values are pushed once per full
        // invalidation and only if the stub is already inflated at that moment.
        if ((dirtyFlags & 0x1L) != 0) {
            // Variables of the empty state layout are only set once its stub is inflated
            if (stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_list);
            }
            if (stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_filters_found);
            }
        }
        // Runs the inner binding on every pass once it exists, so its own pending changes are
        // applied along with this one.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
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
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    private FilterSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (bindings[2] != null) ? app.databinding.LayoutFilterListShimmerBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives the stub proxy a reference to this binding.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        // Sets bit 0x1 so the first pass runs the empty-state block.
        invalidateAll();
    }
}
