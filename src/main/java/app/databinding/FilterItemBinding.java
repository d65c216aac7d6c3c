/*
 * Binds layout filter_item to a Filter and a click listener, and exposes its arrow image and its
 * title and value text views as final fields. Instances come from inflate or bind; the shorter
 * overloads call the deprecated ones that take an explicit component, passing
 * DataBindingUtil.getDefaultComponent(). The filter and the listener are set through abstract
 * setters, so a subclass decides how the views change, while the getters return the stored fields.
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

import com.norberen.store.R;
import com.norberen.store.pojo.models.Filter;
import com.norberen.store.ui.views.CustomTextView;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Filter shown by this row; it is null until setFilter runs, and getFilter returns it unchanged.
   */
  @Bindable
  public Filter mFilter;

  /**
   * The three views arrive already resolved; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, CustomTextView tvTitle, CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attaching means the root comes back detached, so it must be added to a
    // parent before it can show.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, bindingComponent);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from filter_item.
    return (FilterItemBinding)bind(bindingComponent, view, R.layout.filter_item);
  }
}
