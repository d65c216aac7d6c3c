/*
 * Binds a Category to a card in a category grid: the item's name, image URL and color go to a text
 * view, an image and the card background, and a pattern resource id goes to a second image.
 * Setters record which input changed in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those flags under a lock and refreshes only the views tied to the set
 * bits. A click on the card passes through a ClickForwarder into _internalCallbackOnClick, which
 * reads the current item and listener at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Category;

import app.listeners.ViewClickListener;
import app.binding.BindingAdapters;
import app.callback.ClickForwarder;

public class ItemCategoryBinding extends ListItemCategoryGridBinding implements ClickForwarder.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits are 0x1 for the list item, 0x2 for the click listener, 0x4 for the pattern id and 0x8
     * for the full refresh set by invalidateAll; every access is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Forwards clicks on the item to {@link #_internalCallbackOnClick(int, View)}.
     */
    @Nullable
    private final View.OnClickListener clickCallback;


    public ItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five views of the layout, and their array positions are the
        // indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.clParent.setTag((Object) null);
        this.ivCategoryImage.setTag((Object) null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tvCategoryName.setTag((Object) null);
        // Tags the root with this binding so the binding can later be found again from the view.
        this.setRootTag(root);
        // One forwarder serves the whole card; its source id is not read by
        // _internalCallbackOnClick.
        this.clickCallback = new ClickForwarder(this, 1);
        // Sets the 0x8 bit, so the first pass binds every view and also attaches the click
        // callback.
        this.invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 is passed to super), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time rather than bound, which is why the 0x2 bit from
        // setOnItemClickListener drives no view update; a null listener makes the click do
        // nothing, and a null item is still passed on.
        Category listItem = this.mListItem;
        ViewClickListener onItemClickListener = this.mOnItemClickListener;

        if (onItemClickListener != null) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Category listItem = this.mListItem;
        Integer patterResId = this.mPatterResId;

        java.lang.String listItemColor = null;
        java.lang.String listItemName = null;
        java.lang.String listItemImageUrl = null;
        // 0x9 covers a new item (0x1) or a full refresh (0x8); with a null item the name, URL and
        // color stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x9L) != 0) {


            if (listItem != null) {
                listItemName = listItem.getName();
                listItemImageUrl = listItem.getImageUrl();
                listItemColor = listItem.getColor();
            }
        }
        // Only a full refresh attaches the click callback, because the callback object itself
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clParent.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setBackground(this.clParent, listItemColor, getColorFromResource(this.clParent, R.color.white));
            BindingAdapters.setImage(this.ivCategoryImage, listItemImageUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.tvCategoryName, listItemName);
        }
        // 0xc is the pattern id (0x4) or a full refresh (0x8); for example, after setPatterResId
        // alone the flags are 0x4, so 0x4 & 0x9 is 0 and only this image updates.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setImage(this.mboundView2, patterResId, null);
        }
    }

    /**
     * Invalidates any data that use variables.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing in every bit is enough, because 0x8 lies inside
            // every mask that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true if any data are waiting to be bound.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((Category) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.patterResId == variableId) {
            setPatterResId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable Category ListItem) {
        this.mListItem = ListItem;
        // The bit marks only the item-driven views for the next executeBindings, and requestRebind
        // schedules that pass rather than running it now.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setPatterResId(@Nullable Integer PatterResId) {
        this.mPatterResId = PatterResId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patterResId);
        super.requestRebind();
    }


}
