/*
 * Binds one ProductWeight entry into a row with a status icon, a rounded box, and price and weight
 * texts, and forwards row clicks to a ViewClickListener. The setters and invalidateAll record what
 * changed as bits in mDirtyFlags, under the instance lock, and then request a rebind.
 * executeBindings later takes and clears those bits, recomputes the texts, colours and icon from
 * the item's selected state, and applies them. Clicks go through a ClickForwarder created with id
 * 1, which calls back into _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class WeightedItemBindingImpl extends WeightKgItemBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings is told of no included layouts and no extra id-mapped
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public WeightedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array that the private constructor reads by
        // index: 0 is a ConstraintLayout, 1 is an ImageView, and 2 and 3 are CustomTextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WeightedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // Clearing the tags that carried binding markers leaves the views' tags free; setRootTag
        // then marks the root so the binding can be found from it later.
        this.ivStatus.setTag(null);
        this.parentLayout.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Both the 0x5 item mask and the listener check test it,
            // so one pass rebinds everything even when no item is set.
            mDirtyFlags = 0x4L;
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
        // Returns false for an unknown id, so a caller that sets variables by id can tell this
        // layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 69: listItem, 83: onItemClickListener
        if (BR.listItem == variableId) {
            setListItem((app.model2.ProductWeight) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable app.model2.ProductWeight ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Bit 0x2 marks the listener as changed, but executeBindings tests only 0x5 and 0x4,
            // so a new listener does not update any view. Clicks read mOnItemClickListener at the
            // moment they happen.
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // listItem
        app.model2.ProductWeight listItem = mListItem;
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;


        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onClick(view, listItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and triggers another pass, rather than its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceText = null;
        java.lang.String weightText = null;
        // listItem
        app.model2.ProductWeight listItem = mListItem;
        int statusIcon = 0;
        int priceTextColor = 0;
        int weightTextColor = 0;
        int boxBackgroundColor = 0;
        int boxStrokeColor = 0;
        int boxStrokeWidth = 0;

        // Runs when the item changed (0x1) or on a full refresh (0x4). A null item gives size 0.0
        // and selected false, so the unselected styling is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String listItemWeightedPrice = null;
            float listItemWeightedSize = 0.0F;
            boolean listItemSelected = false;

            if (listItem != null) {
                // read listItem.weightedPrice
                listItemWeightedPrice = listItem.getWeightedPrice();
                // read listItem.weightedSize
                listItemWeightedSize = listItem.getWeightedSize();
                // read listItem.selected
                listItemSelected = listItem.isSelected();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // mark which branch of listItem.selected is bound
                if (listItemSelected) {
                    // These extra bits record which side of each selected ternary is in use. They
                    // live only in the local dirtyFlags and are discarded when the method returns.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
                }
            }
            // read tvProductPrice.getResources().getString(R.string.placeholder_two_item_space, listItem.weightedPrice, tvProductPrice.getResources().getString(R.string.SR))
            priceText = tvProductPrice.getResources().getString(R.string.placeholder_two_item_space, listItemWeightedPrice, tvProductPrice.getResources().getString(R.string.SR));
            // read String.valueOf(listItem.weightedSize)
            java.lang.String weightedSizeString = String.valueOf(listItemWeightedSize);
            // read listItem.selected ? @drawable/ic_selected_weighted_item : @drawable/ic_unselected_weigted_item
            statusIcon = ((listItemSelected) ? (R.drawable.ic_selected_weighted_item) : (R.drawable.ic_unselected_weigted_item));
            // read listItem.selected ? @color/colorPrimary : @color/black
            priceTextColor = ((listItemSelected) ? (getColorFromResource(tvProductPrice, R.color.colorPrimary)) : (getColorFromResource(tvProductPrice, R.color.black)));
            // read listItem.selected ? @color/colorPrimary : @color/black
            weightTextColor = ((listItemSelected) ? (getColorFromResource(tvProductWeight, R.color.colorPrimary)) : (getColorFromResource(tvProductWeight, R.color.black)));
            // read listItem.selected ? @color/white : @color/mainColorSugarWhite
            boxBackgroundColor = ((listItemSelected) ? (getColorFromResource(parentLayout, R.color.white)) : (getColorFromResource(parentLayout, R.color.mainColorSugarWhite)));
            // read listItem.selected ? 2 : 0
            boxStrokeWidth = ((listItemSelected) ? (2) : (0));
            // read listItem.selected ? @color/colorPrimary : @color/white
            boxStrokeColor = ((listItemSelected) ? (getColorFromResource(parentLayout, R.color.colorPrimary)) : (getColorFromResource(parentLayout, R.color.white)));
            // read tvProductWeight.getResources().getString(R.string.placeholder_two_item_without_space, String.valueOf(listItem.weightedSize), tvProductWeight.getResources().getString(R.string.kilogram))
            weightText = tvProductWeight.getResources().getString(R.string.placeholder_two_item_without_space, weightedSizeString, tvProductWeight.getResources().getString(R.string.kilogram));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setImage(this.ivStatus, statusIcon, null);
            app.binding.BindingAdapters.setCornerBackground(this.parentLayout, boxBackgroundColor, 48.0F, 48.0F, 48.0F, 48.0F, boxStrokeWidth, boxStrokeColor, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, priceText);
            this.tvProductPrice.setTextColor(priceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductWeight, weightText);
            this.tvProductWeight.setTextColor(weightTextColor);
        }
        // The listener is attached only on a full refresh, which the constructor triggers, because
        // mCallback is final and never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.parentLayout.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
