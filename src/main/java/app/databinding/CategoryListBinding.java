/*
 * Binds the category screen layout, which has no variables. The constructor maps the view tree
 * into an array indexed by the slots in the static id table. It passes the two shimmer includes,
 * both recycler views, the guideline and two view-stub proxies to the superclass, then schedules a
 * first pass. The only dirty bit is 0x1, set by invalidateAll. On that bit, executeBindings pushes
 * fixed resource ids into whichever empty-state stubs are already inflated. It then flushes the
 * stubs' own bindings on every pass.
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

public class CategoryListBinding extends FragmentCategoryBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its index in the bindings array, and the constructor casts by these same
        // indexes. Slot 0 is the root layout and needs no entry, so the indexes run from 1 to 7.
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.stubSubCategoryEmptyState, 2);
        sViewsWithIds.put(R.id.categoryShimmer, 3);
        sViewsWithIds.put(R.id.subCategoryShimmer, 4);
        sViewsWithIds.put(R.id.rvCategories, 5);
        sViewsWithIds.put(R.id.rvSubCategories, 6);
        sViewsWithIds.put(R.id.guidelineVertical, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root at index 0 plus the seven mapped views at 1..7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bit set while this pass runs then
        // lands in the fresh word and is handled by a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 comes only from invalidateAll, which the constructor calls. The constant values
        // are therefore applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only an inflated stub has a binding to receive variables, so each assignment is
            // guarded by isInflated.
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.your_category_empty);
            }
            // The sub-category stub also gets a white background, the _80dp icon width and height,
            // and the _14sp title size, which the category stub does not receive.
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
            }
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.iconHeight, R.dimen._80dp);
            }
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.iconWidth, R.dimen._80dp);
            }
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.titleResId, R.string.your_category_empty);
            }
            if (this.stubSubCategoryEmptyState.isInflated()) {
                this.stubSubCategoryEmptyState.getBinding().setVariable(BR.titleSize, R.dimen._14sp);
            }
        }
        // This runs outside the dirty-bit check, so pending changes inside a stub's own binding
        // are executed with every pass of this one.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubEmptyState.getBinding());
        }
        if (this.stubSubCategoryEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubSubCategoryEmptyState.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The stubs' bindings are not consulted here, only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x1 is the only bit this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked. The shimmer includes at slots 3
        // and 4 are wrapped in their own binding classes, or passed as null when absent from the
        // layout.
        super(bindingComponent, root, 0
                , (bindings[3] != null) ? app.databinding.LayoutShimmerCategoryBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
                , (bindings[4] != null) ? app.databinding.ShimmerSubCategoriesBinding.bind((android.view.View) bindings[4]) : null
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root into slot 0.
        this.rootLayout.setTag(null);
        // Gives each stub proxy this binding as its owner before either stub is inflated.
        this.stubEmptyState.setContainingBinding(this);
        this.stubSubCategoryEmptyState.setContainingBinding(this);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // This must come last, after every field is assigned: it sets bit 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
