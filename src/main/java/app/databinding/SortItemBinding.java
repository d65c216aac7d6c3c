/*
 * Declares the binding for one sort-option row, holding a click listener and a SortOption as
 * bindable fields. It has no view fields, and its setters are abstract, so a subclass decides how
 * values reach the views. The factory methods inflate or bind the sort_item layout, using the
 * default binding component unless one is passed.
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
import com.norberen.store.R;
import com.norberen.store.pojo.models.SortOption;

public abstract class SortItemBinding extends ViewDataBinding {
  /**
   * Only the getters read these fields; values are written through the abstract setters.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  @Bindable
  public SortOption mSort;

  /**
   * No view references are passed, unlike the other bindings here, so callers reach views only
   * through getRoot().
   */
  public SortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public SortOption getSort() {
    return mSort;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  public abstract void setSort(@Nullable SortOption sort);

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SortItemBinding bind(@NonNull View view) {
    // This result is not marked @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortItemBinding>inflateInternal(inflater, R.layout.sort_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortItemBinding>inflateInternal(inflater, R.layout.sort_item, null, false, component);
  }

  @Deprecated
  public static SortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against the sort_item layout id; the cast is needed because the base
    // method returns a ViewDataBinding.
    return (SortItemBinding)bind(component, view, R.layout.sort_item);
  }
}
