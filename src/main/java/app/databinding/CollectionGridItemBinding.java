/*
 * Gives typed access to the image view and two variables of layout
 * list_item_collection_grid_vertical, a click listener and a CollectionValue. Callers get an
 * instance from inflate or bind and pass the variables through the abstract setters. Every
 * overload without a component argument delegates, passing DataBindingUtil.getDefaultComponent().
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
import app.model2.CollectionValue;

import com.norberen.store.R;

public abstract class CollectionGridItemBinding extends ViewDataBinding {
  /**
   * Image view from the layout; the constructor sets it once and it is never reassigned.
   */
  @NonNull
  public final ImageView ivItem;

  /**
   * Holds the listener for this item; getOnItemClickListener returns this field as it is.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  @Bindable
  public CollectionValue mListItem;

  public CollectionGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
  }

  /**
   * Abstract: a subclass stores the value and does any view update, while the getter below only
   * reads the field.
   */
  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setListItem(@Nullable CollectionValue listItem);

  @Nullable
  public CollectionValue getListItem() {
    return mListItem;
  }

  @NonNull
  public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the returned binding still covers
    // the whole layout.
    return ViewDataBinding.<CollectionGridItemBinding>inflateInternal(inflater, R.layout.list_item_collection_grid_vertical, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CollectionGridItemBinding>inflateInternal(inflater, R.layout.list_item_collection_grid_vertical, null, false, bindingComponent);
  }

  public static CollectionGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionGridItemBinding bind(@NonNull View view, @Nullable Object bindingComponent)
 {
    // Binds a view that is already inflated; the cast holds only if view came from
    // list_item_collection_grid_vertical.
    return (CollectionGridItemBinding)bind(bindingComponent, view, R.layout.list_item_collection_grid_vertical);
  }
}
