/*
 * Binds a list item for a cart product. The product name goes on the view-all button, the product
 * itself is passed to an included product layout, and clicks on the button and on one image are
 * forwarded with that product to a listener. Setters record what changed as bits in mDirtyFlags
 * (0x1 include changed, 0x2 item, 0x4 listener, 0x8 full refresh). executeBindings reads and
 * clears these bits under synchronized(this) before touching views. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;

public class ViewAllProductSectionBinding extends ListItemViewAllProductBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots; the include at slot 4 sits inside the slot 1
        // ConstraintLayout and uses list_item_include_product.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_include_product"},
            new int[] {4},
            new int[] {R.layout.list_item_include_product});
        sViewsWithIds = new android.util.SparseIntArray();
        // Places iv_circle in slot 5, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_circle, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback141;

    /**
     * The constructor's invalidateAll overwrites this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ViewAllProductSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAllProductSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, which reaches
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (app.databinding.IncludeProductItemBinding) bindings[4]
            );
        this.btnViewAll.setTag(null);
        this.clListItemParent.setTag(null);
        // Registers the include as a child binding so its changes are reported to onFieldChange.
        setContainedBinding(this.listItemIncludeProduct);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new ClickForwarder(this, 2);
        // Source id 2 is for the view-all button and 1 for the image in slot 2;
        // _internalCallbackOnClick switches on these ids, and the listeners are attached only in
        // executeBindings.
        mCallback141 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the include, so a full refresh reaches both layouts.
        listItemIncludeProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings flushes it as
        // well.
        if (listItemIncludeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setListItem((com.norberen.store.pojo.models.CartProduct) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else {
            // Unknown variable ids return false, telling the caller this layout does not accept
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.CartProduct ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind that copies the item to the views is scheduled.
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // No test in executeBindings reads bit 0x4, because the click handler reads
            // mOnItemClickListener at click time; a new listener works without rebinding views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so both bindings observe under one owner.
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
    /**
     * Only a change to all fields sets bit 0x1; any other field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeListItemIncludeProduct(app.databinding.IncludeProductItemBinding ListItemIncludeProduct, int fieldId) {
        // field id 0 means all fields changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter racing with this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String listItemName = null;
        com.norberen.store.pojo.models.CartProduct listItem = mListItem;

        // 0xa is 0x2 | 0x8. After setListItem alone the flags are 0x2, and 0x2 & 0xa is nonzero,
        // so text and include refresh. After only setOnItemClickListener they are 0x4, and 0x4 &
        // 0xa is 0, so the block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item the name stays null, so the button text is set from null and
                // the include receives null.
                if (listItem != null) {
                    // read listItem.name
                    listItemName = listItem.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewAll, listItemName);
            this.listItemIncludeProduct.setListItem(listItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Click listeners are set only on a full refresh, which the constructor already
            // requests.
            this.btnViewAll.setOnClickListener(mCallback142);
            this.mboundView2.setOnClickListener(mCallback141);
        }
        // Runs on every pass, so the include's own pending changes, including those flagged by bit
        // 0x1, are flushed.
        executeBindingsOn(listItemIncludeProduct);
    }
    /**
     * Both source ids behave the same: they read the current item and listener at click time and,
     * if a listener is set, pass it the clicked view and the item, which may be null. With no
     * listener, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItem
                com.norberen.store.pojo.models.CartProduct listItem = mListItem;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listItem
                com.norberen.store.pojo.models.CartProduct listItem = mListItem;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItemIncludeProduct
        flag 1 (0x2L): listItem
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
