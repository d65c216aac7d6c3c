/*
 * Backs a bar that shows a product count, with filter and sort areas, images and labels inside a
 * card. The owner inflates layout_filter_sort through the static factories, then sets five
 * @Bindable values: whether filter and sort are offered, whether a filter is applied, a click
 * listener and the count. A concrete subclass implements the abstract setters, and the layout
 * reads the m-prefixed fields when it binds. Only one click listener field exists, so every view
 * that uses it shares the same handler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class FilterSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final CardView cvFilterSort;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final CustomTextView tvFilter;

  @NonNull
  public final CustomTextView tvProductCount;

  @NonNull
  public final CustomTextView tvSort;

  /**
   * A boxed Boolean, so it is null rather than false until the owner sets it; the same holds for
   * mHasSort and mIsFilterApplied.
   */
  @Bindable
  public Boolean mHasFilter;

  @Bindable
  public Boolean mHasSort;

  @Bindable
  public Boolean mIsFilterApplied;

  /**
   * The single handler for the bar; null until set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * A primitive int, so it starts at 0 before setProductCount is called, unlike the Boolean
   * fields, which start at null.
   */
  @Bindable
  public int mProductCount;

  /**
   * Eight views are passed in field order; the two ConstraintLayout, two ImageView and three
   * CustomTextView parameters share types, so a swapped argument still compiles.
   */
  public FilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, ConstraintLayout clSort, CardView cvFilterSort,
      ImageView ivFilter, ImageView ivSort, CustomTextView tvFilter,
      CustomTextView tvProductCount, CustomTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvFilterSort = cvFilterSort;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.tvFilter = tvFilter;
    this.tvProductCount = tvProductCount;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component and no parent, the bar is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the bar is added to root, and this binding is still returned.
    return ViewDataBinding.<FilterSortBinding>inflateInternal(inflater, R.layout.layout_filter_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterSortBinding>inflateInternal(inflater, R.layout.layout_filter_sort, null, false, component);
  }

  public static FilterSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_filter_sort.
    return (FilterSortBinding)bind(component, view, R.layout.layout_filter_sort);
  }

  public abstract void setHasFilter(@Nullable Boolean hasFilter);

  @Nullable
  public Boolean getHasFilter() {
    // Direct field read, so it returns null until a value is stored.
    return mHasFilter;
  }

  public abstract void setHasSort(@Nullable Boolean hasSort);

  @Nullable
  public Boolean getHasSort() {
    return mHasSort;
  }

  public abstract void setIsFilterApplied(@Nullable Boolean isFilterApplied);

  @Nullable
  public Boolean getIsFilterApplied() {
    return mIsFilterApplied;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Takes a primitive, so the count cannot be cleared to null, only set to a number such as 0.
   */
  public abstract void setProductCount(int productCount);

  public int getProductCount() {
    return mProductCount;
  }
}
