/*
 * Connects the list_item_recent_search layout, a ConstraintLayout holding an icon image and a text
 * view, to one RecentSearch and a raw ViewClickListener. A caller inflates or binds the layout,
 * then sets the item and the listener through abstract setters that a concrete subclass
 * implements. The getters return the @Bindable fields as they stand. All static factories share
 * one layout id and fall back to DataBindingUtil's default binding component when none is given.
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

import app.listeners.ViewClickListener;
import app.model2.RecentSearch;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class RecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIconClear;

  @NonNull
  public final CustomTextView tvRecentSearch;

  @Bindable
  public RecentSearch mListItem;

  /**
   * Raw type, so the payload a click passes on is not checked at compile time.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * clParent, ivIconClear and tvRecentSearch arrive already found in the inflated hierarchy and
   * are final, so they can be used right after inflate or bind without any lookup.
   */
  public RecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivIconClear, CustomTextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivIconClear = ivIconClear;
    this.tvRecentSearch = tvRecentSearch;
  }

  public abstract void setListItem(@Nullable RecentSearch listItem);

  @Nullable
  public RecentSearch getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated list_item_recent_search view by delegating to the deprecated
   * two-argument bind with the default component.
   */
  public static RecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the framework's binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<RecentSearchItemBinding>inflateInternal(inflater, R.layout.list_item_recent_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentSearchItemBinding>inflateInternal(inflater, R.layout.list_item_recent_search, null, false, component);
  }

  @Deprecated
  public static RecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RecentSearchItemBinding)bind(component, view, R.layout.list_item_recent_search);
  }
}
