/*
 * Declares the views of the category screen layout: two recycler views, two lazily inflated
 * empty-state stubs, two included shimmer bindings and a vertical guideline. It also provides
 * static entry points that create or attach a binding. A concrete subclass supplies these fields
 * through the constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_category, and bind wraps an already inflated view of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

  /**
   * Included layouts are exposed as their own binding types, so their child views are reached
   * through these fields.
   */
  @NonNull
  public final LayoutShimmerCategoryBinding categoryShimmer;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvSubCategories;

  /**
   * A ViewStubProxy wraps a stub that inflates only when asked; until then its inflated view and
   * binding are not available.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final ViewStubProxy stubSubCategoryEmptyState;

  @NonNull
  public final ShimmerSubCategoriesBinding subCategoryShimmer;

  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShimmerCategoryBinding categoryShimmer, Guideline guidelineVertical,
      RecyclerView rvCategories, RecyclerView rvSubCategories, ViewStubProxy stubEmptyState,
      ViewStubProxy stubSubCategoryEmptyState, ShimmerSubCategoriesBinding subCategoryShimmer) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryShimmer = categoryShimmer;
    this.guidelineVertical = guidelineVertical;
    this.rvCategories = rvCategories;
    this.rvSubCategories = rvSubCategories;
    this.stubEmptyState = stubEmptyState;
    this.stubSubCategoryEmptyState = stubSubCategoryEmptyState;
    this.subCategoryShimmer = subCategoryShimmer;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on to the base class unchanged.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the result is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for fragment_category, which is cast to this
    // type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
