/*
 * Binds the trolley screen layout, joining a root layout, a checkout button, a product list, a
 * group, an empty-trolley view and an included summary binding in one object. setCart stores the
 * cart and sets a dirty bit. executeBindings later reads and clears the bits under the lock and
 * pushes the cart into the summary. The summary reports its own changes back through onFieldChange
 * as local field 0. invalidateAll, hasPendingBindings and setLifecycleOwner each cover the summary
 * as well as this binding, so the two are refreshed and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.Cart;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.EmptyTrolleyView;

public class FendeMexTrolleyBinding extends FendeMexTrolleyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: index 0 is the root, index 1 is the included summary layout, and 2 to
        // 5 are the views registered by id below. The constructor's casts rely on these exact
        // indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"scan_and_go_trolley_summary_layout"}, new int[] {1},
            new int[] {R.layout.scan_and_go_trolley_summary_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProducts, 2);
        sViewsWithIds.put(R.id.btnCheckout, 3);
        sViewsWithIds.put(R.id.gTrolley, 4);
        sViewsWithIds.put(R.id.emptyTrolleyView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FendeMexTrolleyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FendeMexTrolleyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The summary binding is that field, and it
        // arrives as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (EmptyTrolleyView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (FendeMexTrolleySummaryBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the summary as a contained binding, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.lSummary);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. The flags therefore
        // become 0x4, and the first bind pushes the cart to the summary.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own still passes the 0x6 test in executeBindings, so a full
                // invalidation always pushes the cart again.
                mDirtyFlags = 0x4L;
        }
        lSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cart == variableId) {
            setCart((Cart) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLSummary((FendeMexTrolleySummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLSummary(FendeMexTrolleySummaryBinding LSummary, int fieldId) {
        // Only a whole-object change sets bit 0x1. Any other field id returns false and leaves the
        // flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen under one lock. A setCart that runs during this pass
            // sets its bit afterwards and requests another rebind.
            mDirtyFlags = 0;
        }
        Cart cart = mCart;
        // Example: after setCart the flags are 0x2, and 0x2 & 0x6 is nonzero, so the summary gets
        // the cart. If only the summary changed, the flags are 0x1, the test fails and the cart is
        // not sent again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.lSummary.setCart(cart);
        }
        // Runs the summary's own pending bindings whatever the flags were.
        executeBindingsOn(lSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lSummary
        flag 1 (0x2L): cart
        flag 2 (0x4L): null
    flag mapping end*/
}
