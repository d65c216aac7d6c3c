/*
 * Declares the views and the list-item variable of a variety-option row, and leaves binding that
 * variable to a concrete subclass through setListItem. Every static inflate and bind overload goes
 * to the data binding library with the list_item_variety_option layout, and the default component
 * is filled in when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public abstract class ListItemVarietyOptionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptionValues;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvName;
    /**
     * getListItem returns this field; it is written through the abstract setListItem, whose
     * subclass implementation decides how the row is refreshed.
     */
    @Bindable
    public app.model2.VarietyOptionUiState mListItem;

    public ListItemVarietyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOptionValues
        , com.norberen.store.ui.views.CustomTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptionValues = rvOptionValues;
        this.tvName = tvName;
    }
    public abstract void setListItem(@Nullable app.model2.VarietyOptionUiState listItem);
    @Nullable
    public app.model2.VarietyOptionUiState getListItem() {
        return mListItem;
    }

    @NonNull
    public static ListItemVarietyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the shorter overloads behave like the deprecated ones
        // with that component supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemVarietyOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemVarietyOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemVarietyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemVarietyOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_variety_option, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ListItemVarietyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemVarietyOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_variety_option, null, false, component);
    }
    @Deprecated
    public static ListItemVarietyOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from list_item_variety_option; the cast relies on the
        // library returning this binding type for that layout.
        return (ListItemVarietyOptionBinding)bind(component, view, R.layout.list_item_variety_option);
    }
}
