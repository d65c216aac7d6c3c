/*
 * Holds typed references to the views of R.layout.list_item_sub_category, including a nested
 * binding for the subcategory shimmer grid. It also carries four @Bindable variables: a Category,
 * a Category-typed grid click listener, an untyped item click listener and a Boolean divider flag.
 * Each getter returns its public field, while each setter is abstract, so a subclass decides how a
 * new value is stored and marked for rebinding. The static inflate and bind overloads take the
 * same default-component route to inflateInternal or bind as the other bindings here.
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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickListener;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Category;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubCategory;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final ImageView ivSubcategoryDropDown;

  @NonNull
  public final RecyclerView rvSubCategories;

  /**
   * A binding of its own, not a view; reach the shimmer grid's views through its fields.
   */
  @NonNull
  public final ShimmerGridCategoryBinding shimmerSubGridCategories;

  @NonNull
  public final CustomTextView tvCategoryName;

  @Bindable
  public Category mCategory;

  @Bindable
  public ViewClickListener<Category> mOnGridItemClickListener;

  /**
   * Raw type, unlike mOnGridItemClickListener, so it carries no element type and calls through it
   * are unchecked.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Boxed Boolean, so null is a third state besides true and false; unboxing it directly would
   * throw NullPointerException.
   */
  @Bindable
  public Boolean mShowDivider;

  public ListItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubCategory, View divider, ImageView ivCategoryImage,
      ImageView ivSubcategoryDropDown, RecyclerView rvSubCategories,
      ShimmerGridCategoryBinding shimmerSubGridCategories, CustomTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubCategory = clSubCategory;
    this.divider = divider;
    this.ivCategoryImage = ivCategoryImage;
    this.ivSubcategoryDropDown = ivSubcategoryDropDown;
    this.rvSubCategories = rvSubCategories;
    this.shimmerSubGridCategories = shimmerSubGridCategories;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setOnGridItemClickListener(@Nullable ViewClickListener<Category> onGridItemClickListener);

  @Nullable
  public ViewClickListener<Category> getOnGridItemClickListener() {
    return mOnGridItemClickListener;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ListItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemSubCategoryBinding>inflateInternal(inflater, R.layout.list_item_sub_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSubCategoryBinding>inflateInternal(inflater, R.layout.list_item_sub_category, null, false, component);
  }

  @Deprecated
  public static ListItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a list_item_sub_category layout.
    return (ListItemSubCategoryBinding)bind(component, view, R.layout.list_item_sub_category);
  }
}
