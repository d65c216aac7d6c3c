/*
 * Shows one rating option as a tappable icon and reports taps on its frame to an item click
 * listener along with the current item. The icon URL depends on whether the item is selected.
 * Setters store a value, set a dirty bit under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks the item, 0x2 the listener and 0x4 a full refresh; 0x8 and 0x10 are set only inside one
 * pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import app.listeners.ViewClickListener;
import com.norberen.store.BR;

public class RateIconItemBinding extends RateItemBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The layout holds two bound views: the root frame at index 0 and the icon at index 1. Both
     * come back in one array that the private constructor unpacks.
     */
    public RateIconItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RateIconItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root
            , Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivRateIcon.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.ClickForwarder(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4 alone, so the first
        // pass is a full bind.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings (0x5 and 0x4) contains 0x4, so setting only that bit
     * still redraws the icon and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * This stays true from any setter or invalidateAll until the next executeBindings clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.OrderRateExperience.Value) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted and binds a null image URL. The bit is set under the same lock that
     * executeBindings uses to take and clear the flags, so a change is never lost between passes.
     */
    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.OrderRateExperience.Value ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests 0x2 alone, because the listener is read from the field at
     * click time. A new listener therefore needs no view update.
     */
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // schedules a new rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.OrderRateExperience.Value listItem = mListItem;
        java.lang.String listItemSelectedIconUrl = null;
        java.lang.String listItemIconUrl = null;
        boolean listItemSelected = false;
        java.lang.String listItemSelectedBooleanSelectedIconUrlListItemIconUrl = null;

        // This runs when the item changed or on a full refresh. A null item counts as unselected.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listItem != null) {
                // read listItem.selected
                listItemSelected = listItem.isSelected();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The bits 0x10 (selected) and 0x8 (unselected) exist only in the local copy and
                // decide which URL getter runs. Example: flags 0x1 with a selected item become
                // 0x11, so only getSelectedIconUrl is read.
                if (listItemSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (listItem != null) {
                // read listItem.selectedIconUrl
                listItemSelectedIconUrl = listItem.getSelectedIconUrl();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (listItem != null) {
                // read listItem.iconUrl
                listItemIconUrl = listItem.getIconUrl();
            }
        }
        // With a null item both URLs stay null, so setImage receives null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (listItem.selected) ? (listItem.selectedIconUrl) : (listItem.iconUrl)
                listItemSelectedBooleanSelectedIconUrlListItemIconUrl = listItemSelected ? listItemSelectedIconUrl : listItemIconUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImage(this.ivRateIcon, listItemSelectedBooleanSelectedIconUrlListItemIconUrl, null, null, null, false, null);
        }
        // A full refresh is the only case that attaches the click listener, since mCallback2 never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundView0.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItem
        com.norberen.store.pojo.models.OrderRateExperience.Value listItem = mListItem;
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != null;
        // A click with no listener is ignored. The item is passed as it is at click time, even
        // when it is null.
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
