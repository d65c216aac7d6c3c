/*
 * Binds a category row made of a name text, a coloured selection indicator and a divider, plus a
 * click on the whole row that reports the clicked category. Three variables drive it, and each
 * setter ORs one bit into mDirtyFlags: 0x1 for the list item, 0x2 for the divider flag and 0x4 for
 * the click listener, with 0x8 meaning invalidate all. executeBindings derives visibilities from
 * the item and the divider flag and applies only the groups whose bits are set. The click listener
 * is not bound to a view; _internalCallbackOnClick, this class's ClickCallback method, reads it at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.binding.CategoryBindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Category;
import com.norberen.store.ui.views.CustomTextView;

public class ListItemCategoryBinding extends CategoryItemBinding2 implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback51;

    public ListItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 the root layout, 1 the indicator, 2 the name text and 3
        // the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[2]
        );
        this.div.setTag(null);
        this.indicator.setTag(null);
        this.parentLayout.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overrides individual bits and matches masks 0xb, 0xa, 0x9 and 0x8, so a full
            // pass rebinds every view and attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((Category) variable);
        } else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable Category ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings; a new listener takes effect on the
            // next click without any rebind, because _internalCallbackOnClick reads the field at
            // that moment.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category listItem = mListItem;
        Boolean showDivider = mShowDivider;

        String listItemColorGetColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowDividerViewVISIBLEViewGONE = 0;
        boolean listItemIsSelected = false;
        int listItemIsSelectedViewVISIBLEViewGONE = 0;

        // 0xb covers the item, the divider flag and invalidate-all; only a listener change on its
        // own (0x4) skips all derivation.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves color null and selected false, so the indicator is hidden and
                // receives a null color string.
                if (listItem != null) {
                    // read listItem.color
                    listItemColorGetColor = listItem.getColor();
                    // read listItem.selected
                    listItemIsSelected = listItem.isSelected();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // These bits go into the local copy only; no later test in this method reads
                    // 0x10 or 0x20.
                    if (listItemIsSelected) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read listItem.selected ? View.VISIBLE : View.GONE
                listItemIsSelectedViewVISIBLEViewGONE = ((listItemIsSelected) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: setShowDivider(null) gives dirtyFlags 0x2. Mask 0xa matches and
            // safeUnbox(null) is false, so the divider gets View.GONE, while the indicator is left
            // untouched because 0x9 does not match.
            if ((dirtyFlags & 0xaL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowDividerViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showDivider)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.div.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.indicator.setVisibility(listItemIsSelectedViewVISIBLEViewGONE);
            // The third argument is the primary color resolved through the indicator's resources;
            // the item's color string may be null at this point.
            BindingAdapters.setBackground(this.indicator, listItemColorGetColor, getColorFromResource(this.indicator, R.color.colorPrimary));
            CategoryBindingAdapters.setCategoryName(this.tvCategoryName, listItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The row listener is attached only on a full invalidation; later setter calls never
            // reattach it.
            this.parentLayout.setOnClickListener(mCallback51);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Category listItem = mListItem;
        // Fields are read once into locals, so the null check and the call use the same
        // references.
        ViewClickListener onItemClickListener = mOnItemClickListener != null ? mOnItemClickListener : null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnItemClickListenerNull = false;


        androidxDatabindingViewDataBindingSafeUnboxOnItemClickListenerNull = (onItemClickListener) != (null);
        // With no listener the click is dropped; sourceId is not consulted, since only one
        // callback, with id 1, exists.
        if (androidxDatabindingViewDataBindingSafeUnboxOnItemClickListenerNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
