/*
 * Abstract data-binding class for the view_cart_list_item layout. It holds one final reference per
 * view with an id, plus three bindable variables: a CartButton listener, a CartItemListener and
 * the CartItem being shown. The getters return those fields directly, while the matching setters
 * are abstract, so a concrete subclass must store each value and schedule a rebind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_cart_list_item, and both
 * bind overloads go through ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartItem;
import com.norberen.store.ui.views.CartButton;
import com.norberen.store.ui.views.CustomTextView;
import app.listeners.CartItemListener;

public abstract class CartListItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CartButton btnAddToCart;

  @NonNull
  public final Barrier cartButtonOutOfStockBarrier;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final ConstraintLayout clSubstitute;

  @NonNull
  public final MaterialCardView cvParentLayout;

  @NonNull
  public final ImageView ivChooseProductOptions;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMemberPriceBackground;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CustomTextView tvAdditionalNote;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvFastDeliveryInfo;

  @NonNull
  public final CustomTextView tvOutOfStock;

  @NonNull
  public final CustomTextView tvProductDiscountPrice;

  @NonNull
  public final CustomTextView tvProductLimit;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvTotalPrice;

  /**
   * Public and non-final, so it is assigned outside this class, through the subclass's
   * setCartButtonListener.
   */
  @Bindable
  public CartButton.CartButtonListener mCartButtonListener;

  @Bindable
  public CartItemListener mCartItemListener;

  @Bindable
  public CartItem mListItem;

  public CartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, CartButton btnAddToCart, Barrier cartButtonOutOfStockBarrier,
      ConstraintLayout clPriceLayout, ConstraintLayout clSubstitute,
      MaterialCardView cvParentLayout, ImageView ivChooseProductOptions, ImageView ivDelete,
      ImageView ivMemberPriceBackground, ImageView ivProduct, CustomTextView tvAdditionalNote,
      CustomTextView tvDiscountLabel, CustomTextView tvFastDeliveryInfo,
      CustomTextView tvOutOfStock, CustomTextView tvProductDiscountPrice,
      CustomTextView tvProductLimit, CustomTextView tvProductName, CustomTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.btnAddToCart = btnAddToCart;
    this.cartButtonOutOfStockBarrier = cartButtonOutOfStockBarrier;
    this.clPriceLayout = clPriceLayout;
    this.clSubstitute = clSubstitute;
    this.cvParentLayout = cvParentLayout;
    this.ivChooseProductOptions = ivChooseProductOptions;
    this.ivDelete = ivDelete;
    this.ivMemberPriceBackground = ivMemberPriceBackground;
    this.ivProduct = ivProduct;
    this.tvAdditionalNote = tvAdditionalNote;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvFastDeliveryInfo = tvFastDeliveryInfo;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductLimit = tvProductLimit;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns whatever the last setCartButtonListener stored, or null before any call.
   */
  @Nullable
  public CartButton.CartButtonListener getCartButtonListener() {
    return mCartButtonListener;
  }

  /**
   * Null is accepted here, so the subclass's bindings must tolerate a missing listener.
   */
  public abstract void setCartButtonListener(
      @Nullable CartButton.CartButtonListener cartButtonListener);

  @Nullable
  public CartItemListener getCartItemListener() {
    return mCartItemListener;
  }

  /**
   * As with the other setters, the subclass implements this and decides when the views pick up the
   * new listener.
   */
  public abstract void setCartItemListener(@Nullable CartItemListener cartItemListener);

  @Nullable
  public CartItem getListItem() {
    return mListItem;
  }

  /**
   * The subclass reads mListItem when it binds, so a null item is a legal state for the views.
   */
  public abstract void setListItem(@Nullable CartItem listItem);

  /**
   * Uses the process-wide default component from DataBindingUtil, which is the usual entry point
   * for list adapters that pass their parent.
   */
  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, going through the deprecated overload that fixes
   * root to null and attach to false.
   */
  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartListItemBinding>inflateInternal(inflater, R.layout.view_cart_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_cart_list_item; the cast in the overload below
   * assumes the returned binding is a CartListItemBinding.
   */
  public static CartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartListItemBinding)bind(component, view, R.layout.view_cart_list_item);
  }

  @Deprecated
  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fullest overload; the inflate paths that take a parent end here.
    return ViewDataBinding.<CartListItemBinding>inflateInternal(inflater, R.layout.view_cart_list_item, root, attachToRoot, component);
  }
}
