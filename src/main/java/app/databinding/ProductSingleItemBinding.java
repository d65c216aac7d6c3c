/*
 * Gives typed access to the list_item_product_single layout. Its CartButton and product ImageView
 * are held as final fields, alongside three bindable variables: a CartButton listener, a
 * CartProduct item and an item click listener. A concrete subclass supplies the views and
 * implements the three setters, while the getters here only return the stored fields. Instances
 * come from the static inflate and bind methods, which resolve the layout through the data binding
 * library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.listeners.ViewClickListener;

import com.norberen.store.R;
import com.norberen.store.ui.views.CartButton;

public abstract class ProductSingleItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CartButton btnAddToCart;

    @NonNull
    public final android.widget.ImageView ivProductImage;

    /**
     * These public fields let the subclass assign values in its setters, and each one is null
     * until assigned.
     */
    @Bindable
    public CartButton.CartButtonListener mCartButtonListener;

    @Bindable
    public com.norberen.store.pojo.models.CartProduct mListItem;

    @Bindable
    public ViewClickListener mOnItemClickListener;

    /**
     * The views arrive already resolved, and _localFieldCount goes straight to the base class.
     */
    public ProductSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CartButton btnAddToCart
        , android.widget.ImageView ivProductImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.ivProductImage = ivProductImage;
    }

    /**
     * Declared only; how the listener is used is left to the subclass.
     */
    public abstract void setCartButtonListener(@Nullable CartButton.CartButtonListener cartButtonListener);

    @Nullable
    public CartButton.CartButtonListener getCartButtonListener() {
        return mCartButtonListener;
    }

    public abstract void setListItem(@Nullable com.norberen.store.pojo.models.CartProduct listItem);

    @Nullable
    public com.norberen.store.pojo.models.CartProduct getListItem() {
        return mListItem;
    }

    public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ProductSingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductSingleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, and root and attachToRoot are used as
        // LayoutInflater.inflate uses them.
        return (ProductSingleItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_single, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ProductSingleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (ProductSingleItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_single, null, false, bindingComponent);
    }
    @Deprecated
    public static ProductSingleItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a list_item_product_single layout prepared for data
        // binding.
        return (ProductSingleItemBinding)bind(bindingComponent, view, R.layout.list_item_product_single);
    }
}
