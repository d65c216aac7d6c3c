/*
 * Binds one cart line item to a card view. setListItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind. Later, executeBindings takes and clears the dirty flags under the lock,
 * reads the product image URL, title, quantity, price and substitute data from the item, and
 * writes them into the views. invalidateAll sets only bit 0x2, which passes both the item mask 0x3
 * and the styling test, so a full rebind also reapplies the card stroke colour and list spacing.
 * The dirty-flag word is the state shared between setters and the binding pass, so every read and
 * write of it is synchronized.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import app.binding.CartBindingAdapters;
import app.binding.OrderBindingAdapters;
import app.binding.ProductBindingAdapters;

import com.norberen.store.BR;
import com.norberen.store.R;

public class CartItemBinding extends CheckoutCartItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array:
     * priceSpace goes to slot 8 and the substitutes hint to slot 9, next to the tagged views in
     * slots 0–7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceSpace, 8);
        sViewsWithIds.put(R.id.tvSubstitutesHint, 9);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.google.android.material.card.MaterialCardView substituteCard;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView substitutesList;
    /**
     * Bit 0x1 means listItem changed and 0x2 means a full rebind. The starting value -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public CartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 10-element array indexed 0–9,
        // which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in slots 1, 8, 2, 3, 4, 6 and 9, in its own parameter
        // order. Slots 0, 5 and 7 are kept here as private fields, because only this class binds
        // them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.legacy.widget.Space) bindings[8]
                , (com.norberen.store.ui.views.CustomTextView) bindings[2]
                , (com.norberen.store.ui.views.CustomTextView) bindings[3]
                , (com.norberen.store.ui.views.CustomTextView) bindings[4]
                , (com.norberen.store.ui.views.CustomTextView) bindings[6]
                , (com.norberen.store.ui.views.CustomTextView) bindings[9]
        );
        this.ivProduct.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.substituteCard = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.substituteCard.setTag(null);
        this.substitutesList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.substitutesList.setTag(null);
        this.tvName.setTag(null);
        this.tvNoOfItems.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubstituteDescription.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first binding pass never finds
        // an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone passes the 0x3 mask and every item-driven view is rebound
                // anyway.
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
        // Only BR.listItem is accepted, and any other id returns false. An object that is not a
        // CartItem throws ClassCastException at the cast.
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.CartItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // ORing keeps a pending 0x2, so an item set right after construction still gets the
            // full styling pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and gets its own rebind, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.CartItem listItem = mListItem;

        boolean listItemAllowSubstitution = false;
        com.norberen.store.pojo.models.CartProduct listItemProduct = null;
        java.util.List<com.norberen.store.pojo.models.CartProduct> listItemSubstitutes = null;
        java.lang.String listItemProductVarietyImageURL = null;
        java.lang.String listItemFormattedTotalAmount = null;
        boolean listSubstitutesEmpty = false;
        com.norberen.store.pojo.models.Variety listItemProductVariety = null;
        boolean listSubstitutesEmptySubstitutesList = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, every local keeps its default. Substitutes stay null, so
            // listSubstitutesEmpty stays false and the substitute card is passed true for
            // visibility, the same as a non-empty list.
            if (listItem != null) {
                // read listItem.allowSubstitution
                listItemAllowSubstitution = listItem.getAllowSubstitution();
                // read listItem.product
                listItemProduct = listItem.getProduct();
                // read listItem.substitutes
                listItemSubstitutes = listItem.getSubstitutes();
                // read listItem.formattedTotalAmount
                listItemFormattedTotalAmount = listItem.getFormattedTotalAmount();
            }


            // read !listItem.allowSubstitution
            boolean allowSubstitutionNot = !listItemAllowSubstitution;
            if (listItemProduct != null) {
                // read listItem.product.variety
                listItemProductVariety = listItemProduct.getVariety();
            }
            if (listItemSubstitutes != null) {
                // read listItem.substitutes.isEmpty()
                listSubstitutesEmpty = listItemSubstitutes.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (allowSubstitutionNot) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read !listItem.allowSubstitution ? listItem.substitutes : null
            listItemSubstitutes = allowSubstitutionNot ? listItemSubstitutes : null;
            if (listItemProductVariety != null) {
                // read listItem.product.variety.imageURL
                listItemProductVarietyImageURL = listItemProductVariety.getImageURL();
            }


            // read !listSubstitutesEmpty
            listSubstitutesEmptySubstitutesList = !listSubstitutesEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImage(this.ivProduct, listItemProductVarietyImageURL, null, java.lang.Integer.valueOf(R.drawable.ic_panda_logo_grey), java.lang.Integer.valueOf(R.drawable.ic_panda_logo_grey), false, null);
            this.substituteCard.setVisibility(BindingAdapters.convertBooleanToVisibility(listSubstitutesEmptySubstitutesList));
            OrderBindingAdapters.bindSubstituteAdapter(this.substitutesList, listItemSubstitutes, null);
            ProductBindingAdapters.setProductTitle(this.tvName, listItemProduct);
            CartBindingAdapters.setCartQuantity(this.tvNoOfItems, listItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, listItemFormattedTotalAmount);
            this.tvSubstituteDescription.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemAllowSubstitution));
        }
        // Only invalidateAll sets 0x2, so the stroke colour and the four equal spacing dimensions
        // are applied on full rebinds and skipped when only the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setStrokeColor(androidx.databinding.ViewDataBinding.getColorFromResource(cardView, R.color.dark_gray));
            BindingAdapters.setSpaceDecoration(this.substitutesList, R.dimen._4dp, R.dimen._4dp, R.dimen._4dp, R.dimen._4dp);
        }
    }
    /*flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !listItem.allowSubstitution
        flag 3 (0x8L): !listItem.allowSubstitution
    flag mapping end*/
}
