/*
 * Declares the abstract binding for the row in R.layout.add_product_to_shopping_list_item. It
 * exposes the row's selection image and name text view, and keeps bindable slots for a
 * ShoppingList and a ViewClickListener. The static inflate overloads build the row through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Setters are
 * abstract, so a concrete subclass decides how a new list or listener reaches the views.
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
import com.norberen.store.pojo.models.ShoppingList;
import com.norberen.store.ui.views.CustomTextView;

public abstract class AddProductToShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomTextView tvName;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  @Bindable
  public ShoppingList mShoppingList;

  /**
   * The subclass locates both views in the inflated layout and passes them here, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public AddProductToShoppingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  /**
   * The getter below returns mOnItemClickListener directly, so it shows a new listener only once
   * an implementation of this setter has stored it there.
   */
  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setShoppingList(@Nullable ShoppingList shoppingList);

  @Nullable
  public ShoppingList getShoppingList() {
    return mShoppingList;
  }

  @NonNull
  public static AddProductToShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddProductToShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddProductToShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is created detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<AddProductToShoppingListItemBinding>inflateInternal(inflater, R.layout.add_product_to_shopping_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AddProductToShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddProductToShoppingListItemBinding>inflateInternal(inflater, R.layout.add_product_to_shopping_list_item, root, attachToRoot, component);
  }

  public static AddProductToShoppingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddProductToShoppingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from add_product_to_shopping_list_item, the
    // layout id handed to ViewDataBinding.bind.
    return (AddProductToShoppingListItemBinding)bind(component, view, R.layout.add_product_to_shopping_list_item);
  }
}
