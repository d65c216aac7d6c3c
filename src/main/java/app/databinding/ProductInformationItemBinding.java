/*
 * Binding contract for product_information_item. It exposes no view handles, only three bindable
 * variables: a click listener, a description and an image URL. Their setters are left to a
 * concrete subclass, and their getters return the stored fields. The static bind and inflate
 * overloads delegate to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component where none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

import app.listeners.ViewClickListener;

public abstract class ProductInformationItemBinding extends ViewDataBinding {
    /**
     * Returned as stored by getClickListener; it is null until a value is set.
     */
    @Bindable
    public ViewClickListener mClickListener;
    @Bindable
    public String mDescription;
    @Bindable
    public String mImageURL;

    public static ProductInformationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductInformationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProductInformationItemBinding) bind(bindingComponent, view, R.layout.product_information_item);
    }

    @Deprecated
    @NonNull
    public static ProductInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductInformationItemBinding) inflateInternal(inflater, R.layout.product_information_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProductInformationItemBinding) inflateInternal(inflater, R.layout.product_information_item, null, false, bindingComponent);
    }

    /**
     * No view references are passed, so the layout's views are reached only through the root or
     * the subclass.
     */
    public ProductInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, like the other two setters; how the value reaches the views is up to the subclass.
     */
    public abstract void setClickListener(@Nullable ViewClickListener clickListener);

    @Nullable
    public ViewClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setImageURL(@Nullable String imageURL);

    @Nullable
    public String getImageURL() {
        return mImageURL;
    }
}
