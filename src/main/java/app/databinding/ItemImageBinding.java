/*
 * Binds a CollectionValue to a single image inside a clickable ConstraintLayout, using the item's
 * image path, background colour and aspect ratio plus a separate corner radius. Setters for the
 * item (bit 0x1), click listener (0x2) and corner radius (0x4) record dirty bits under the
 * instance lock and request a rebind; invalidateAll sets 0x8 for a full refresh. executeBindings
 * reloads the image under mask 0xd (item, radius or full) and reapplies the aspect ratio under
 * mask 0x9 (item or full). Clicks on the root layout reach _internalCallbackOnClick, which hands
 * the current item to the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import com.norberen.store.BR;

public class ItemImageBinding extends ListItemScrollBannerBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mRootClickListener;
    // status
    private long mDirtyFlags = -1L;

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slot 1 the image, and each tag is cleared after lookup.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0x9, so a full refresh redraws the image,
            // reapplies the aspect ratio and attaches the click listener.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false; a wrongly typed value fails its cast.
        if (BR.listItem == variableId) {
            setListItem((CollectionValue) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else if (BR.cornerRadius == variableId) {
            setCornerRadius((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable CollectionValue ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // executeBindings does not test 0x2; the listener is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setCornerRadius(@Nullable Integer CornerRadius) {
        this.mCornerRadius = CornerRadius;
        synchronized (this) {
            // 0x4 is part of mask 0xd, so the image is reloaded with the new radius, but it is not
            // part of 0x9, so the aspect ratio is left as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cornerRadius);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionValue ListItem = mListItem;
        Integer CornerRadius = mCornerRadius;
        int ListItemAspectWidth = 0;
        int ListItemAspectHeight = 0;
        String ListItemImagePath1 = null;
        String ListItemBackgroundColor = null;

        // Example: after setCornerRadius(16) only 0x4 is set, so 0x4 & 0xd is nonzero and setImage
        // runs, while 0x4 & 0x9 is zero and setAspectRatio is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (ListItem != null) {
                    // read ListItem.aspectWidth
                    ListItemAspectWidth = ListItem.getAspectWidth();
                    // read ListItem.aspectHeight
                    ListItemAspectHeight = ListItem.getAspectHeight();
                }
            }

                // Read on every image redraw, including a radius-only change, because setImage
                // needs the path and colour again.
                if (ListItem != null) {
                    // read ListItem.backgroundColor
                    ListItemBackgroundColor = ListItem.getBackgroundColor();
                    // read ListItem.imagePath
                    ListItemImagePath1 = ListItem.getImagePath();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on a full refresh only; the forwarder is created once in the constructor.
            this.mboundView0.setOnClickListener(mRootClickListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setImage(this.mboundView1, ListItemImagePath1, CornerRadius, ListItemBackgroundColor, ListItemBackgroundColor, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item, both width and height are passed as 0.
            BindingAdapters.setAspectRatio(this.mboundView1, ListItemAspectWidth, ListItemAspectHeight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CollectionValue listItem = mListItem;
        ViewClickListener listener = mOnItemClickListener;
        // A null listener drops the click; the item read at click time may be null and is passed
        // on as is.
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onClick(callbackArg_0, listItem);
        }
    }
}
