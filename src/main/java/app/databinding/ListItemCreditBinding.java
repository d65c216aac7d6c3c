/*
 * Gives typed access to one credit row's icon and three text views and carries a single bindable
 * variable, the Credit shown in the row. Creation goes through the data binding runtime with
 * R.layout.list_item_credit. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setListItem is implemented by the concrete subclass for
 * this layout, while getListItem returns mListItem as it stands.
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

import app.model2.Credit;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemCreditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @Bindable
    public Credit mListItem;
    @NonNull
    public final CustomTextView tvAmount;
    @NonNull
    public final CustomTextView tvClaimedOn;
    @NonNull
    public final CustomTextView tvValidityDetail;

    public abstract void setListItem(@Nullable Credit credit);

    public ListItemCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, CustomTextView tvAmount, CustomTextView tvClaimedOn, CustomTextView tvValidityDetail) {
        // _localFieldCount is the number of observable fields the subclass watches; the four views
        // come from the inflated row.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAmount = tvAmount;
        this.tvClaimedOn = tvClaimedOn;
        this.tvValidityDetail = tvValidityDetail;
    }

    @NonNull
    public static ListItemCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, pass the parent with attachToRoot false so the row gets the parent's
        // layout params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_credit, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_credit, null, false, component);
    }

    public static ListItemCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row view instead of inflating one.
        return (ListItemCreditBinding) ViewDataBinding.bind(component, view, R.layout.list_item_credit);
    }

    @Nullable
    public Credit getListItem() {
        return this.mListItem;
    }
}
