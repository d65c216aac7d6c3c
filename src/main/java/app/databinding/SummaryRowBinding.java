/*
 * Shows one CartPrice as a row in the PlaceOrderPriceItemBinding views: its name and formatted
 * amount as text, each colored with a hex color taken from the item. setListItem stores the item,
 * sets a dirty bit and requests a rebind. executeBindings reads and clears the bits under a lock,
 * updates the texts and colors, and on a full rebind also styles the divider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.model2.CartPrice;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class SummaryRowBinding extends PlaceOrderPriceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks listItem and 0x2 a full rebind; -1 sets every bit until invalidateAll reduces
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SummaryRowBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SummaryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
        );
        // The tags are cleared once mapBindings has found the views; the root then gets the
        // binding tag.
        this.clParent.setTag(null);
        this.div.setTag(null);
        this.subTotalHint.setTag(null);
        this.subTotalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.listItem == variableId) {
            setListItem((CartPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable CartPrice ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a bit set by a concurrent setListItem for
            // the next pass.
            mDirtyFlags = 0;
        }
        CartPrice listItem = mListItem;
        java.lang.String listItemNameColor = null;
        java.lang.String listItemAmountColor = null;
        java.lang.String listItemName = null;
        java.lang.String listItemFormattedAmount = null;

        // 0x3 matches a new item or a full rebind, so texts and colors are refreshed in both
        // cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null and are passed on as null, while
                // setTextHexColor still receives black as its fallback color.
                if (listItem != null) {
                    // read listItem.nameColor
                    listItemNameColor = listItem.getNameColor();
                    // read listItem.amountColor
                    listItemAmountColor = listItem.getAmountColor();
                    // read listItem.name
                    listItemName = listItem.getName();
                    // read listItem.formattedAmount
                    listItemFormattedAmount = listItem.getFormattedAmount();
                }
        }
        // The divider arguments are all constants, so they are applied only on the first or a full
        // rebind, not after each setListItem.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setCornerBackground(this.div, getColorFromResource(div, R.color.light_grey), 8f, 8f, 8f, 8f, 0, getColorFromResource(this.div, R.color.white), 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subTotalHint, listItemName);
            BindingAdapters.setTextHexColor(this.subTotalHint, listItemNameColor, getColorFromResource(subTotalHint, R.color.black));
            TextViewBindingAdapter.setText(this.subTotalValue, listItemFormattedAmount);
            BindingAdapters.setTextHexColor(this.subTotalValue, listItemAmountColor, getColorFromResource(subTotalValue, R.color.black));
        }
    }
}
