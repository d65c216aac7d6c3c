/*
 * Binds a search-suggestion row. It keeps a keyword, a Suggestion item and a click listener; each
 * setter marks its own dirty bit, and executeBindings redraws only what those bits require. The
 * title text is rebuilt from the item's title and the keyword through
 * BindingAdapters.setTextSpanBold, while the row's click listener is attached only on a full
 * invalidation. That listener is a ClickForwarder built around this binding, whose ClickCallback
 * method reads the current item and listener at click time.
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
import app.model2.Suggestion;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class SuggestionItemBinding extends ListItemSearchSuggestionBinding implements ClickForwarder.ClickCallback {

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Built once in the constructor and reused, so rebinding never creates a new listener.
     */
    @Nullable
    private final View.OnClickListener mCallback67;

    public SuggestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title text and 2 the search icon mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuggestionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ClickForwarder(this, 1);
        // invalidateAll sets bit 0x8, so the first pass both attaches the click listener and draws
        // the title.
        invalidateAll();
    }
    /**
     * Static, so the static block fills these at class initialization, before any constructor
     * reads them, even though they are declared below the constructors.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.ivSearch, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits, but it passes both checks in executeBindings on
                // its own (0x8 & 0xb and 0x8 & 0x8 are nonzero), so everything is redrawn anyway.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.listItem == variableId) {
            setListItem((Suggestion) variable);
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
    public void setKeyword(@Nullable String Keyword) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new keyword.
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable Suggestion listItem) {
        this.mListItem = listItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x4 falls outside both masks used in executeBindings, so changing the listener
            // redraws nothing; clicks still use the new listener because the callback reads the
            // field each time.
            mDirtyFlags |= 0x4L;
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
        String keyword = mKeyword;
        Suggestion listItem = mListItem;
        String listItemTitle = null;

        // 0xb is 0x8|0x2|0x1, so a keyword change, an item change or a full refresh rebuilds the
        // title. For example, setKeyword alone leaves 0x1: 0x1 & 0xb is nonzero, so the title is
        // redrawn, while 0x1 & 0x8 is zero, so the click listener is left as is.
        if ((dirtyFlags & 0xbL) != 0) {
                // read listItem.title
                listItemTitle = (listItem != null) ? listItem.getTitle() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs even when no item is set, passing a null title along with the keyword.
            BindingAdapters.setTextSpanBold(this.tvSuggestionTitle, listItemTitle, keyword);
        }
    }

    /**
     * sourceId is not checked, so every forwarded click takes this same path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read when the click happens, not when bindings last ran, so setter
        // changes apply without a rebind; with no listener set, the click does nothing.
        Suggestion listItem = this.mListItem;
        ViewClickListener onItemClickListener = this.mOnItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): keyword
        flag 1 (0x2L): listItem
        flag 2 (0x4L): onItemClickListener
    flag mapping end*/
}
