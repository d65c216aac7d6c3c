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
import com.norberen.store.pojo.models.ShoppingList;
import com.norberen.store.ui.fragments.shoppingList.list.ShoppingListsAdapter;
import com.norberen.store.ui.views.CustomTextView;

/**
 * Base binding for the shopping_list_item layout. The five views are fixed at construction, while
 * the list and the click listener are bindable variables whose setters are left to a subclass.
 */
public abstract class ShoppingListItemBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CustomTextView tvSteps;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Assign this through setShoppingList. Writing the public field directly requests no rebind, so
   * the views would show stale data.
   */
  @Bindable
  public ShoppingList mShoppingList;

  @Bindable
  public ShoppingListsAdapter.ShoppingListClickListener mClickListener;

  public ShoppingListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddToCart, ImageView ivDelete, ImageView ivEdit, CustomTextView tvSteps,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvSteps = tvSteps;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds this layout to an already inflated root view.
   *
   * @param view The root View of the inflated layout tree.
   * @return The binding.
   */
  public static ShoppingListItemBinding3 bind(@NonNull View view) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *             or else simply an object that provides a set of LayoutParams values for the root of
   *             the returned hierarchy
   * @param attachToRoot true to attach the newly created root view to the root, or false if attachToRoot
   *                     is just used to provide the LayoutParams for the root view
   * @return The binding.
   */
  @NonNull
  public static ShoppingListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds this layout to an already inflated root view.
   *
   * @param view The root View of the inflated layout tree.
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  public static ShoppingListItemBinding3 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from shopping_list_item. A view from another
    // layout does not yield this type.
    return (ShoppingListItemBinding3)bind(bindingComponent, view, R.layout.shopping_list_item);
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *             or else simply an object that provides a set of LayoutParams values for the root of
   *             the returned hierarchy
   * @param attachToRoot true to attach the newly created root view to the root, or false if attachToRoot
   *                     is just used to provide the LayoutParams for the root view
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ShoppingListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides LayoutParams and the inflated view is
    // returned without a parent.
    return (ShoppingListItemBinding3)inflateInternal(inflater, R.layout.shopping_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @return The binding.
   */
  @NonNull
  public static ShoppingListItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ShoppingListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no container LayoutParams until it is added to
    // one.
    return (ShoppingListItemBinding3)inflateInternal(inflater, R.layout.shopping_list_item, null, false, bindingComponent);
  }

  public abstract void setShoppingList(@Nullable ShoppingList shoppingList);

  @Nullable
  public ShoppingList getShoppingList() {
    return mShoppingList;
  }

  /**
   * Null is accepted, and getClickListener then returns null as well.
   */
  public abstract void setClickListener(@Nullable ShoppingListsAdapter.ShoppingListClickListener clickListener);

  @Nullable
  public ShoppingListsAdapter.ShoppingListClickListener getClickListener() {
    return mClickListener;
  }
}
