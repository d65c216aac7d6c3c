/*
 * Holds the views of the horizontal substitute-product list item, an image and three text views.
 * It also holds two bindable variables, a CartProduct and a ViewClickListener, whose setters a
 * concrete subclass supplies. The static factories inflate or bind the
 * list_item_substitute_product_horz layout and cast the result to this type. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;

public abstract class SubstituteProductHorzBinding extends ViewDataBinding {

        @NonNull
        public final ImageView ivProduct;
        @NonNull
        public final com.norberen.store.ui.views.CustomTextView tvName;
        @NonNull
        public final com.norberen.store.ui.views.CustomTextView tvProductDiscountPrice;
        @NonNull
        public final com.norberen.store.ui.views.CustomTextView tvProductPrice;
        /**
         * Public fields: assigning them directly only changes what the getters return, while the
         * abstract setters are where a subclass reacts to a new value.
         */
        @Bindable
        public CartProduct mListItem;
        @Bindable
        public ViewClickListener mOnItemClickListener;

    /**
     * Takes views already located in the inflated layout; _localFieldCount goes to the superclass
     * unchanged.
     */
    public SubstituteProductHorzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProduct
        , com.norberen.store.ui.views.CustomTextView tvName
        , com.norberen.store.ui.views.CustomTextView tvProductDiscountPrice
        , com.norberen.store.ui.views.CustomTextView tvProductPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvName = tvName;
        this.tvProductDiscountPrice = tvProductDiscountPrice;
        this.tvProductPrice = tvProductPrice;
    }
    public abstract void setListItem(@Nullable CartProduct ListItem);
    @Nullable
    public CartProduct getListItem() {
        return mListItem;
    }
    public abstract void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener);
    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static SubstituteProductHorzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubstituteProductHorzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return (SubstituteProductHorzBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_substitute_product_horz, root, attachToRoot, component);
    }
    @NonNull
    public static SubstituteProductHorzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubstituteProductHorzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return (SubstituteProductHorzBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_substitute_product_horz, null, false, component);
    }
    public static SubstituteProductHorzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubstituteProductHorzBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout, so its binding is of this type.
        return (SubstituteProductHorzBinding)bind(component, view, R.layout.list_item_substitute_product_horz);
    }
}
