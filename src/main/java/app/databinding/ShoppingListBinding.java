/*
 * Binds the shopping-lists screen: a root ConstraintLayout with a LinearLayout container, four
 * shimmer placeholder rows, a ShimmerFrameLayout, a RecyclerView, an add button and an empty-state
 * view stub. It keeps no variables and observes no fields, so the only dirty bit comes from
 * invalidateAll. executeBindings then pushes fixed resource ids for the empty state's button
 * title, icon and title into the stub when it has been inflated. Last, it runs that stub's pending
 * bindings.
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

public class ShoppingListBinding extends ShoppingListsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots are found by id: the empty-state stub in 2, the shimmer frame in 7, the list
        // in 8 and the add button in 9. mapBindings fills ten slots and finds the rest by binding
        // tag.
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.rvShoppingList, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }

    @NonNull
    private final LinearLayout containerLayout;

    /**
     * Each shimmer field is null when its slot held no view, so any code touching them must allow
     * for null.
     */
    @Nullable
    private final ShoppingListDetailsShimmerBinding shimmerLayout1;

    @Nullable
    private final ShoppingListDetailsShimmerBinding shimmerLayout2;

    @Nullable
    private final ShoppingListDetailsShimmerBinding shimmerLayout3;

    @Nullable
    private final ShoppingListDetailsShimmerBinding shimmerLayout4;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public ShoppingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShoppingListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (FloatingActionButton) bindings[9], (RecyclerView) bindings[8],
                (ShimmerFrameLayout) bindings[7],
                new ViewStubProxy((ViewStub) bindings[2]));
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Slots 3 to 6 hold the root views of the shimmer rows, and each gets its own binding over
        // those same views.
        this.shimmerLayout1 = bindings[3] != null ? ShoppingListDetailsShimmerBinding.bind((View) bindings[3]) : null;
        this.shimmerLayout2 = bindings[4] != null ? ShoppingListDetailsShimmerBinding.bind((View) bindings[4]) : null;
        this.shimmerLayout3 = bindings[5] != null ? ShoppingListDetailsShimmerBinding.bind((View) bindings[5]) : null;
        this.shimmerLayout4 = bindings[6] != null ? ShoppingListDetailsShimmerBinding.bind((View) bindings[6]) : null;
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it stands for a full rebind.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        // The values are constants, so they are sent only on a full rebind, and only if the stub
        // is inflated at that moment.
        if ((dirtyFlags & 0x1L) != 0) {

            if (stubEmptyState.isInflated()) {
                stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (stubEmptyState.isInflated()) {
                stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.empty_receipt);
            }
            if (stubEmptyState.isInflated()) {
                stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.emptyShoppingList);
            }
        }
        // The stub's own binding runs on every pass once it exists, even when no bit was set here,
        // so its pending changes are flushed along with this binding's.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }

    }

}
