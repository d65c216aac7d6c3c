/*
 * Binds a card that shows an order variety's image, name and total formatted price. Clicks on the
 * card are reported to a listener. setListItem and setOnItemClickListener store their values and
 * set dirty bits, and executeBindings fills the three views only when the item or a full refresh
 * is pending. The card gets one ClickForwarder, created in the constructor. On a click it calls
 * _internalCallbackOnClick, which reads the current item and listener at that moment and passes
 * the item to the listener. No fields are observed, so rebinds come only from the setters and
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.ui.views.CustomTextView;

public class ProductItemBinding5 extends ListItemSubstituteVarietyBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots (card, image and two text views) are found
        // through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    private long mDirtyFlags = -1L;

    public ProductItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields, so onFieldChange is never driven by a registration here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Under mask 0x5 it rebinds the item views, and on
                // its own test it attaches the click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.OrderVariety) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            // A raw ViewClickListener is accepted here; its element type is not checked until the
            // click handler passes an OrderVariety to it.
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.OrderVariety ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 changes no view. executeBindings never tests it, so a listener-only change
            // schedules a pass that leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.OrderVariety listItem = mListItem;
        java.lang.String listItemTotalFormattedPrice = null;
        java.lang.String listItemImageUrl = null;
        java.lang.String listItemName = null;

        // Mask 0x5 matches a new item (0x1) or a full refresh (0x4). For example, flags of 0x2
        // alone give 0x2 & 0x5 = 0, so none of the three views is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, which clears both text views and
                // gives setImage a null URL.
                if (listItem != null) {
                    // read listItem.totalFormattedPrice
                    listItemTotalFormattedPrice = listItem.getTotalFormattedPrice();
                    // read listItem.imageUrl
                    listItemImageUrl = listItem.getImageUrl();
                    // read listItem.name
                    listItemName = listItem.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.BindingAdapters.setImage(this.ivProduct, listItemImageUrl, null, Integer.valueOf(com.norberen.store.R.drawable.ic_panda_logo_grey), Integer.valueOf(com.norberen.store.R.drawable.ic_panda_logo_grey), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, listItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, listItemTotalFormattedPrice);
        }
        // The listener is attached only on a full refresh, because the callback object stays the
        // same for the life of this binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listItem
        com.norberen.store.pojo.models.OrderVariety listItem = mListItem;
        // onItemClickListener
        app.listeners.ViewClickListener<com.norberen.store.pojo.models.OrderVariety> onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; a non-null listener still gets a null item
        // if none has been set.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
