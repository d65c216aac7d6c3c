/*
 * Binds a CollectionValue list item to an explore card: its title, subtitle, image and a click on
 * the parent layout. Each setter stores its value, sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Bit 0x1 marks a new item, 0x4 a new click listener and 0x10 a
 * full refresh from invalidateAll, which the constructor runs once. Clicks pass through a
 * ClickForwarder to _internalCallbackOnClick, which reads the listener and item current at click
 * time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class ExploreItemBinding extends ExploreAndShopItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container's view id to slot 4 of the bindings array, the slot the constructor casts
     * to ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clExploreAndShopContainer, 4);
    }

    @Nullable
    private final View.OnClickListener mParentClickListener;
    // status
    private long mDirtyFlags = -1L;

    public ExploreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array of views for the private constructor, and slot 4 is
        // located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExploreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // The bound views' tags are reset to null once mapBindings has located them.
        this.clParent.setTag(null);
        this.ivExplore.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mParentClickListener = new ClickForwarder(this, 1);
        // Must run after the forwarder is created, because the 0x10 bit set here is what makes
        // executeBindings attach it to clParent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10 alone, and every view update in executeBindings
            // tests a mask that includes 0x10 (0x10 or 0x11).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including one set by a setter after the last
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((CollectionValue) variable);
        }
        else if (BR.collectionId == variableId) {
            setCollectionId((Integer) variable);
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
            // Bit 0x1 makes the next executeBindings re-read the title, subtitle, image path and
            // background colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setCollectionId(@Nullable Integer CollectionId) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mCollectionId = CollectionId;
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // executeBindings does not test 0x4; the new listener takes effect on the next click
            // because _internalCallbackOnClick reads the field at that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setCornerRadius(@Nullable Integer CornerRadius) {
        // Like setCollectionId, this only stores the value, and the image below is loaded with a
        // null corner radius whatever it holds.
        this.mCornerRadius = CornerRadius;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionValue ListItem = mListItem;
        String ListItemTitle = null;
        String ListItemSubTitle = null;
        String ListItemBackgroundColor = null;
        String ListItemImagePath = null;
        boolean ListItemTitleNotNull = false;
        boolean ListItemSubTitleNotNull = false;
        boolean ListItemTitleNotEmpty = false;
        boolean ListItemSubTitleNotEmpty = false;
        int tvTitleVisibility = 0;
        int tvSubTitleVisibility = 0;

        // Runs when the item changed or on a full refresh; with a null item all four strings stay
        // null and both texts end up hidden.
        if ((dirtyFlags & 0x11L) != 0) {

                if (ListItem != null) {
                    // read ListItem.backgroundColor
                    ListItemBackgroundColor = ListItem.getBackgroundColor();
                    // read ListItem.imagePath
                    ListItemImagePath = ListItem.getImagePath();
                    // read ListItem.title
                    ListItemTitle = ListItem.getTitle();
                    // read ListItem.subTitle
                    ListItemSubTitle = ListItem.getSubTitle();
                }

                // read ListItem.title != null
                ListItemTitleNotNull = (ListItemTitle) != (null);
                // read ListItem.subTitle != null
                ListItemSubTitleNotNull = (ListItemSubTitle) != (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(ListItemTitleNotNull) {
                        // 0x100 records that the title is non-null and gates the isEmpty check
                        // below; 0x80 records the null branch.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(ListItemSubTitleNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // read !(ListItem.title).isEmpty()
                ListItemTitleNotEmpty = !(ListItemTitle != null && ListItemTitle.isEmpty());
        }

        if ((dirtyFlags & 0x1000L) != 0) {
                // read !(ListItem.subTitle).isEmpty()
                ListItemSubTitleNotEmpty = !(ListItemSubTitle != null && ListItemSubTitle.isEmpty());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Keeps the flag false for a null title, whatever the branches above did, so a null
            // title leads to visibility 8.
            if (!ListItemTitleNotNull) {
                    ListItemTitleNotEmpty = false;
            }
            if (!ListItemSubTitleNotNull) {
                    ListItemSubTitleNotEmpty = false;
            }
            if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= ListItemTitleNotEmpty ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= ListItemSubTitleNotEmpty ? 0x400L : 0x200L;
            }

            // texts are shown only when they are neither null nor empty
            tvTitleVisibility = ListItemTitleNotEmpty ? 0 : 8;
            tvSubTitleVisibility = ListItemSubTitleNotEmpty ? 0 : 8;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, since the forwarder field never changes after
            // construction.
            this.clParent.setOnClickListener(mParentClickListener);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The background colour string is passed twice, the corner radius as null, and the
            // path may be null when there is no item.
            BindingAdapters.setImage(this.ivExplore, ListItemImagePath, null, ListItemBackgroundColor, ListItemBackgroundColor, false);
            // Example: a title of "Sale" and a subtitle of "" set tvTitle to 0 (visible) and
            // tvSubTitle to 8 (gone).
            TextViewBindingAdapter.setText(this.tvSubTitle, ListItemSubTitle);
            this.tvSubTitle.setVisibility(tvSubTitleVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, ListItemTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean listenerNotNull = false;
        // Both fields are read at click time, so a listener or item set after the last bind is
        // used without a rebind; with no listener the click is dropped, and a null item is passed
        // on as null.
        ViewClickListener listener = mOnItemClickListener;
        CollectionValue listItem = mListItem;
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onClick(callbackArg_0, listItem);
        }
    }
}
