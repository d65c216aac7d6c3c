/*
 * Declares the abstract binding for the search-suggestion header row in
 * R.layout.list_item_search_suggestion_header. Unlike the other row bindings, it keeps no view
 * references, only a bindable title string. Instances come from the static inflate overloads
 * through ViewDataBinding.inflateInternal, or from bind on an existing view.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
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

public abstract class ListItemSearchSuggestionHeaderBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  /**
   * No views are passed in, so how the title reaches the layout is left entirely to the subclass
   * rather than exposed through public fields.
   */
  public ListItemSearchSuggestionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getTitle returns mTitle exactly as stored, null included.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListItemSearchSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchSuggestionHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_suggestion_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSearchSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchSuggestionHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_suggestion_header, root, attachToRoot, component);
  }

  public static ListItemSearchSuggestionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchSuggestionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_search_suggestion_header.
    return (ListItemSearchSuggestionHeaderBinding)bind(component, view, R.layout.list_item_search_suggestion_header);
  }
}
