/*
 * Binds one product card in a list to an included product-item binding. The setters for listItem,
 * cartButtonListener, onItemClickListener and cart store the value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock on this, then
 * forwards only the changed variables to the include and hides the card's container when the item
 * reports isViewAll. The bits are 0x2 listItem, 0x4 cart button listener, 0x8 item click listener,
 * 0x10 cart, 0x20 full invalidation and 0x1 a change reported by the include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norberen.store.BR;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CartButton;

public class CartListItemBinding2 extends ListItemProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the view at index 1 hosts the list_item_include_product layout,
        // whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_include_product"},
            new int[] {2},
            new int[] {com.norberen.store.R.layout.list_item_include_product});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;

    public CartListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which onFieldChange routes
        // to onChangeListItemIncludeProduct.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.databinding.IncludeProductItemBinding) bindings[2]
            );
        this.clListItemParent.setTag(null);
        // Registers the include as a child of this binding so its rebind requests go through this
        // one.
        setContainedBinding(this.listItemIncludeProduct);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listItemIncludeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x20 is part of every mask tested in executeBindings
                // (0x22, 0x30, 0x24, 0x28), so this one bit makes every step run.
                mDirtyFlags = 0x20L;
        }
        listItemIncludeProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((CartProduct) variable);
        }
        else if (BR.cartButtonListener == variableId) {
            setCartButtonListener((CartButton.CartButtonListener) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else if (BR.cart == variableId) {
            setCart((app.model2.Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable CartProduct ListItem) {
        // Each setter stores first, then marks its bit, then notifies observers and schedules a
        // rebind, so the pass that runs already sees the new value.
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setCartButtonListener(@Nullable CartButton.CartButtonListener CartButtonListener) {
        this.mCartButtonListener = CartButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setCart(@Nullable app.model2.Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listItemIncludeProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemIncludeProduct((app.databinding.IncludeProductItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemIncludeProduct(app.databinding.IncludeProductItemBinding ListItemIncludeProduct, int fieldId) {
        // Only a change of all properties marks the include; any other field id returns false. No
        // mask in executeBindings contains 0x1, so this bit only keeps hasPendingBindings true
        // until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct listItem = mListItem;
        com.norberen.store.ui.views.CartButton.CartButtonListener cartButtonListener = mCartButtonListener;
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        app.model2.Cart cart = mCart;
        boolean androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAll = false;
        int androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAllViewGONEViewVISIBLE = 0;

        // Mask 0x22 is the listItem bit 0x2 or full invalidation 0x20; a null item leaves
        // isViewAll false and the container visible.
        if ((dirtyFlags & 0x22L) != 0) {



                if (listItem != null) {
                    // read listItem.isViewAll
                    androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAll = listItem.isViewAll();
                }
            // Bits 0x80 and 0x40 are set only in the local copy to record which branch was taken;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAll) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAllViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.clListItemParent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListItem2IsViewAllViewGONEViewVISIBLE);
            this.listItemIncludeProduct.setListItem(listItem);
        }
        // 0x30 is the cart bit 0x10 or 0x20; 0x24 and 0x28 below pair 0x20 with the two listener
        // bits the same way.
        if ((dirtyFlags & 0x30L) != 0) {
            this.listItemIncludeProduct.setCart(cart);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.listItemIncludeProduct.setCartButtonListener(cartButtonListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.listItemIncludeProduct.setOnItemClickListener(onItemClickListener);
        }
        // Runs the include's pending bindings now, so it shows the forwarded values in the same
        // pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(listItemIncludeProduct);
    }
}
