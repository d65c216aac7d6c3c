/*
 * Binds one price line of an order summary: a name and an amount, each with a colour given as text
 * and a fallback colour, a bold option for the name, and a divider. Setters record dirty bits and
 * ask for a rebind. executeBindings updates only the views those bits touch; the divider
 * background is applied once. The binding has no click handling and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;
import app.model2.OrderPrice;

public class SubTotalBinding extends OrderPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks listItem as changed, 0x2 showTitleBold, and 0x4 the full refresh that also
     * styles the divider.
     */
    private long mDirtyFlags = -0x1L;

    public SubTotalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root layout itself is bindings[0] and serves as clParent, the name
        // hint is 1, the divider 2 and the value 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (com.norberen.store.ui.views.CustomTextView) bindings[1]
                , (com.norberen.store.ui.views.CustomTextView) bindings[3]
        );
        this.clParent.setTag(null);
        this.div.setTag(null);
        this.subTotalHint.setTag(null);
        this.subTotalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((OrderPrice) variable);
        } else if (BR.showTitleBold == variableId) {
            // The cast unboxes the value, so showTitleBold must be supplied as a non-null Boolean.
            setShowTitleBold((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable OrderPrice ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setShowTitleBold(boolean ShowTitleBold) {
        this.mShowTitleBold = ShowTitleBold;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTitleBold);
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
        OrderPrice listItem = mListItem;
        boolean showTitleBold = mShowTitleBold;
        java.lang.String listItemName = null;
        java.lang.String listItemFormattedAmount = null;
        java.lang.String listItemNameColor = null;
        java.lang.String listItemAmountColor = null;

        // Mask 0x5 means listItem changed or a full refresh. The strings stay null when listItem
        // is null, so the text and colours are then set from nulls.
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole block is skipped for a null item instead of checking each getter
            // separately.
            if (listItem != null) {
                // read listItem.name
                listItemName = listItem.getName();
                // read listItem.formattedAmount
                listItemFormattedAmount = listItem.getFormattedAmount();
                // read listItem.nameColor
                listItemNameColor = listItem.getNameColor();
                // read listItem.amountColor
                listItemAmountColor = listItem.getAmountColor();
            }
        }
        // Only invalidateAll sets 0x4, so the divider background with its 8-unit radii is not
        // applied again when the data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.view.View view = this.div;
            BindingAdapters.setCornerBackground(view, getColorFromResource(div, R.color.light_grey), 8.0f, 8.0f, 8.0f, 8.0f, 0, getColorFromResource(div, R.color.white), 0);
        }
        // Both text views get their text and a colour from the item, with black passed as the
        // fallback colour argument.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalHint, listItemName);
            BindingAdapters.setTextHexColor(this.subTotalHint, listItemNameColor, getColorFromResource(subTotalHint, R.color.black));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalValue, listItemFormattedAmount);
            BindingAdapters.setTextHexColor(this.subTotalValue, listItemAmountColor, getColorFromResource(subTotalValue, R.color.black));
        }
        // Mask 0x6: for example, setShowTitleBold(true) gives dirtyFlags 0x2, so only isBold runs
        // and the text and colours from the 0x5 block are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.isBold(this.subTotalHint, showTitleBold);
        }
    }
}
