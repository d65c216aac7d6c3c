/*
 * Binds the cart_unavailable_footer_list_item layout and carries one nullable Integer, the
 * unavailable count, for that layout's expressions to read. The static bind and inflate overloads
 * that take no component pass DataBindingUtil's default component to the overloads that do. Those
 * overloads hand the fixed layout id to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies setUnAvailableCount, while the getter only reads the public field.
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

public abstract class CartUnavailableFooterItemBinding extends ViewDataBinding {
    public static CartUnavailableFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartUnavailableFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartUnavailableFooterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartUnavailableFooterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and binds its views; root and attachToRoot
        // behave as they do for LayoutInflater.inflate.
        return ViewDataBinding.<CartUnavailableFooterItemBinding>inflateInternal(inflater, R.layout.cart_unavailable_footer_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CartUnavailableFooterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passing a null root and false leaves the inflated view unattached and without layout
        // params from any parent.
        return ViewDataBinding.<CartUnavailableFooterItemBinding>inflateInternal(inflater, R.layout.cart_unavailable_footer_list_item, null, false, component);
    }

    @Deprecated
    public static CartUnavailableFooterItemBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id, so that bind
        // returns a binding of this type.
        return (CartUnavailableFooterItemBinding)bind(component, view, R.layout.cart_unavailable_footer_list_item);
    }

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
     * it.
     */
    public CartUnavailableFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @Nullable
    public Integer getUnAvailableCount() {
        return mUnAvailableCount;
    }

    public abstract void setUnAvailableCount(@Nullable Integer UnAvailableCount);

    @Bindable
    public Integer mUnAvailableCount;
}
