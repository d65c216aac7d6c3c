/*
 * Holds the views of one category grid cell: a parent constraint layout, an image and a name text
 * view. It also keeps three bindable variables: the Category item, a boxed pattern resource id and
 * a click listener. The concrete subclass implements the setters, and the getters here only return
 * the stored fields. Every static factory inflates or binds the same layout resource through the
 * data binding library and casts the result to this type.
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
import com.norberen.store.pojo.models.Category;

public abstract class ListItemCategoryGridBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParent;

  @NonNull
  public final android.widget.ImageView ivCategoryImage;

  @NonNull
  public final android.widget.TextView tvCategoryName;

  @Bindable
  public Category mListItem;

  /**
   * Boxed so that it can be null, which the plain int resource ids cannot; getPatterResId returns
   * null until a subclass setter stores a value.
   */
  @Bindable
  public Integer mPatterResId;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * The three views come from the inflated hierarchy, and _localFieldCount is passed unchanged to
   * ViewDataBinding to size its observed-field slots.
   */
  public ListItemCategoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clParent,
      android.widget.ImageView ivCategoryImage, android.widget.TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setListItem(@Nullable Category listItem);

  @Nullable
  public Category getListItem() {
    return mListItem;
  }

  public abstract void setPatterResId(@Nullable Integer patterResId);

  @Nullable
  public Integer getPatterResId() {
    return mPatterResId;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ListItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so the result is the same as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root view is returned detached and its XML
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout resource must map to a subclass of it or the
    // call throws ClassCastException.
    return (ListItemCategoryGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_grid, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemCategoryGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_grid, root, attachToRoot, bindingComponent);
  }

  public static ListItemCategoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only works on a view inflated from this same layout, because binding reads the tags that the
    // layout placed on its views.
    return (ListItemCategoryGridBinding)bind(bindingComponent, view, R.layout.list_item_category_grid);
  }
}
