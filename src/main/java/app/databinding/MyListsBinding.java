/*
 * Binds the lists screen layout. mapBindings collects ten views into an array, and the constructor
 * passes the add button, the list RecyclerView, the shimmer frame and a ViewStubProxy for the
 * empty state to the superclass. The layout declares no data variables, and its only dirty bit,
 * 0x1, is set by invalidateAll. executeBindings then writes fixed string and drawable resources
 * into the empty-state stub's binding once that stub is inflated. mDirtyFlags is read and written
 * only inside synchronized(this).
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class MyListsBinding extends MyListsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry places the view with that id in the given slot of the array mapBindings
        // returns; for example, rvMyLists lands in bindings[8], which the constructor casts to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.rvMyLists, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final app.databinding.ShoppingListDetailsShimmerBinding mboundView11;
    @Nullable
    private final app.databinding.ShoppingListDetailsShimmerBinding mboundView12;
    @Nullable
    private final app.databinding.ShoppingListDetailsShimmerBinding mboundView13;
    @Nullable
    private final app.databinding.ShoppingListDetailsShimmerBinding mboundView14;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x1
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public MyListsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten is the size of the bindings array, covering slots 0 to 9 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyListsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each shimmer row at slots 3 to 6 is wrapped only if mapBindings filled its slot;
        // otherwise the field stays null, which is why these fields are nullable.
        this.mboundView11 = bindings[3] != null ? app.databinding.ShoppingListDetailsShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? app.databinding.ShoppingListDetailsShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? app.databinding.ShoppingListDetailsShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? app.databinding.ShoppingListDetailsShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The stub's binding exists only after inflation, so each write is guarded; while the
            // stub is not inflated, all three values are skipped in this pass.
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.empty_lists);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.list_empty);
            }
        }
        // Runs on every pass, not only when 0x1 is set, so pending changes inside an inflated
        // stub's own binding are flushed as well.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
