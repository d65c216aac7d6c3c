/*
 * Binds one slider image. The listItem string is the image source handed to
 * BindingAdapters.setImage. Taps on the image go through a ClickForwarder to
 * _internalCallbackOnClick, which passes the tapped view and the current listItem to
 * onItemClickListener. Dirty bits are 0x1 listItem, 0x2 click listener and 0x4 full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ImageSliderItemBinding2 extends ImageSliderItemBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public ImageSliderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageSliderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle and returns false
        // for every id.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgSliderContainer.setTag(null);
        this.ivAutoImageSlider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        String listItem = mListItem;
        ViewClickListener onItemClickListener = mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onClick(callbackArg, listItem);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 4L falls in both masks tested by executeBindings, 0x4 and 0x5.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((String) variable);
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
    public void setListItem(@Nullable String ListItem) {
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
            // No step in executeBindings tests 0x2; the listener is only read when a click
            // arrives, so setting it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItem = mListItem;

        // The forwarder is a single fixed object, so attaching it on full invalidation alone is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAutoImageSlider.setOnClickListener(mCallback);
        }
        // 0x5 is the listItem bit 0x1 or 0x4; a null listItem is passed to the adapter as is, with
        // the same drawable given for two of its arguments.
        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.BindingAdapters.setImage(this.ivAutoImageSlider, listItem, null, Integer.valueOf(R.drawable.ic_panda_logo_grey), Integer.valueOf(R.drawable.ic_panda_logo_grey), false, null);
        }
    }
}
