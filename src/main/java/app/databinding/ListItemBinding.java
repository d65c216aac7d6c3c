/*
 * Binds one grid item: an image and a title text view filled from a CollectionValue, with a click
 * on the root layout forwarded to a listener. Setters mark a dirty bit per variable (0x1 item, 0x2
 * listener), and invalidateAll marks 0x4. executeBindings refreshes the image and text on item or
 * full-rebind changes and attaches the click forwarder only on a full rebind. The click callback
 * reads the current item and listener fields when the click happens, so changing the listener
 * needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import com.norberen.store.BR;

public class ListItemBinding extends CollectionGridItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the image and 2 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.norberen.store.ui.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new app.callback.ClickForwarder(this, 1);
        // Called last, after the forwarder exists, so the first pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the item (0x1) and listener (0x2) bits stay clear.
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
        // Ids other than the two known ones return false.
        if (BR.listItem == variableId) {
            setListItem((CollectionValue) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable CollectionValue ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // This bit is outside both masks in executeBindings, so a listener change alone runs a
            // pass that touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps setters called mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listItemAspectHeight = 0;
        int listItemAspectWidth = 0;
        java.lang.String productName = null;
        java.lang.String listItemImagePath = null;
        java.lang.String listItemBackgroundColor = null;
        CollectionValue listItem = mListItem;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the aspect values stay 0 and 0 and the image path, color and
                // title stay null, and all of them are still applied to the views.
                if (listItem != null) {
                    // read listItem.aspectWidth
                    listItemAspectWidth = listItem.getAspectWidth();
                    // read listItem.aspectHeight
                    listItemAspectHeight = listItem.getAspectHeight();
                    // read listItem.title
                    productName = listItem.getTitle();
                    // read listItem.backgroundColor
                    listItemBackgroundColor = listItem.getBackgroundColor();
                    // read listItem.imagePath
                    listItemImagePath = listItem.getImagePath();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background color string is passed in two argument positions of setImage.
            BindingAdapters.setImage(this.ivItem, listItemImagePath, null, listItemBackgroundColor, listItemBackgroundColor, false);
            BindingAdapters.setAspectRatio(this.ivItem, listItemAspectWidth, listItemAspectHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
        // The forwarder is attached once per full rebind; later item or listener changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CollectionValue listItem = mListItem;
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // A click with no listener set does nothing; the item passed may still be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
