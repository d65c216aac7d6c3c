/*
 * Binds the add-product-to-shopping-list sheet. One mapped view array is split into the content
 * container, title, close icon, divider, list, placeholder container, button row with two buttons,
 * an empty-state view stub, and four included placeholder rows under a LinearLayout. The
 * constructor tags views, links the stub to this binding and queues a rebind. executeBindings then
 * pushes a fixed background color, button title, icon and title into the empty-state layout if it
 * has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class ShoppingListsBinding extends AddProductToShoppingListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final AddProductToShoppingListShimmerBinding mboundView21;
    @Nullable
    private final AddProductToShoppingListShimmerBinding mboundView22;
    @Nullable
    private final AddProductToShoppingListShimmerBinding mboundView23;
    @Nullable
    private final AddProductToShoppingListShimmerBinding mboundView24;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Maps view ids to slots; R.id.btnSave, for example, goes to slot 14 and is cast to
     * MaterialButton below. Slots 0 and 2 through 6 have no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.rlContent, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.rvShoppingLists, 11);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 12);
        sViewsWithIds.put(R.id.clButtons, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
        sViewsWithIds.put(R.id.btnCreateShoppingList, 15);
    }

    public ShoppingListsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 through 15, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ShoppingListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons share a type, so swapping slots 15 and 14 here would still compile and mix
        // up the two buttons.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (View) bindings[10]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[11]
                , (ShimmerFrameLayout) bindings[12]
                , new ViewStubProxy((ViewStub) bindings[1])
                , (CustomTextView) bindings[8]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // A placeholder binding exists only if its slot was filled; an empty slot leaves the field
        // null.
        this.mboundView21 = (bindings[3] != null) ? AddProductToShoppingListShimmerBinding.bind((View) bindings[3]): null;
        this.mboundView22 = (bindings[4] != null) ? AddProductToShoppingListShimmerBinding.bind((View) bindings[4]): null;
        this.mboundView23 = (bindings[5] != null) ? AddProductToShoppingListShimmerBinding.bind((View) bindings[5]): null;
        this.mboundView24 = (bindings[6] != null) ? AddProductToShoppingListShimmerBinding.bind((View) bindings[6]): null;
        // Gives the stub proxy this binding as its owner before any inflation can happen.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        // The field initializer already set every dirty bit; invalidateAll narrows them to 0x1 and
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
        // Stores nothing and reports success for any id.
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
            // Copying then zeroing under the lock means a change arriving during this pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Values reach only an inflated stub; if it is not inflated yet, none are set, and
            // this pass has still cleared the bit.
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.empty_lists);
            if (stubEmptyState.isInflated()) stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.shoppingListEmpty);
        }
        // Executes the nested binding now so the values set above reach its views in this same
        // pass.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
