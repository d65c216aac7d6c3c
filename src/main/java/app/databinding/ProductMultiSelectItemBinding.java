/*
 * Binds a CartProduct to a selectable product row: checkbox, image, name, discount label, prices,
 * note and delivery info. Setting the item (bit 0x1) or the click listener (0x2) records a dirty
 * bit under the instance lock and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * refreshes every view under mask 0x5, which covers an item change or a full refresh. Three
 * forwarders feed events back: source id 1 for a click on the parent layout, 2 for a checkbox
 * click and 3 for a checked change. Clicks pass the clicked view and current item to the listener,
 * while a checked change writes the new state into the item's selected flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import app.callback.CheckedChangeForwarder;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CustomTextView;

public class ProductMultiSelectItemBinding extends ListItemProductMultiSelectBinding implements ClickForwarder.ClickCallback, CheckedChangeForwarder.CheckedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 11 of the 12-entry bindings array is found by this id, and the constructor casts it
        // to a ConstraintLayout.
        sViewsWithIds.put(R.id.clPriceLayout, 11);
    }

    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @Nullable
    private final View.OnClickListener checkboxClickListener;
    @Nullable
    private final View.OnClickListener parentClickListener;
    // status
    private long mDirtyFlags = -1L;

    public ProductMultiSelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, covering the eleven tagged views plus slot 11, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductMultiSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[9]
        );
        // Each mapped view except the one in slot 11 has its tag cleared after lookup.
        this.checkbox.setTag(null);
        this.clParentLayout.setTag(null);
        this.cvParentLayout.setTag(null);
        this.ivMemberPriceBackground.setTag(null);
        this.ivProduct.setTag(null);
        this.tvDiscountLabel.setTag(null);
        this.tvFastDeliveryInfo.setTag(null);
        this.tvProductDiscountPrice.setTag(null);
        this.tvProductLimit.setTag(null);
        this.tvProductName.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        parentClickListener = new ClickForwarder(this, 1);
        checkboxClickListener = new ClickForwarder(this, 2);
        checkedChangeListener = new CheckedChangeForwarder(this, 3);
        // The three listeners must exist before this call, because the 0x4 bit it sets is what
        // attaches them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x5, so a full refresh rebinds every view and also runs the
            // listener-attachment block.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only listItem and onItemClickListener belong to this layout, and any other id returns
        // false.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((CartProduct) variable);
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
    public void setListItem(@Nullable CartProduct ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener<CartProduct> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // executeBindings does not test 0x2; the listener is read when a click arrives.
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct ListItem = mListItem;
        boolean ListItemSelected = false;
        Variety ListItemVariety = null;
        String ListItemFullUnDiscountedPriceRootContext = null;
        String ListItemVarietyNoteColor = null;
        boolean ListItemVarietyMemberPrice = false;
        String ListItemVarietyImageURL = null;
        boolean ListItemVarietyDiscounted = false;
        String ListItemVarietyExpressInfo = null;
        String ListItemVarietyNote = null;
        float tvTotalPriceTextSize = 0.0F;
        boolean ListItemVarietyExpressInfoNotEmpty = false;
        boolean ListItemVarietyExpress = false;
        boolean tvTotalPriceStrikeThrough = false;

        // With a null item, variety stays null and every derived value keeps its default: flags
        // false, strings null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ListItem != null) {
                    // read ListItem.selected
                    ListItemSelected = ListItem.isSelected();
                    // read ListItem.variety
                    ListItemVariety = ListItem.getVariety();
                    // read ListItem.getFullUnDiscountedPrice(root.context)
                    ListItemFullUnDiscountedPriceRootContext = ListItem.getFullUnDiscountedPrice(getRoot().getContext());
                }

                if (ListItemVariety != null) {
                    // read ListItem.variety.noteColor
                    ListItemVarietyNoteColor = ListItemVariety.getNoteColor();
                    // read ListItem.variety.memberPrice
                    ListItemVarietyMemberPrice = ListItemVariety.isMemberPrice();
                    // read ListItem.variety.imageURL
                    ListItemVarietyImageURL = ListItemVariety.getImageURL();
                    // read ListItem.variety.discounted
                    ListItemVarietyDiscounted = ListItemVariety.isDiscounted();
                    // read ListItem.variety.expressInfo
                    ListItemVarietyExpressInfo = ListItemVariety.getExpressInfo();
                    // read ListItem.variety.note
                    ListItemVarietyNote = ListItemVariety.getNote();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ListItemVarietyDiscounted) {
                        // 0x10 and 0x100 mark the discounted branch, and 0x8 and 0x80 mark the
                        // other one.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // the undiscounted price is shown smaller next to a discounted price
                tvTotalPriceTextSize = ListItemVarietyDiscounted
                        ? this.tvTotalPrice.getResources().getDimension(R.dimen._12sp)
                        : this.tvTotalPrice.getResources().getDimension(R.dimen._14sp);

                // read !(ListItem.variety.expressInfo).isEmpty()
                ListItemVarietyExpressInfoNotEmpty = !(ListItemVarietyExpressInfo != null && ListItemVarietyExpressInfo.isEmpty());
            // The not-empty test is false only for a non-null empty string. 0x40 marks a non-empty
            // text and allows isExpress to be read below, while 0x20 marks an empty one.
            if((dirtyFlags & 0x5L) != 0) {
                if(ListItemVarietyExpressInfoNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: discounted false with memberPrice true turns strike-through on, although
            // tvTotalPrice's visibility follows discounted alone.
            tvTotalPriceStrikeThrough = ListItemVarietyDiscounted || ListItemVarietyMemberPrice;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // isExpress is read only when the express text is not empty; otherwise the flag keeps
            // its default of false.
            if (ListItemVariety != null) {
                    // read ListItem.variety.express
                    ListItemVarietyExpress = ListItemVariety.isExpress();
            }
        }
        // Delivery info shows only when its text is non-empty and the variety is express; for
        // example, text "" with express true gives false.
        if ((dirtyFlags & 0x5L) == 0 || !ListItemVarietyExpressInfoNotEmpty) {
            ListItemVarietyExpress = false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh, because they are fixed objects
            // created in the constructor.
            this.checkbox.setOnClickListener(checkboxClickListener);
            // Registers the forwarder as the checked-change listener; the null argument means no
            // two-way binding listener is added.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, checkedChangeListener, null);
            this.clParentLayout.setOnClickListener(parentClickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The checked state comes from the item, and the checked-change callback writes back
            // into that item, so the box and the selected flag follow each other.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, ListItemSelected);
            this.ivMemberPriceBackground.setVisibility(BindingAdapters.convertBooleanToVisibility(ListItemVarietyMemberPrice));
            // The same drawable resource is passed in two argument positions, and the corner
            // radius is null.
            BindingAdapters.setImage(this.ivProduct, ListItemVarietyImageURL, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
            ProductBindingAdapters.setCornerBackground(this.tvDiscountLabel, ListItem, false);
            TextViewBindingAdapter.setText(this.tvFastDeliveryInfo, ListItemVarietyExpressInfo);
            this.tvFastDeliveryInfo.setVisibility(BindingAdapters.convertBooleanToVisibility(ListItemVarietyExpress));
            ProductBindingAdapters.setProductDiscountPrice(this.tvProductDiscountPrice, ListItem, false);
            TextViewBindingAdapter.setText(this.tvProductLimit, ListItemVarietyNote);
            BindingAdapters.setTextColorString(this.tvProductLimit, ListItemVarietyNoteColor);
            ProductBindingAdapters.setProductTitle(this.tvProductName, ListItem);
            TextViewBindingAdapter.setText(this.tvTotalPrice, ListItemFullUnDiscountedPriceRootContext);
            // Receives the pixel value from getDimension chosen above.
            TextViewBindingAdapter.setTextSize(this.tvTotalPrice, tvTotalPriceTextSize);
            this.tvTotalPrice.setVisibility(BindingAdapters.convertBooleanToVisibility(ListItemVarietyDiscounted));
            BindingAdapters.setStrikeThrough(this.tvTotalPrice, tvTotalPriceStrikeThrough);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is not consulted, since only one checked-change forwarder exists. With a null
        // item the new state is dropped, and the write sets no dirty bit and requests no rebind.
        CartProduct listItem = mListItem;
        boolean listItemNotNull = false;
        listItemNotNull = (listItem) != (null);
        if (listItemNotNull) {
            listItem.setSelected(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        int id = sourceId;
        // Ids 1 and 2 run the same code, and the listener gets the clicked view, which tells a
        // layout click from a checkbox click; any other id does nothing.
        if (id == 1) {
            CartProduct listItem = mListItem;
            ViewClickListener<CartProduct> listener = mOnItemClickListener;
            boolean listenerNotNull = false;
            listenerNotNull = (listener) != (null);
            if (listenerNotNull) {
                listener.onClick(callbackArg_0, listItem);
            }
        }
        else if (id == 2) {
            CartProduct listItem = mListItem;
            ViewClickListener<CartProduct> listener = mOnItemClickListener;
            boolean listenerNotNull = false;
            listenerNotNull = (listener) != (null);
            if (listenerNotNull) {
                listener.onClick(callbackArg_0, listItem);
            }
        }
    }
}
