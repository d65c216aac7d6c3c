/*
 * Binds one cart entry (a CartItem) to the views of a cart list row and routes four click targets
 * in the row to a CartItemListener. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and derives
 * prices, colours, visibilities and the substitutes count from the item. It writes to the views
 * only for the groups whose bits are set. Four ClickForwarder objects are created once in the
 * constructor with ids 1 to 4, and they call back into _internalCallbackOnClick, which reads the
 * current item and listener at the moment of the click.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartItem;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CartButton;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.binding.CartBindingAdapters;
import app.binding.ProductBindingAdapters;
import app.listeners.CartItemListener;

import java.util.List;

/**
 * The fields mListItem, mCartItemListener and mCartButtonListener are not declared here, so they
 * come from CartListItemBinding; this class writes them in the setters and reads them both when
 * binding and when handling clicks.
 */
public class CartItemBindingImpl extends CartListItemBinding implements app.callback.ClickForwarder.ClickCallback {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views that have ids but no bound expressions the slots 17 to 19 in the
     * bindings array, which the constructor passes on as the price layout and the two barriers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clPriceLayout, 17);
        sViewsWithIds.put(R.id.cartButtonOutOfStockBarrier, 18);
        sViewsWithIds.put(R.id.bottomBarrier, 19);
    }
    /**
     * Holds the pending work: 0x1 means the item changed, 0x2 the item listener, 0x4 the cart
     * button listener and 0x8 a full rebind. Higher bits are only ever set on the local copy
     * inside executeBindings. The constructor's invalidateAll replaces the starting all-ones value
     * with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView15;
    /**
     * This view has no id and sits in slot 16; it shows the number of substitutes and gets a
     * rounded white background on a full rebind.
     */
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * These four forwarders are attached only on a full rebind. Each one's id selects a case in
     * _internalCallbackOnClick: 128 is on the card, 129 on the delete icon, 130 on the options
     * icon and 131 on the substitute layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the row's view tree into a 20-slot array, slots 0 to 19, which the private
     * constructor unpacks.
     */
    public CartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observable local fields to the superclass, which is why onFieldChange has
     * nothing to handle.
     */
    private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.norberen.store.ui.views.CartButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[13]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[11]
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[12]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[9]
            );
        // Clears the tags the layout used to mark bound views before setRootTag ties this binding
        // to the root.
        this.btnAddToCart.setTag(null);
        this.clSubstitute.setTag(null);
        this.cvParentLayout.setTag(null);
        this.ivChooseProductOptions.setTag(null);
        this.ivDelete.setTag(null);
        this.ivMemberPriceBackground.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView15 = (com.norberen.store.ui.views.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.norberen.store.ui.views.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvAdditionalNote.setTag(null);
        this.tvDiscountLabel.setTag(null);
        this.tvFastDeliveryInfo.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.tvProductDiscountPrice.setTag(null);
        this.tvProductLimit.setTag(null);
        this.tvProductName.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new app.callback.ClickForwarder(this, 1);
        // The ids given here are the sourceId values switched on in _internalCallbackOnClick, so
        // changing an id means changing its case there.
        mCallback129 = new app.callback.ClickForwarder(this, 2);
        mCallback130 = new app.callback.ClickForwarder(this, 3);
        mCallback131 = new app.callback.ClickForwarder(this, 4);
        // Ensures the first bind sets every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. executeBindings counts that bit in each of its masks: the item group
     * (0x9), the button listener group (0xc) and the one-time listener and style group (0x8).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings resets the field to zero, so after a bind
     * this returns false until a setter or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. A variable of the wrong type makes the cast throw
     * ClassCastException, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.CartItem) variable);
        }
        else if (BR.cartItemListener == variableId) {
            setCartItemListener((app.listeners.CartItemListener) variable);
        }
        else if (BR.cartButtonListener == variableId) {
            setCartButtonListener((com.norberen.store.ui.views.CartButton.CartButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; executeBindings then keeps its defaults, such as null texts and a
     * substitutes count of "0".
     */
    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.CartItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no mask tested in executeBindings contains 0x2, so changing only this
     * listener rebinds no view; _internalCallbackOnClick reads it at click time instead.
     */
    @Override
    public void setCartItemListener(@Nullable app.listeners.CartItemListener CartItemListener) {
        this.mCartItemListener = CartItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartItemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so only the button listener is rebound and the item is
     * not read again.
     */
    @Override
    public void setCartButtonListener(@Nullable com.norberen.store.ui.views.CartButton.CartButtonListener CartButtonListener) {
        this.mCartButtonListener = CartButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so item changes reach the views only through
     * setListItem.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then works on the local copy. A setter called
     * during the pass therefore sets fresh bits and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass sees the same item and listener.
        CartItem listItem = mListItem;
        CartButton.CartButtonListener cartButtonListener = mCartButtonListener;
        // These defaults stay in place when the item or a nested object is null.
        CartProduct listItemProduct = null;
        List<CartProduct> listItemSubstitutes = null;
        Variety listItemVariety = null;
        Variety productVariety = null;
        String listItemAdditionalNote = null;
        String substitutesCountText = null;
        String varietyExpressInfo = null;
        String productVarietyNote = null;
        String productVarietyImageURL = null;
        boolean listItemIsDiscounted = false;
        boolean listItemAllowSubstitution = false;
        boolean listItemIsMemberPrice = false;
        boolean listItemShowSubstitute = false;
        boolean notAllowSubstitution = false;
        boolean productHasVarietyOptions = false;
        boolean varietyInStock = false;
        boolean varietyOutOfStock = false;
        boolean hasExpressInfo = false;
        float totalPriceTextSize = 0f;
        int totalPriceTextColor = 0;
        int substituteBackgroundColor = 0;
        int additionalNoteVisibility = 0;

        // Mask 0x9 means the item changed or a full rebind was asked for; all item-derived values
        // are computed only inside this block.
        if ((dirtyFlags & 0x9L) != 0) {
            if (listItem != null) {
                // read listItem.discounted
                listItemIsDiscounted = listItem.isDiscounted();
                // read listItem.product
                listItemProduct = listItem.getProduct();
                // read listItem.substitutes
                listItemSubstitutes = listItem.getSubstitutes();
                // read listItem.variety
                listItemVariety = listItem.getVariety();
                // read listItem.allowSubstitution
                listItemAllowSubstitution = listItem.getAllowSubstitution();
                // read listItem.additionalNote
                listItemAdditionalNote = listItem.getAdditionalNote();
                // read listItem.memberPrice
                listItemIsMemberPrice = listItem.isMemberPrice();
                // read listItem.showSubstitute
                listItemShowSubstitute = listItem.getShowSubstitute();
            }
            // The bits added to the local copy record which branch each condition took. Later
            // steps test only four of them to decide which values to read: 0x20000 (discounted),
            // 0x10000 (not discounted), 0x20 (substitution not allowed) and 0x80 (express info
            // present).
            if ((dirtyFlags & 0x9L) != 0) {
                if (listItemIsDiscounted) {
                    dirtyFlags |= 0x800L | 0x8000L | 0x20000L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= listItemAllowSubstitution ? 0x200L : 0x100L;
            }
            // read listItem.discounted ? @dimen/_12sp : @dimen/_14sp
            totalPriceTextSize = tvTotalPrice.getResources().getDimension(listItemIsDiscounted ? R.dimen._12sp : R.dimen._14sp);
            // read listItem.discounted ? @color/colorGreyLight : @color/black
            totalPriceTextColor = listItemIsDiscounted ? ViewDataBinding.getColorFromResource(tvTotalPrice, R.color.colorGreyLight)
                    : ViewDataBinding.getColorFromResource(tvTotalPrice, R.color.black);
            // read !listItem.allowSubstitution
            notAllowSubstitution = !listItemAllowSubstitution;
            // read listItem.allowSubstitution ? @color/colorGrey77 : @color/colorPrimary
            substituteBackgroundColor = ViewDataBinding.getColorFromResource(clSubstitute, listItemAllowSubstitution ? R.color.colorGrey77 : R.color.colorPrimary);
            // read TextUtils.isEmpty(listItem.additionalNote)
            boolean additionalNoteIsEmpty = TextUtils.isEmpty(listItemAdditionalNote);

            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= notAllowSubstitution ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= additionalNoteIsEmpty ? 0x2000L : 0x1000L;
            }

            // The product's variety provides the note text and the image URL, while the item's own
            // variety provides stock and express info.
            if (listItemProduct != null) {
                // read listItem.product.hasVarietyOptions
                productHasVarietyOptions = listItemProduct.getHasVarietyOptions();
                // read listItem.product.variety
                productVariety = listItemProduct.getVariety();
            }
            // read listItem.substitutes.size()
            int substitutesCount = listItemSubstitutes != null ? listItemSubstitutes.size() : 0;
            // With a null variety, varietyInStock stays false, so varietyOutOfStock becomes true.
            if (listItemVariety != null) {
                // read listItem.variety.inStock
                varietyInStock = listItemVariety.isInStock();
                // read listItem.variety.expressInfo
                varietyExpressInfo = listItemVariety.getExpressInfo();
            }
            // read TextUtils.isEmpty(listItem.additionalNote) ? View.GONE : View.VISIBLE
            additionalNoteVisibility = additionalNoteIsEmpty ? View.GONE : View.VISIBLE;
            // read String.valueOf(listItem.substitutes.size())
            substitutesCountText = String.valueOf(substitutesCount);
            // read !listItem.variety.inStock
            varietyOutOfStock = !varietyInStock;
            if (productVariety != null) {
                // read listItem.product.variety.note
                productVarietyNote = productVariety.getNote();
                // read listItem.product.variety.imageURL
                productVarietyImageURL = productVariety.getImageURL();
            }
            // read !listItem.variety.expressInfo.isEmpty()
            hasExpressInfo = !(varietyExpressInfo != null ? varietyExpressInfo.isEmpty() : false);
            // A null expressInfo counts as present: the ternary yields false for null, which is
            // then negated to true. In that case showExpressInfo depends on variety.express alone,
            // and only an empty string hides the label.
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasExpressInfo ? 0x80L : 0x40L;
            }
        }
        // The regular price is read only for discounted items (bit 0x20000).
        String listItemTotalRegularPriceFormatted = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (listItem != null) {
                // read listItem.totalRegularPriceFormatted
                listItemTotalRegularPriceFormatted = listItem.getTotalRegularPriceFormatted();
            }
        }
        boolean varietyIsExpress = false;
        // The express flag is read only when express info is present (bit 0x80); otherwise it
        // stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (listItemVariety != null) {
                // read listItem.variety.express
                varietyIsExpress = listItemVariety.isExpress();
            }
        }
        String listItemFormattedTotalAmount = null;
        // The formatted total is read only for items that are not discounted (bit 0x10000).
        if ((dirtyFlags & 0x10000L) != 0) {
            if (listItem != null) {
                // read listItem.formattedTotalAmount
                listItemFormattedTotalAmount = listItem.getFormattedTotalAmount();
            }
        }
        boolean hasSubstitutes = false;
        // Read only when substitution is not allowed. A null list gives true through the same
        // negated ternary, while an empty list gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !listItem.substitutes.isEmpty()
            hasSubstitutes = !(listItemSubstitutes != null ? listItemSubstitutes.isEmpty() : false);
        }
        boolean showDiscountPrice = false;
        int discountPriceVisibility = 0;
        // The discount price appears for discounted or member-price items; for example, discounted
        // false and memberPrice true gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read listItem.discounted ? true : listItem.memberPrice
            showDiscountPrice = listItemIsDiscounted ? true : listItemIsMemberPrice;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showDiscountPrice ? 0x80000L : 0x40000L;
            }
            discountPriceVisibility = showDiscountPrice ? View.VISIBLE : View.GONE;
        }
        boolean showSubstitutesCount = false;
        boolean showExpressInfo = false;
        String totalPrice = null;
        // The count badge needs substitution to be disallowed and the list to have substitutes.
        // The express label needs express info and an express variety. The total shows the regular
        // price when discounted and the formatted amount otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            showSubstitutesCount = notAllowSubstitution ? hasSubstitutes : false;
            showExpressInfo = hasExpressInfo ? varietyIsExpress : false;
            totalPrice = listItemIsDiscounted ? listItemTotalRegularPriceFormatted : listItemFormattedTotalAmount;
        }
        // Writes every item-derived value; this runs on an item change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            CartBindingAdapters.setCartItem(this.btnAddToCart, listItem);
            this.btnAddToCart.setVisibility(BindingAdapters.convertBooleanToVisibility(varietyInStock));
            ViewBindingAdapter.setBackground(this.clSubstitute, Converters.convertColorToDrawable(substituteBackgroundColor));
            this.clSubstitute.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemShowSubstitute));
            this.ivChooseProductOptions.setVisibility(BindingAdapters.convertBooleanToVisibility(productHasVarietyOptions));
            this.ivMemberPriceBackground.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemIsMemberPrice));
            // The grey logo drawable is passed twice, for the placeholder and the error image,
            // when the URL is null or fails to load.
            BindingAdapters.setImage(this.ivProduct, productVarietyImageURL, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
            TextViewBindingAdapter.setText(this.mboundView16, substitutesCountText);
            this.mboundView16.setVisibility(BindingAdapters.convertBooleanToVisibility(showSubstitutesCount));
            TextViewBindingAdapter.setText(this.tvAdditionalNote, listItemAdditionalNote);
            this.tvAdditionalNote.setVisibility(additionalNoteVisibility);
            CartBindingAdapters.bindCartDiscountLabel(this.tvDiscountLabel, listItem);
            TextViewBindingAdapter.setText(this.tvFastDeliveryInfo, varietyExpressInfo);
            this.tvFastDeliveryInfo.setVisibility(BindingAdapters.convertBooleanToVisibility(showExpressInfo));
            this.tvOutOfStock.setVisibility(BindingAdapters.convertBooleanToVisibility(varietyOutOfStock));
            this.tvProductDiscountPrice.setVisibility(discountPriceVisibility);
            CartBindingAdapters.setCartItemPrize(this.tvProductDiscountPrice, listItem);
            // The variety note is set before setCartMaxLimit runs on the same view, so anything
            // that adapter writes comes after the note.
            TextViewBindingAdapter.setText(this.tvProductLimit, productVarietyNote);
            CartBindingAdapters.setCartMaxLimit(this.tvProductLimit, listItem);
            ProductBindingAdapters.setProductTitle(this.tvProductName, listItemProduct);
            TextViewBindingAdapter.setText(this.tvTotalPrice, totalPrice);
            this.tvTotalPrice.setTextColor(totalPriceTextColor);
            TextViewBindingAdapter.setTextSize(this.tvTotalPrice, totalPriceTextSize);
            // Strike-through follows showDiscountPrice, the same flag that shows
            // tvProductDiscountPrice.
            BindingAdapters.setStrikeThrough(this.tvTotalPrice, showDiscountPrice);
        }
        // Mask 0xc covers a button listener change or a full rebind, independent of the item.
        if ((dirtyFlags & 0xcL) != 0) {
            ProductBindingAdapters.setCartButtonListener(this.btnAddToCart, cartButtonListener);
        }
        // Runs only on a full rebind (0x8). The forwarders read the item at click time, so they do
        // not need to be attached again when the item changes. The underline and badge background
        // are fixed styles.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clSubstitute.setOnClickListener(mCallback131);
            this.cvParentLayout.setOnClickListener(mCallback128);
            this.ivChooseProductOptions.setOnClickListener(mCallback130);
            this.ivDelete.setOnClickListener(mCallback129);
            BindingAdapters.setUnderline(this.mboundView15, true);
            CustomTextView mboundView16 = this.mboundView16;
            BindingAdapters.setCornerBackground(mboundView16,
                    ViewDataBinding.getColorFromResource(mboundView16, R.color.white), 100.0f, 100.0f, 100.0f, 100.0f,
                    4, ViewDataBinding.getColorFromResource(this.mboundView16, R.color.white), 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item and listener when the click happens rather than from the last bind, so a
        // click after setListItem but before the next bind acts on the new item.
        switch(sourceId) {
            case 1: {
                // open the product
                CartItemListener cartItemListener = mCartItemListener;
                CartItem listItem = mListItem;
                // Does nothing unless both the listener and the item are set.
                if (cartItemListener != null && listItem != null) {
                    cartItemListener.onClick(listItem.getProduct());
                }
                break;
            }
            case 2: {
                // delete the cart item
                CartItemListener cartItemListener = mCartItemListener;
                CartItem listItem = mListItem;
                // Passes only the item's id, not the item itself.
                if (cartItemListener != null && listItem != null) {
                    cartItemListener.onClickDelete(listItem.getId());
                }
                break;
            }
            case 3: {
                // choose product options
                CartItemListener cartItemListener = mCartItemListener;
                CartItem listItem = mListItem;
                // Unlike the other cases, only the listener is checked here, so showProductOptions
                // can receive a null item.
                if (cartItemListener != null) {
                    cartItemListener.showProductOptions(listItem);
                }
                break;
            }
            case 4: {
                // show substitutes only when substitution is not yet allowed
                CartItemListener cartItemListener = mCartItemListener;
                CartItem listItem = mListItem;
                // A null item, a missing listener or allowSubstitution being true each make the
                // click do nothing.
                if (listItem != null && !listItem.getAllowSubstitution() && cartItemListener != null) {
                    cartItemListener.showSubstitutes(listItem);
                }
                break;
            }
        }
    }
}
