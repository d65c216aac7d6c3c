/*
 * Shows a cart summary by writing the number of available products into tvItemsCount and the
 * formatted subtotal into tvTotal. It does this whenever a Cart is set or the binding is
 * invalidated. Changes are tracked in mDirtyFlags, where bit 0x1 means a new cart was set and bit
 * 0x2 means a full refresh. setCart and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them. Cart values are read only during a pass, so later changes inside
 * the same Cart object appear only after another setCart or invalidateAll.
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
import app.model2.Cart;

public class CartSummaryBindingImpl extends FendeMexTrolleySummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 3 to 7 of the 8-element bindings
        // array. Slots 0 to 2 hold the root and the two views cast from bindings[1] and
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemsCountTitle, 3);
        sViewsWithIds.put(R.id.tvSavingsTitle, 4);
        sViewsWithIds.put(R.id.tvSavings, 5);
        sViewsWithIds.put(R.id.tvTotalTitle, 6);
        sViewsWithIds.put(R.id.tvVAT, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemsCount.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass fills both text views even if no cart is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.cart == variableId) {
            setCart((Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setCart that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartAvailableProductsSize = null;
        java.lang.String cartFormattedSubTotalAmount = null;
        java.util.List<com.norberen.store.pojo.models.CartItem> cartAvailableProducts = null;
        Cart Cart = mCart;

        // Both bits select the same work: after setCart the flags are 0x1 and after invalidateAll
        // they are 0x2, and either value ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cart both values stay null, so the count falls back to "0" and
                // tvTotal gets null text. A cart with three available products shows "3".
                if (Cart != null) {
                    // read cart.availableProducts
                    cartAvailableProducts = Cart.getAvailableProducts();
                    // read cart.formattedSubTotalAmount
                    cartFormattedSubTotalAmount = Cart.getFormattedSubTotalAmount();
                }


                // read String.valueOf(cart.availableProducts.size())
                cartAvailableProductsSize = java.lang.String.valueOf((cartAvailableProducts != null) ? cartAvailableProducts.size() : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemsCount, cartAvailableProductsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, cartFormattedSubTotalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
