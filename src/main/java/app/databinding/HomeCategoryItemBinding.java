/*
 * Gives typed access to the two views of the list_item_home_category layout, an ImageView and a
 * title text view, plus two bindable variables: a CollectionValue item and a ViewClickListener. A
 * concrete subclass supplies the views and implements both setters, while the getters here only
 * return the stored fields. Instances come from the static inflate and bind methods, which resolve
 * the layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.listeners.ViewClickListener;
import app.model2.CollectionValue;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class HomeCategoryItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivList;

    @NonNull
    public final CustomTextView listTitle;

    /**
     * Public so the subclass can assign it. getListItem returns it as it is, which is null until
     * something assigns it.
     */
    @Bindable
    public CollectionValue mListItem;

    /**
     * Declared with the raw ViewClickListener type, so no item type is checked when it is set or
     * read.
     */
    @Bindable
    public ViewClickListener mOnItemClickListener;

    /**
     * The two views arrive already resolved, and _localFieldCount is passed straight to the base
     * class.
     */
    public HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivList
        , CustomTextView listTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivList = ivList;
        this.listTitle = listTitle;
    }

    public abstract void setListItem(@Nullable CollectionValue listItem);

    @Nullable
    public CollectionValue getListItem() {
        return mListItem;
    }

    /**
     * Declared only; storing the listener and refreshing the views are left to the subclass.
     */
    public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static HomeCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeCategoryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeCategoryItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static HomeCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root itself.
        return (HomeCategoryItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_category, null, false, bindingComponent);
    }
    @Deprecated
    public static HomeCategoryItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a list_item_home_category layout prepared for data binding.
        return (HomeCategoryItemBinding)bind(bindingComponent, view, R.layout.list_item_home_category);
    }
}
