/*
 * Connects the category list-item layout to a binding object that holds its four views and three
 * bindable values: the category, an item click listener and a divider flag. Callers get an
 * instance either from inflate, which builds list_item_category, or from bind, which wraps a view
 * that already holds that layout. Every overload without a component argument passes
 * DataBindingUtil's default component to the full form. The getters return the last stored value,
 * which stays null until something assigns it. Writing the values is left to the abstract setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CategoryItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View div;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvCategoryName;
    @Bindable
    public com.norberen.store.pojo.models.Category mListItem;
    @Bindable
    public app.listeners.ViewClickListener mOnItemClickListener;
    /**
     * A Boolean wrapper rather than a boolean, so it can hold null as well as true or false.
     */
    @Bindable
    public java.lang.Boolean mShowDivider;

    /**
     * The view references are passed in already resolved and stay fixed for the life of the
     * binding.
     */
    public CategoryItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View div, android.view.View indicator, androidx.constraintlayout.widget.ConstraintLayout parentLayout, com.norberen.store.ui.views.CustomTextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.indicator = indicator;
        this.parentLayout = parentLayout;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * Goes through the two-argument overload, so the layout is inflated with no parent and is not
     * attached anywhere.
     */
    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * root and attachToRoot are handed on to the inflater unchanged, together with the default
     * component.
     */
    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource passed here decides which views inflateInternal resolves and casts
        // to this type.
        return androidx.databinding.ViewDataBinding.<CategoryItemBinding2>inflateInternal(inflater, com.norberen.store.R.layout.list_item_category, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal with a null root and attachToRoot false, so the new view has no
        // parent.
        return androidx.databinding.ViewDataBinding.<CategoryItemBinding2>inflateInternal(inflater, com.norberen.store.R.layout.list_item_category, null, false, component);
    }


    /**
     * The view must already contain the list_item_category layout, because the two-argument form
     * casts the result to this type.
     */
    public static CategoryItemBinding2 bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CategoryItemBinding2 bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CategoryItemBinding2)bind(component, view, com.norberen.store.R.layout.list_item_category);
    }


    @Nullable
    public com.norberen.store.pojo.models.Category getListItem() {
        return mListItem;
    }

    /**
     * Abstract, so assigning a category and refreshing the views is up to the subclass.
     */
    public abstract void setListItem(@Nullable com.norberen.store.pojo.models.Category listItem);

    @Nullable
    public app.listeners.ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable app.listeners.ViewClickListener onItemClickListener);

    @Nullable
    public java.lang.Boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setShowDivider(@Nullable java.lang.Boolean showDivider);
}
