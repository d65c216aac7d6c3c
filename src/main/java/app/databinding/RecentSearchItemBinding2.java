/*
 * Binds one recent-search row: its text view shows the title of a RecentSearch item, and both the
 * text and a clear icon report clicks, together with that item, to a ViewClickListener. Each
 * setter stores the item or listener, sets a dirty bit and requests a rebind, and executeBindings
 * turns a snapshot of those bits into view updates. Bit 0x1 marks the item, 0x2 the listener and
 * 0x4 a full rebind; only the full rebind attaches the two ClickForwarders.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;
import com.norberen.store.BR;

public class RecentSearchItemBinding2 extends RecentSearchItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mCallback126 uses source id 2 and is attached to the clear icon; mCallback125 uses source id
     * 1 and is attached to the text view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RecentSearchItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text view at 1 and the icon at 2, in the order passed to
        // the parent below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.clParent.setTag(null);
        this.ivIconClear.setTag(null);
        this.tvRecentSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new ClickForwarder(this, 2);
        mCallback125 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because executeBindings tests it in both its 0x5
                // check and its 0x4 check.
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
        // Only listItem and onItemClickListener are accepted; any other id returns false and
        // changes nothing.
        if (BR.listItem == variableId) {
            setListItem((app.model2.RecentSearch) variable);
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
    public void setListItem(@Nullable app.model2.RecentSearch ListItem) {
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
            // No check in executeBindings reacts to 0x2 by itself, because the forwarders read
            // mOnItemClickListener when a click happens, so a new listener needs no view update.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.RecentSearch listItem = mListItem;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxListItemTitle = null;

        // Example: setListItem leaves the flags at 0x1, and 0x1 & 0x5 is non-zero, so the title is
        // read and then set. A null item leaves the title null, and that null is still passed to
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listItem != null) {
                    // read listItem.title
                    androidXDatabindingViewDataBindingSafeUnboxListItemTitle = listItem.getTitle();
                }
        }
        // Only a full rebind attaches the forwarders; after that they stay in place and are not
        // attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivIconClear.setOnClickListener(mCallback126);
            this.tvRecentSearch.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentSearch, androidXDatabindingViewDataBindingSafeUnboxListItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both cases read the listener and the item at click time and pass the clicked view
            // with the current item, which may be null. The listener tells the text from the clear
            // icon by the view, and with no listener the click is ignored.
            case 1: {
                // onItemClickListener
                app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
                // listItem
                app.model2.RecentSearch listItem = mListItem;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
            case 2: {
                // onItemClickListener
                app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
                // listItem
                app.model2.RecentSearch listItem = mListItem;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
