/*
 * Binds a cart row whose card and constraint layout wrap an included product binding. It forwards
 * five variables down to that inner binding: the list item, the cart button listener, the item
 * click listener, the cart and the complex-promotion flag. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, and pushes only the variables whose own bit, or the invalidate-all bit 0x40, is set.
 * Invalidation, pending-binding checks and the lifecycle owner all pass through to the included
 * binding, whose own bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ViewClickListener;
import app.model2.Cart;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;

public class CartItemBinding3 extends HorzProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views are mapped; the view at index 1 (the constraint layout) holds the include
        // named list_item_include_product, whose binding fills index 2 with layout
        // list_item_include_product.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1
                , new String[]{"list_item_include_product"}
                , new int[]{2}
                , new int[]{R.layout.list_item_include_product});
        sViewsWithIds = null;
    }

    public CartItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns three slots: 0 the card, 1 the constraint
        // layout, 2 the included product binding; the private constructor casts each slot to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, which onFieldChange
        // routes to the included binding.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (MaterialCardView) bindings[0]
                , (IncludeProductItemBinding) bindings[2]
        );
        this.clListItemParent.setTag(null);
        this.cvContainer.setTag(null);
        // Marks the included binding as a child of this one, so the two are treated as one unit.
        setContainedBinding(this.listItemIncludeProduct);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first executeBindings pushes every variable
        // into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x40 alone matches every mask in executeBindings (0x60, 0x50,
            // 0x44, 0x42, 0x48), so individual bits no longer matter.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are rebound even when none of the
        // forwarded variables changed.
        listItemIncludeProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row, because
        // executeBindings always finishes by running the inner bindings.
        if (listItemIncludeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this binding does not declare; a value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((CartProduct) variable);
        } else if (BR.cartButtonListener == variableId) {
            setCartButtonListener((com.norberen.store.ui.views.CartButton.CartButtonListener) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.cart == variableId) {
            setCart((Cart) variable);
        } else if (BR.isComplexPromotionItem == variableId) {
            setIsComplexPromotionItem((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable CartProduct ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            // Bit 0x2 is the list item's; executeBindings tests it through mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setCartButtonListener(@Nullable com.norberen.store.ui.views.CartButton.CartButtonListener CartButtonListener) {
        this.mCartButtonListener = CartButtonListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setIsComplexPromotionItem(@Nullable Boolean IsComplexPromotionItem) {
        this.mIsComplexPromotionItem = IsComplexPromotionItem;
        synchronized (this) {
            // Bit 0x20 is this flag's; the flag is unboxed and pushed only when 0x20 or 0x40 is
            // set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isComplexPromotionItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to the included binding as well, so both bindings share one
        // lifecycle owner.
        listItemIncludeProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; any other id is ignored and reports no
                // change.
                return onChangeListItemIncludeProduct((IncludeProductItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListItemIncludeProduct(IncludeProductItemBinding ListItemIncludeProduct, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
        // included binding returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct listItem = mListItem;
        com.norberen.store.ui.views.CartButton.CartButtonListener cartButtonListener = mCartButtonListener;
        ViewClickListener onItemClickListener = mOnItemClickListener;
        Cart cart = mCart;
        Boolean isComplexPromotionItem = mIsComplexPromotionItem;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsComplexPromotionItem = false;

        // When isComplexPromotionItem is null, safeUnbox yields false, so the included binding
        // receives false rather than null.
        if ((dirtyFlags & 0x60L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isComplexPromotionItem)
            androidxDatabindingViewDataBindingSafeUnboxIsComplexPromotionItem = ViewDataBinding.safeUnbox(isComplexPromotionItem);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.listItemIncludeProduct.setIsComplexPromotionItem(androidxDatabindingViewDataBindingSafeUnboxIsComplexPromotionItem);
        }
        // Mask 0x50 is the cart bit 0x10 plus invalidate-all 0x40. For example, after only
        // setCart, dirtyFlags is 0x10, so this call runs and the four other pushes are skipped.
        if ((dirtyFlags & 0x50L) != 0) {

            this.listItemIncludeProduct.setCart(cart);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.listItemIncludeProduct.setCartButtonListener(cartButtonListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.listItemIncludeProduct.setListItem(listItem);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.listItemIncludeProduct.setOnItemClickListener(onItemClickListener);
        }
        // Runs the included binding's pending bindings regardless of which bits were set, so
        // values pushed above reach its views in the same pass; bit 0x1 is never tested here.
        ViewDataBinding.executeBindingsOn(listItemIncludeProduct);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
