/*
 * Gives typed access to a search suggestion row, made of a search icon and a title text view. The
 * row carries three bindable variables: a keyword string, the Suggestion item and an item click
 * listener. Creation goes through the data binding runtime with
 * R.layout.list_item_search_suggestion, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The three setters belong to the concrete subclass for
 * this layout; the getters return the fields as they stand.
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
import app.model2.Suggestion;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemSearchSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearch;
    /**
     * Keyword string bound alongside the item; its setter accepts null.
     */
    @Bindable
    public String mKeyword;
    @Bindable
    public Suggestion mListItem;
    /**
     * Typed as the app's ViewClickListener rather than View.OnClickListener, so callers must pass
     * that interface.
     */
    @Bindable
    public ViewClickListener mOnItemClickListener;
    @NonNull
    public final CustomTextView tvSuggestionTitle;

    public abstract void setKeyword(@Nullable String str);

    public abstract void setListItem(@Nullable Suggestion suggestion);

    public abstract void setOnItemClickListener(@Nullable ViewClickListener viewClickListener);

    public ListItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, CustomTextView tvSuggestionTitle) {
        // Only two views are stored here; the three variables are not constructor arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.tvSuggestionTitle = tvSuggestionTitle;
    }

    @NonNull
    public static ListItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot follows LayoutInflater rules, with
        // true adding the row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemSearchSuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_suggestion, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemSearchSuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_suggestion, null, false, component);
    }

    public static ListItemSearchSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row view instead of inflating one.
        return (ListItemSearchSuggestionBinding) ViewDataBinding.bind(component, view, R.layout.list_item_search_suggestion);
    }

    @Nullable
    public String getKeyword() {
        return this.mKeyword;
    }

    @Nullable
    public Suggestion getListItem() {
        // Returns the Suggestion field, or null if none has been set.
        return this.mListItem;
    }

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }
}
