/*
 * Wraps the complex-promotion item layout of product details, which holds a product RecyclerView
 * and a title. It declares six bindable variables: the cart, a cart-action listener, a
 * complex-promotion flag, an item click listener, the product list and the title. Each setter is
 * abstract and is left to a concrete subclass. The matching getter returns the m-field that setter
 * fills, and reads null until the setter has run. Instances come from the static inflate and bind
 * overloads, all of which use R.layout.product_details_complex_promotion_item. These overloads
 * fall back to DataBindingUtil's default component when none is passed.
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

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CustomTextView;

import java.util.List;

public abstract class ComplexPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Current cart for the layout expressions; it is filled only by the subclass's setCart.
   */
  @Bindable
  public Cart mCart;

  /**
   * Listener typed on CartAction, kept apart from the CartProduct item listener so that cart
   * actions and product taps reach different handlers.
   */
  @Bindable
  public ViewClickListener<CartAction> mCartActionListener;

  /**
   * Boxed Boolean, so three states exist: true, false and null while unset. Layout code reading it
   * must handle null.
   */
  @Bindable
  public Boolean mIsComplexPromotionItem;

  @Bindable
  public ViewClickListener<CartProduct> mOnItemClickListener;

  /**
   * Products shown in rvProducts, held as the reference passed to setProductList.
   */
  @Bindable
  public List<CartProduct> mProductList;

  @Bindable
  public String mTitle;

  public ComplexPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProducts, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.tvTitle = tvTitle;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  public abstract void setCartActionListener(
      @Nullable ViewClickListener<CartAction> cartActionListener);

  @Nullable
  public ViewClickListener<CartAction> getCartActionListener() {
    return mCartActionListener;
  }

  public abstract void setIsComplexPromotionItem(@Nullable Boolean isComplexPromotionItem);

  @Nullable
  public Boolean getIsComplexPromotionItem() {
    return mIsComplexPromotionItem;
  }

  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<CartProduct> onItemClickListener);

  @Nullable
  public ViewClickListener<CartProduct> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setProductList(@Nullable List<CartProduct> productList);

  @Nullable
  public List<CartProduct> getProductList() {
    return mProductList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ComplexPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplexPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplexPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and gets no
    // parent layout params.
    return ViewDataBinding.<ComplexPromotionItemBinding>inflateInternal(inflater, R.layout.product_details_complex_promotion_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComplexPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplexPromotionItemBinding>inflateInternal(inflater, R.layout.product_details_complex_promotion_item, root, attachToRoot, component);
  }

  public static ComplexPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplexPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id on the view.
    return (ComplexPromotionItemBinding)bind(component, view, R.layout.product_details_complex_promotion_item);
  }
}
