/*
 * Typed access to the views of the list_item_sub_category_grid layout: an image view and a text
 * view. Two bindable variables, a Category and a ViewClickListener, are held as fields. Their
 * getters return the fields directly and their setters are abstract, so the implementing subclass
 * decides how each value reaches the views. Instances come from the inflate overloads, which end
 * in ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it.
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
import com.norberen.store.pojo.models.Category;
import com.norberen.store.ui.views.CustomTextView;

public abstract class SubCategoryGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final CustomTextView tvCategoryName;

  /**
   * Null until a category is assigned; getCategory returns it as stored.
   */
  @Bindable
  public Category mCategory;

  /**
   * Null until a listener is assigned; getOnItemClickListener returns it as stored.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  public SubCategoryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategoryImage, CustomTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static SubCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCategoryGridItemBinding>inflateInternal(inflater, R.layout.list_item_sub_category_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubCategoryGridItemBinding>inflateInternal(inflater, R.layout.list_item_sub_category_grid, null, false, component);
  }

  public static SubCategoryGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the optional component and this layout id to the base class bind and casts the result
    // to this type.
    return (SubCategoryGridItemBinding)bind(component, view, R.layout.list_item_sub_category_grid);
  }
}
