/*
 * Binds a substitute product row: a card and a constraint layout around an included product
 * binding, with a click on the row that reports the cart product. Two variables are stored,
 * flagged in mDirtyFlags and pushed to the included binding by executeBindings: the list item (bit
 * 0x2) and the item click listener (0x4). In the same flags, 0x8 means invalidate all and 0x1
 * marks a whole change of the included binding. A full pass also attaches the row click listener
 * and sets the included binding's substitute flag to true. Invalidation, pending-binding checks
 * and the lifecycle owner all pass through to the included binding.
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

import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;

public class SubstituteItemBinding extends ListItemProductSubstituteBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout at index 1 contains list_item_include_product, whose binding fills index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1
                , new String[]{"list_item_include_product"}
                , new int[]{2}
                , new int[]{R.layout.list_item_include_product});
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback52;

    public SubstituteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubstituteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the card, 1 the constraint layout and 2 the included binding; the one local
        // field, id 0, tracks that binding.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (MaterialCardView) bindings[0]
                , (IncludeProductItemBinding) bindings[2]
        );
        this.clListItemParent.setTag(null);
        this.cvContainer.setTag(null);
        setContainedBinding(this.listItemIncludeProduct);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces any pending bits and matches every mask in executeBindings (0x8, 0xa,
            // 0xc).
            mDirtyFlags = 0x8L;
        }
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
        // The row counts as pending while the included binding has work, because executeBindings
        // always runs that binding at the end.
        if (listItemIncludeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((CartProduct) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable CartProduct ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listItemIncludeProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListItemIncludeProduct((IncludeProductItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListItemIncludeProduct(IncludeProductItemBinding ListItemIncludeProduct, int fieldId) {
        // Only BR._all sets bit 0x1; a change to a single property of the included binding returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct listItem = mListItem;
        ViewClickListener onItemClickListener = mOnItemClickListener;

        // Only full passes run this, so the row listener and the fixed true substitute flag are
        // never reapplied by the setters.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clListItemParent.setOnClickListener(mCallback52);
            this.listItemIncludeProduct.setIsSubstituteItem(true);
        }
        // Example: after setListItem alone, dirtyFlags is 0x2; 0xa matches but 0x8 and 0xc do not,
        // so only the list item is pushed down.
        if ((dirtyFlags & 0xaL) != 0) {

            this.listItemIncludeProduct.setListItem(listItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener object goes to the included binding and is also read on row clicks
            // by _internalCallbackOnClick.
            this.listItemIncludeProduct.setOnItemClickListener(onItemClickListener);
        }
        // Runs the included binding now, so the values pushed above reach its views in the same
        // pass.
        ViewDataBinding.executeBindingsOn(listItemIncludeProduct);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        CartProduct listItem = mListItem;
        ViewClickListener onItemClickListener = mOnItemClickListener != null ? mOnItemClickListener : null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemClickListenerNull = false;


        androidxDatabindingViewDataBindingSafeUnboxOnItemClickListenerNull = (onItemClickListener) != (null);
        // Fields were captured once, so the null test and the call see the same listener; a null
        // listener drops the click, and the item passed may itself be null.
        if (androidxDatabindingViewDataBindingSafeUnboxOnItemClickListenerNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
