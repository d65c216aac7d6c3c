/*
 * Concrete binding for the unavailable cart items sheet: it maps eighteen view slots, binds six
 * included shimmer placeholder layouts, and wraps an empty-state ViewStub in a proxy. It has no
 * variables of its own; its single dirty bit only controls pushing fixed background, button title
 * and icon resources into the empty-state layout, and each pass also runs any pending bindings of
 * that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class UnavailableItemsBinding extends UnAvailableCartSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 are the root
        // and content layouts, 3 to 8 the included layouts, and 2 the empty-state stub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.cvDescription, 11);
        sViewsWithIds.put(R.id.ivDescInfo, 12);
        sViewsWithIds.put(R.id.rvUnAvailableCart, 13);
        sViewsWithIds.put(R.id.clButtons, 14);
        sViewsWithIds.put(R.id.btnContinue, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.shimmer, 17);
    }
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets the
     * single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final ShimmerItemCartListBinding includedItem1;
    @Nullable
    private final ShimmerItemCartListBinding includedItem2;
    @Nullable
    private final ShimmerItemCartListBinding includedItem3;
    @Nullable
    private final ShimmerItemCartListBinding includedItem4;
    @Nullable
    private final ShimmerItemCartListBinding includedItem5;
    @Nullable
    private final ShimmerItemCartListBinding includedItem6;

    public UnavailableItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UnavailableItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each included placeholder is bound only when its slot holds a view; otherwise the field
        // stays null, which is why these fields are nullable.
        this.includedItem1 = (bindings[3] != null) ? ShimmerItemCartListBinding.bind((android.view.View) bindings[3]) : null;
        this.includedItem2 = (bindings[4] != null) ? ShimmerItemCartListBinding.bind((android.view.View) bindings[4]) : null;
        this.includedItem3 = (bindings[5] != null) ? ShimmerItemCartListBinding.bind((android.view.View) bindings[5]) : null;
        this.includedItem4 = (bindings[6] != null) ? ShimmerItemCartListBinding.bind((android.view.View) bindings[6]) : null;
        this.includedItem5 = (bindings[7] != null) ? ShimmerItemCartListBinding.bind((android.view.View) bindings[7]) : null;
        this.includedItem6 = (bindings[8] != null) ? ShimmerItemCartListBinding.bind((android.view.View) bindings[8]) : null;
        // Ties the stub to this binding so that, once the stub inflates, the inflated layout is
        // bound using this binding's component.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so a full invalidation is the only thing
                // that reapplies the empty-state resources.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the binding was created with a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables of the empty state layout, set only once its stub is inflated
        if ((dirtyFlags & 0x1L) != 0) {

            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
        }
        // Runs on every pass, not only when 0x1 is set, so pending changes inside the inflated
        // empty-state layout are executed along with this binding; before the stub inflates there
        // is no binding and this step is skipped.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
}
