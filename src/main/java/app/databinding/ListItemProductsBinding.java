/*
 * Holds the views of one product list row: a parent constraint layout and the binding of an
 * included product layout. It also keeps four bindable variables: the CartProduct item, the Cart,
 * a cart button listener and an item click listener. The subclass implements the setters, and the
 * getters only return the stored fields. All factories inflate or bind one layout resource through
 * the data binding library and cast the result to this type.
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
import app.model2.Cart;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CartButton;

public abstract class ListItemProductsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clListItemParent;

  /**
   * A nested binding for the included product layout; its own views and variables are reached
   * through it rather than directly from this class.
   */
  @NonNull
  public final IncludeProductItemBinding listItemIncludeProduct;

  @Bindable
  public CartProduct mListItem;

  @Bindable
  public Cart mCart;

  @Bindable
  public CartButton.CartButtonListener mCartButtonListener;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Both arguments come from the already inflated hierarchy, and _localFieldCount is handed to
   * ViewDataBinding to size its observed-field slots.
   */
  public ListItemProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clListItemParent,
      IncludeProductItemBinding listItemIncludeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListItemParent = clListItemParent;
    this.listItemIncludeProduct = listItemIncludeProduct;
  }

  public abstract void setListItem(@Nullable CartProduct listItem);

  @Nullable
  public CartProduct getListItem() {
    return mListItem;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  public abstract void setCartButtonListener(@Nullable CartButton.CartButtonListener cartButtonListener);

  @Nullable
  public CartButton.CartButtonListener getCartButtonListener() {
    return mCartButtonListener;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ListItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so calling this is the same as calling the four-argument
    // overload with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the row is returned detached and its XML
    // layout params are ignored until an adapter attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Cast to this type, so the layout resource must resolve to a subclass of it or the call
    // throws ClassCastException.
    return (ListItemProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_products, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_products, root, attachToRoot, bindingComponent);
  }

  public static ListItemProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from this same layout, because binding relies on the tags that layout
    // puts on its views.
    return (ListItemProductsBinding)bind(bindingComponent, view, R.layout.list_item_products);
  }
}
