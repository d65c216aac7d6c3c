/*
 * Gives typed access to the shopping_list_product_item layout: nine view fields for a product row
 * and two bindable variables, a ShoppingListItem and a ShoppingListAdapter.ClickListener. The
 * getters return the stored fields directly, while the setters are abstract and left to a concrete
 * subclass. Inflate builds a new row from the layout, and bind wraps an existing row view.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.pojo.models.ShoppingListItem;
import com.norberen.store.ui.fragments.shoppingList.details.ShoppingListAdapter;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ShoppingListProductItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final CustomTextView ivCount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvWeight;

  @Bindable
  public ShoppingListAdapter.ClickListener mClickListener;

  @Bindable
  public ShoppingListItem mProduct;

  public ShoppingListProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddToCart, CustomTextView ivCount, ImageView ivDelete, ImageView ivMinus,
      ImageView ivPhoto, ImageView ivPlus, CustomTextView tvName, CustomTextView tvPrice,
      CustomTextView tvWeight) {
    // The nine views are assigned once here and, being final, never change. mProduct and
    // mClickListener are the values that vary per row.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.ivCount = ivCount;
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPhoto = ivPhoto;
    this.ivPlus = ivPlus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract, so the implementing class decides how a new listener is stored and applied to the
   * row's views; getClickListener only reads mClickListener.
   */
  public abstract void setClickListener(@Nullable ShoppingListAdapter.ClickListener clickListener);

  @Nullable
  public ShoppingListAdapter.ClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setProduct(@Nullable ShoppingListItem product);

  /**
   * Returns null until a product has been assigned, since mProduct starts unset.
   */
  @Nullable
  public ShoppingListItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static ShoppingListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row's root view; with
    // true, the row is also added to root.
    return ViewDataBinding.<ShoppingListProductItemBinding>inflateInternal(inflater, R.layout.shopping_list_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ShoppingListProductItemBinding>inflateInternal(inflater, R.layout.shopping_list_product_item, null, false, component);
  }

  public static ShoppingListProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // shopping_list_product_item layout.
    return (ShoppingListProductItemBinding)bind(component, view, R.layout.shopping_list_product_item);
  }
}
