/*
 * Concrete binding for a vehicle type item: it loads an image from the item's icon URL, sets a
 * text view from its title, and styles the root's rounded background with a value of 2 or 0
 * depending on selection. Root clicks go to the click listener. Setters mark changed variables as
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * updates only the views tied to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import com.norberen.store.BR;

public class VehicleTypeItemBindingImpl extends VehicleTypeItemBinding implements ClickForwarder.ClickCallback {

    /**
     * Both are null: there are no included layouts, and mapBindings finds the three views from
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public VehicleTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // vehicle image and slot 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivVehicleType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.norberen.store.ui.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ClickForwarder(this, 1);
        // This sets only the 0x4 bit, replacing the initial all-ones value, so the first
        // executeBindings applies both the item views and the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown variable ids return false, so the caller learns this layout has no such
        // variable.
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.VehicleType) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.VehicleType ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. executeBindings rereads icon, title and selection
            // whenever 0x1 or 0x4 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // No block in executeBindings checks bit 0x2, because the listener is read fresh in
            // _internalCallbackOnClick on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every change report
        // returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        int listItemIsSelectedId0 = 0;
        com.norberen.store.pojo.models.VehicleType listItem = mListItem;
        java.lang.String listItemIconUrl = null;
        boolean listItemIsSelected = false;
        java.lang.String listItemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the icon URL and title null and selection false, so the title
                // text is set to null and the unselected value 0 is used.
                if (listItem != null) {
                    // read listItem.isSelected
                    listItemIsSelected = listItem.isSelected();
                    // read listItem.iconUrl
                    listItemIconUrl = listItem.getIconUrl();
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, an item with isSelected true gives 2, which setCornerBackground
            // receives right after the four 8.0f corner values; false gives 0.
            if(listItemIsSelected) {
                listItemIsSelectedId0 = 2;
            }
            else {
                listItemIsSelectedId0 = 0;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs for 0x1 or 0x4, so image, background and title are reapplied together even
            // if only one item property changed.
            BindingAdapters.setImage(this.ivVehicleType, listItemIconUrl, null, null, null, false, null);
            BindingAdapters.setCornerBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, com.norberen.store.R.color.white), 8.0f, 8.0f, 8.0f, 8.0f, listItemIsSelectedId0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, com.norberen.store.R.color.colorPrimary), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, listItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, and the same forwarder stays on the
            // root across later item changes.
            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    /**
     * Ignores sourceId, reads the current item and listener, and calls onClick with the clicked
     * view and item only when a listener is set; the item passed may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listItem
        com.norberen.store.pojo.models.VehicleType listItem = mListItem;
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
