/*
 * Binding for the single-selection filter layout: it holds the layout's image, list and text views
 * plus two bindable variables, a FilterValue and a click listener. Callers get an instance from
 * one of the inflate overloads, or wrap an already inflated view with bind; each path ends in the
 * library helper that ties the binding to R.layout.filter_single_selection. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views, while the getters
 * only read the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;
import com.norberen.store.pojo.models.FilterValue;
import com.norberen.store.ui.views.CustomTextView;

public abstract class FilterSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Written by the concrete setFilter; it may be null until a filter is set, and getFilter returns
   * it as is.
   */
  @Bindable
  public FilterValue mFilter;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The three view references are fixed at construction and never reassigned.
   */
  public FilterSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RecyclerView rvFilters, CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rvFilters = rvFilters;
    this.tvValue = tvValue;
  }

  public abstract void setFilter(@Nullable FilterValue filter);

  @Nullable
  public FilterValue getFilter() {
    return mFilter;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FilterSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the view is inflated
    // without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSingleSelectionBinding>inflateInternal(inflater, R.layout.filter_single_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterSingleSelectionBinding>inflateInternal(inflater, R.layout.filter_single_selection, null, false, component);
  }

  public static FilterSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSingleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterSingleSelectionBinding)bind(component, view, R.layout.filter_single_selection);
  }
}
