/*
 * Serves a banner list item whose binding exposes no view references of its own. It holds only
 * three bindable values: a corner radius, the CollectionValue item and a click listener. The
 * concrete subclass implements the setters and applies the values during rebinding. Callers build
 * it with inflate, or attach it to an existing list_item_scroll_banner tree with bind.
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

import app.listeners.ViewClickListener;
import app.model2.CollectionValue;

import com.norberen.store.R;

public abstract class ListItemScrollBannerBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null is a possible value distinct from zero; code reading getCornerRadius
   * must handle null before unboxing.
   */
  @Bindable
  public Integer mCornerRadius;

  @Bindable
  public CollectionValue mListItem;

  /**
   * Declared with the raw ViewClickListener type, so no element type is checked when the listener
   * is set or read.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  public abstract void setCornerRadius(@Nullable Integer cornerRadius);

  @Nullable
  public Integer getCornerRadius() {
    return this.mCornerRadius;
  }

  public abstract void setListItem(@Nullable CollectionValue listItem);

  @Nullable
  public CollectionValue getListItem() {
    return this.mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return this.mOnItemClickListener;
  }

  /**
   * Only forwards to ViewDataBinding because there are no view fields to assign; _localFieldCount
   * sizes the tracking of observable fields.
   */
  public ListItemScrollBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScrollBannerBinding>inflateInternal(inflater, R.layout.list_item_scroll_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the item root unattached, leaving the caller
    // to add it.
    return ViewDataBinding.<ListItemScrollBannerBinding>inflateInternal(inflater, R.layout.list_item_scroll_banner, null, false, component);
  }

  public static ListItemScrollBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScrollBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemScrollBannerBinding)bind(component, view, R.layout.list_item_scroll_banner);
  }
}
