/*
 * Ties layout_horz_products_single, which holds a section title and a RecyclerView, to four
 * variables: a Cart, a ProductCollection, a listener for CartProduct clicks and a listener for
 * CartAction events. Callers get the binding from inflate or bind and then supply each variable
 * through its abstract setter. Each getter returns the field behind it. The overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.ProductCollection;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CustomTextView;

public abstract class HorzProductsSingleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final CustomTextView tvSectionTitle;

  /**
   * Cart passed to setCart; null until then.
   */
  @Bindable
  public Cart mCart;

  @Bindable
  public ProductCollection mCollection;

  /**
   * Typed with CartProduct, while mCartActionListener takes a CartAction, so the two listeners are
   * not interchangeable.
   */
  @Bindable
  public ViewClickListener<CartProduct> mOnItemClickListener;

  /**
   * Receives cart actions, separate from plain item clicks.
   */
  @Bindable
  public ViewClickListener<CartAction> mCartActionListener;

  public HorzProductsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProductList, CustomTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductList = rvProductList;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * Abstract like every setter here; storing the field and any rebind happen in a subclass.
   */
  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<CartProduct> onItemClickListener);

  @Nullable
  public ViewClickListener<CartProduct> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setCartActionListener(
      @Nullable ViewClickListener<CartAction> cartActionListener);

  @Nullable
  public ViewClickListener<CartAction> getCartActionListener() {
    return mCartActionListener;
  }

  @NonNull
  public static HorzProductsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorzProductsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root; either way the binding covers the whole
    // layout.
    return ViewDataBinding.<HorzProductsSingleBinding>inflateInternal(inflater, R.layout.layout_horz_products_single, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HorzProductsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorzProductsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the root comes back detached and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<HorzProductsSingleBinding>inflateInternal(inflater, R.layout.layout_horz_products_single, null, false, bindingComponent);
  }

  public static HorzProductsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorzProductsSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent)
 {
    // The cast holds only for a view inflated from layout_horz_products_single.
    return (HorzProductsSingleBinding)bind(bindingComponent, view, R.layout.layout_horz_products_single);
  }
}
