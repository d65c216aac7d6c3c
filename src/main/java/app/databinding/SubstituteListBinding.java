/*
 * Binds the substitute product sheet, whose setVariable handles no variable of its own. On a full
 * refresh it sets spacing on the substitute list. If the empty-state stub has been inflated, it
 * also sets four fixed resources on the stub's binding. Once the stub's binding exists, it is
 * executed on every pass of this binding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norberen.store.BR;
import com.norberen.store.R;

public class SubstituteListBinding extends SubstituteProductListSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.div, 5);
        // These five views have only ids; the root at index 0 and the list at index 1 are located
        // without this table.
        sViewsWithIds.put(R.id.btnApply, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public SubstituteListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 the list, 2 the empty-state stub, 3 the shimmer placeholder,
        // 4 the close icon, 5 the divider and 6 the apply button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubstituteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , bindings[3] != null ? ShimmerGridItemTwoBinding.bind((android.view.View) bindings[3]) : null
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubstituteList.setTag(null);
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and executeBindings tests nothing else.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

            // The same spacing resource is applied to all four sides.
            app.binding.BindingAdapters.setSpaceDecoration(this.rvSubstituteList, R.dimen._6dp, R.dimen._6dp, R.dimen._6dp, R.dimen._6dp);
            // Each set is guarded because the proxy has no binding until the stub is inflated.
            if (stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
            }
            if (stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
            if (stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_substitutes_found);
            }
        }
        // Runs outside the dirty check, so once the stub is inflated its pending bindings are
        // executed on every pass of this binding.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
