/*
 * Declares the row binding for the list_item_view_all_product layout. It holds typed handles to a
 * button, the parent layout, a circle image and an included product binding. It also holds two
 * bindable variables, whose setters a concrete subclass supplies and whose getters return the
 * stored fields. The static bind and inflate overloads end in ViewDataBinding's bind or
 * inflateInternal with this layout id; the forms without a component pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;

import app.listeners.ViewClickListener;

public abstract class ListItemViewAllProductBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnViewAll;
    @NonNull
    public final ConstraintLayout clListItemParent;
    @NonNull
    public final ImageView ivCircle;
    /**
     * This is the binding of the included product layout, so that layout's views are reached
     * through this object.
     */
    @NonNull
    public final IncludeProductItemBinding listItemIncludeProduct;
    /**
     * Returned as stored by getListItem; it is null until a value is set.
     */
    @Bindable
    public CartProduct mListItem;
    @Bindable
    public ViewClickListener mOnItemClickListener;

    /**
     * Only stores views already located by the subclass. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    public ListItemViewAllProductBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnViewAll, ConstraintLayout clListItemParent, ImageView ivCircle, IncludeProductItemBinding listItemIncludeProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewAll = btnViewAll;
        this.clListItemParent = clListItemParent;
        this.ivCircle = ivCircle;
        this.listItemIncludeProduct = listItemIncludeProduct;
    }

    public static ListItemViewAllProductBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemViewAllProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root can still be passed so the inflated row gets layout params
        // from it while staying detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemViewAllProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemViewAllProductBinding) bind(bindingComponent, view, R.layout.list_item_view_all_product);
    }

    @Deprecated
    @NonNull
    public static ListItemViewAllProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding created for this layout id.
        return (ListItemViewAllProductBinding) inflateInternal(inflater, R.layout.list_item_view_all_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemViewAllProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemViewAllProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params apply.
        return (ListItemViewAllProductBinding) inflateInternal(inflater, R.layout.list_item_view_all_product, null, false, bindingComponent);
    }

    /**
     * Abstract; how the item reaches the views is decided by the concrete subclass.
     */
    public abstract void setListItem(@Nullable CartProduct listItem);

    @Nullable
    public CartProduct getListItem() {
        return mListItem;
    }

    public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
