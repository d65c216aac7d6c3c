/*
 * Binds the list_item_include_product layout to a CartProduct, the Cart, a CartButton listener, an
 * item click listener and two boolean flags. Its fourteen child views are handed to the
 * constructor and kept in final fields: a CartButton, a MaterialCheckBox, two images, two Barriers
 * and eight text views. The two flags are primitive booleans, so unlike the object-typed variables
 * they start at false and can never be null. Concrete subclasses implement the abstract setters,
 * the getters return the @Bindable fields, and the static factories inflate or bind the one layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;
import app.model2.Cart;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CartButton;
import com.norberen.store.ui.views.CustomTextView;

public abstract class IncludeProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CartButton btnAddToCart;

  @NonNull
  public final MaterialCheckBox checkboxSubstitute;

  @NonNull
  public final ImageView ivMemberPriceBackground;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final Barrier sizeLimitBarrier;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final CustomTextView tvAdditionalNote;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvFastDelivery;

  @NonNull
  public final CustomTextView tvProductDiscountPrice;

  @NonNull
  public final CustomTextView tvProductLimit;

  @NonNull
  public final CustomTextView tvProductPrice;

  @NonNull
  public final CustomTextView tvProductSize;

  @NonNull
  public final CustomTextView tvProductTitle;

  @Bindable
  public Cart mCart;

  @Bindable
  public CartButton.CartButtonListener mCartButtonListener;

  /**
   * Primitive, so it is false until set. Passing a Boolean object to setIsComplexPromotionItem
   * unboxes it, and a null Boolean would throw NullPointerException at the call.
   */
  @Bindable
  public boolean mIsComplexPromotionItem;

  @Bindable
  public boolean mIsSubstituteItem;

  @Bindable
  public CartProduct mListItem;

  /**
   * Raw ViewClickListener with no type argument, so no payload type is checked at compile time,
   * unlike the CartProduct-typed item listener of HorizontalProductSectionBinding.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Parameters follow the field order, which is alphabetical by name. Several of them share a
   * type, such as the eight CustomTextViews and the two Barriers, so a swapped pair would still
   * compile but would store the wrong view.
   */
  public IncludeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartButton btnAddToCart, MaterialCheckBox checkboxSubstitute,
      ImageView ivMemberPriceBackground, ImageView ivProductImage, Barrier sizeLimitBarrier,
      Barrier titleBarrier, CustomTextView tvAdditionalNote, CustomTextView tvDiscountLabel,
      CustomTextView tvFastDelivery, CustomTextView tvProductDiscountPrice,
      CustomTextView tvProductLimit, CustomTextView tvProductPrice, CustomTextView tvProductSize,
      CustomTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.checkboxSubstitute = checkboxSubstitute;
    this.ivMemberPriceBackground = ivMemberPriceBackground;
    this.ivProductImage = ivProductImage;
    this.sizeLimitBarrier = sizeLimitBarrier;
    this.titleBarrier = titleBarrier;
    this.tvAdditionalNote = tvAdditionalNote;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvFastDelivery = tvFastDelivery;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductLimit = tvProductLimit;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvProductTitle = tvProductTitle;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  public abstract void setCartButtonListener(
      @Nullable CartButton.CartButtonListener cartButtonListener);

  @Nullable
  public CartButton.CartButtonListener getCartButtonListener() {
    return mCartButtonListener;
  }

  /**
   * Takes a primitive boolean, so there is no unset state; the getter below returns false for a
   * binding whose flag was never set.
   */
  public abstract void setIsComplexPromotionItem(boolean isComplexPromotionItem);

  public boolean getIsComplexPromotionItem() {
    return mIsComplexPromotionItem;
  }

  /**
   * Same rule as the complex-promotion flag: primitive, false by default, unboxed when a Boolean
   * is passed in.
   */
  public abstract void setIsSubstituteItem(boolean isSubstituteItem);

  public boolean getIsSubstituteItem() {
    return mIsSubstituteItem;
  }

  public abstract void setListItem(@Nullable CartProduct listItem);

  @Nullable
  public CartProduct getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Fills in DataBindingUtil's default binding component and forwards root and attachToRoot
   * unchanged to the deprecated four-argument overload.
   */
  @NonNull
  public static IncludeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from list_item_include_product, using the default component.
   */
  public static IncludeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads reach inflateInternal with the same layout id; the
    // two-argument one below fixes root to null and attachToRoot to false.
    return ViewDataBinding.<IncludeProductItemBinding>inflateInternal(inflater, R.layout.list_item_include_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductItemBinding>inflateInternal(inflater, R.layout.list_item_include_product, null, false, component);
  }

  @Deprecated
  public static IncludeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the framework returns for
    // list_item_include_product.
    return (IncludeProductItemBinding)bind(component, view, R.layout.list_item_include_product);
  }
}
