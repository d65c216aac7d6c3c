/*
 * Binds one shopping-list item card: its photo, name, price, size with unit and quantity, plus
 * four buttons that report delete, add-to-cart, minus and plus taps. setProduct and
 * setClickListener, or setVariable by BR id, store a value, set a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The four click listeners are ClickForwarder objects built once in
 * the constructor with ids 1 to 4, each calling back into _internalCallbackOnClick, which reads
 * the current item and listener at tap time, so a listener change never needs a view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ShoppingListItemBindingImpl extends ShoppingListProductItemBinding implements app.callback.ClickForwarder.ClickCallback {

    /**
     * Each forwarder is final and built once, so the same listener object stays on its view across
     * rebinds; the numeric suffix is not the forwarder id, e.g. mCallback102 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ShoppingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 10 views into an array, with slot 0 the card root; no
        // includes are declared and no view is found by plain id, so every view is located by the
        // tag the layout gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShoppingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            );
        // These views were located by their tags, so the tags are cleared once the references are
        // held.
        this.btnAddToCart.setTag(null);
        this.ivCount.setTag(null);
        this.ivDelete.setTag(null);
        this.ivMinus.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivPlus.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWeight.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view again.
        setRootTag(root);
        // listeners
        mCallback104 = new app.callback.ClickForwarder(this, 3);
        mCallback102 = new app.callback.ClickForwarder(this, 1);
        mCallback105 = new app.callback.ClickForwarder(this, 4);
        mCallback103 = new app.callback.ClickForwarder(this, 2);
        // Schedules the first full bind once the views and forwarders are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving exactly 0x4, which executeBindings treats as
                // everything because 0x4 passes both the 0x5 content check and the 0x4 listener
                // check.
                mDirtyFlags = 0x4L;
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
        // Returns false for a BR id this layout doesn't declare so a generic caller knows the
        // value was ignored; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.norberen.store.pojo.models.ShoppingListItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.norberen.store.pojo.models.ShoppingListItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is recorded but no view depends on it in executeBindings, because the
            // listener is only read when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Taking and zeroing the flags in one locked step means a setter running during this
            // bind sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProduct is read once so every view in this pass comes from the same item even if
        // setProduct runs meanwhile.
        com.norberen.store.pojo.models.ShoppingListItem product = mProduct;
        float productQuantity = 0f;
        double productPriceToDouble = 0;
        java.lang.String productImageURL = null;
        double productSize = 0;
        java.lang.String productName = null;
        java.lang.String productQuantityToString = null;
        java.lang.String productUnit = null;
        java.lang.String tvPricefmtToStringProductPriceToDoubleTvPricegetResourcesGetStringRStringSR = null;
        java.lang.String tvWeightfmtToStringProductSizeProductUnit = null;

        // 0x5 covers an item change (0x1) and a full invalidation (0x4); a listener-only change
        // (0x2) skips this block and leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no item the locals keep their defaults: price and size 0, quantity 0f, and
                // null name, image URL and unit.
                if (product != null) {
                    // read product.imageURL
                    productImageURL = product.getImageURL();
                    // read product.name
                    productName = product.getName();
                    // read product.price
                    productPriceToDouble = product.getPrice();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.size
                    productSize = product.getSize();
                    // read product.unit
                    productUnit = product.getUnit();
                }


                // read tvPrice.resources.getString(R.string.SR)
                tvPricefmtToStringProductPriceToDoubleTvPricegetResourcesGetStringRStringSR = tvPrice.getResources().getString(R.string.placeholder_two_item_space, productPriceToDouble, tvPrice.getResources().getString(R.string.SR));
                // read String.valueOf(product.quantity)
                productQuantityToString = java.lang.String.valueOf(productQuantity);


                // read tvWeight.resources.getString(R.string.placeholder_two_item_space, product.size, product.unit)
                tvWeightfmtToStringProductSizeProductUnit = tvWeight.getResources().getString(R.string.placeholder_two_item_space, productSize, productUnit);
        }
        // Listeners are attached only on a full invalidation, since the forwarders never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddToCart.setOnClickListener(mCallback103);
            this.ivDelete.setOnClickListener(mCallback102);
            this.ivMinus.setOnClickListener(mCallback104);
            this.ivPlus.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The quantity goes through String.valueOf on a float, so 2 units show as "2.0" and a
            // missing item as "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCount, productQuantityToString);
            app.binding.BindingAdapters.setImage(this.ivPhoto, productImageURL, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            // Price and size share the placeholder_two_item_space format with two arguments each:
            // the price with a second string resource, and the size with its unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPricefmtToStringProductPriceToDoubleTvPricegetResourcesGetStringRStringSR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tvWeightfmtToStringProductSizeProductUnit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the ClickForwarder that got the tap: 1 delete, 2 add to cart, 3
        // minus, 4 plus, matching the views wired in executeBindings.
        switch(sourceId) {
            case 3: {
                // product
                com.norberen.store.pojo.models.ShoppingListItem product = mProduct;
                // clickListener
                com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // product != null
                boolean productJavaLangObjectNull = false;



                // Both values are read at tap time, so the tap reaches whichever listener and item
                // are current then, and nothing is sent when either is null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                productJavaLangObjectNull = (product) != (null);
                if (clickListenerJavaLangObjectNull) {


                    if (productJavaLangObjectNull) {
                        clickListener.onMinusClick(product.getId());
                    }
                }
                break;
            }
            case 1: {
                // product
                com.norberen.store.pojo.models.ShoppingListItem product = mProduct;
                // clickListener
                com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // product != null
                boolean productJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                productJavaLangObjectNull = (product) != (null);
                if (clickListenerJavaLangObjectNull) {


                    if (productJavaLangObjectNull) {
                        clickListener.onDeleteClick(product.getId());
                    }
                }
                break;
            }
            case 4: {
                // product
                com.norberen.store.pojo.models.ShoppingListItem product = mProduct;
                // clickListener
                com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // product != null
                boolean productJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                productJavaLangObjectNull = (product) != (null);
                if (clickListenerJavaLangObjectNull) {


                    if (productJavaLangObjectNull) {
                        clickListener.onPlusClick(product.getId());
                    }
                }
                break;
            }
            // This case forwards the whole item object rather than its id and tests only the
            // listener before calling it.
            case 2: {
                // product
                com.norberen.store.pojo.models.ShoppingListItem product = mProduct;
                // clickListener
                com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onAddToCartClick(product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
