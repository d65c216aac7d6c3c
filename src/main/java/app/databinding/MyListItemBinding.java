/*
 * Holds the views of one shopping-list item row (its cover, delete, edit and share images and its
 * title) plus two bound variables: the list shown and the row's click listener. The setters for
 * both variables are abstract, so a concrete subclass decides how setting them updates the views;
 * the getters here only return the stored fields. Each inflate and bind overload ends in the
 * data-binding library with the my_list_item layout. It uses the library's default component
 * unless one is passed in.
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

import com.norberen.store.R;
import com.norberen.store.pojo.models.ShoppingList;
import com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter;
import com.norberen.store.ui.views.CustomTextView;

public abstract class MyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Read back by getList; written only through the subclass's setList.
   */
  @Bindable
  public ShoppingList mList;

  @Bindable
  public ShoppingListAdapter.ClickListener mClickListener;

  /**
   * The views arrive already found; this constructor stores them after the base class records the
   * root and the number of observed local fields.
   */
  public MyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivDelete, ImageView ivEdit, ImageView ivShare,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
  }

  public abstract void setList(@Nullable ShoppingList list);

  @Nullable
  public ShoppingList getList() {
    return mList;
  }

  public abstract void setClickListener(@Nullable ShoppingListAdapter.ClickListener clickListener);

  @Nullable
  public ShoppingListAdapter.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MyListItemBinding>inflateInternal(inflater, R.layout.my_list_item,
        parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyListItemBinding>inflateInternal(inflater, R.layout.my_list_item, null, false, component);
  }

  public static MyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns the binding for this layout; the cast assumes the view was inflated
    // from my_list_item.
    return (MyListItemBinding)bind(component, view, R.layout.my_list_item);
  }
}
