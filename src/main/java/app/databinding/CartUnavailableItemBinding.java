/*
 * Gives typed access to the views of the list_item_cart_unavailable_item layout: seven views (a
 * price ConstraintLayout, the product image, a Space and four text views) held as final fields,
 * and one bindable CartItem held in mListItem. A concrete subclass supplies the views and
 * implements setListItem. Callers get an instance through the static inflate or bind methods,
 * which all end in the data binding library's inflateInternal or bind for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class CartUnavailableItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPriceLayout;

    @NonNull
    public final android.widget.ImageView ivProduct;

    @NonNull
    public final androidx.legacy.widget.Space priceSpace;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvNoOfItems;

    @NonNull
    public final CustomTextView tvProductDiscountPrice;

    @NonNull
    public final CustomTextView tvTotalPrice;

    /**
     * Public so the subclass can assign it. getListItem returns whatever is stored here, which is
     * null until something assigns it.
     */
    @Bindable
    public com.norberen.store.pojo.models.CartItem mListItem;

    /**
     * The views arrive already resolved by the caller, and _localFieldCount tells the base class
     * how many observable fields it must track.
     */
    public CartUnavailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPriceLayout
        , android.widget.ImageView ivProduct
        , androidx.legacy.widget.Space priceSpace
        , CustomTextView tvName
        , CustomTextView tvNoOfItems
        , CustomTextView tvProductDiscountPrice
        , CustomTextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPriceLayout = clPriceLayout;
        this.ivProduct = ivProduct;
        this.priceSpace = priceSpace;
        this.tvName = tvName;
        this.tvNoOfItems = tvNoOfItems;
        this.tvProductDiscountPrice = tvProductDiscountPrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Declared only; the concrete subclass decides how the item is stored and when the views are
     * refreshed.
     */
    public abstract void setListItem(@Nullable com.norberen.store.pojo.models.CartItem listItem);

    @Nullable
    public com.norberen.store.pojo.models.CartItem getListItem() {
        return mListItem;
    }

    @NonNull
    public static CartUnavailableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartUnavailableItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a list_item_cart_unavailable_item layout prepared for data
     * binding.
     */
    public static CartUnavailableItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartUnavailableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CartUnavailableItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_unavailable_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CartUnavailableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (CartUnavailableItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_unavailable_item, null, false, bindingComponent);
    }
    @Deprecated
    public static CartUnavailableItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CartUnavailableItemBinding)bind(bindingComponent, view, R.layout.list_item_cart_unavailable_item);
    }
}
