/*
 * Declares the bindable holder for the product detail card. It has twenty-two views, among them a
 * cart button, an image slider, a list, and price, name and label text. It also has eight bindable
 * variables: the product, cart, user, extra info and note, two listeners and a progress flag. The
 * constructor only stores the views. Each variable pairs an abstract setter, supplied by a
 * concrete subclass, with a getter that returns the stored field. Every inflate and bind overload
 * resolves to the cardview_product_detail layout, and the short forms fill in the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Cart;
import app.model2.ProductAdditionalInfo;
import app.model2.User;

import com.smarteist.autoimageslider.SliderView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CartButton;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ProductDetailCardBinding extends ViewDataBinding {
  /**
   * Custom cart control. Its nested listener type is also the type of the cartButtonListener
   * variable below.
   */
  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final ConstraintLayout clMetaDataContainer;

  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final ConstraintLayout flProductInformation;

  @NonNull
  public final ImageView imgProductDetailAddToList;

  @NonNull
  public final ImageView imgProductDetailShare;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMemberPriceBackground;

  @NonNull
  public final ImageView ivMetaDataIcon;

  @NonNull
  public final ConstraintLayout llProductPreviewContainer;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final SliderView previewImageSlider;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView priceDiscounted;

  @NonNull
  public final CustomTextView productSize;

  @NonNull
  public final RecyclerView rvHorZWeightedKgs;

  @NonNull
  public final CustomTextView tvFastDelivery;

  @NonNull
  public final CustomTextView tvMetaDataTitle;

  @NonNull
  public final CustomTextView tvMoreFromBrand;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvOfferLabel;

  @NonNull
  public final CustomTextView tvOtherOptions;

  /**
   * The Bindable fields from here on each get a BR entry, so changes can be announced per
   * variable.
   */
  @Bindable
  public ProductAdditionalInfo mAdditionalInfo;

  /**
   * A plain String kept apart from additionalInfo. It stays null until something assigns it.
   */
  @Bindable
  public String mAdditionalNote;

  @Bindable
  public Cart mCart;

  /**
   * Typed to the cart button's own listener, unlike onClickListener, which is a general view
   * listener.
   */
  @Bindable
  public CartButton.CartButtonListener mCartButtonListener;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public CartProduct mProduct;

  /**
   * Boxed Boolean, so it can be null as well as true or false. Any code that unboxes it must
   * handle null first.
   */
  @Bindable
  public Boolean mShowCartProgress;

  @Bindable
  public User mUser;

  /**
   * The twenty-two views follow the field count in the same order as the fields. Many share the
   * ImageView, ConstraintLayout or CustomTextView type, so a misordered argument still compiles
   * and binds the wrong view.
   */
  public ProductDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartButton btnCart, ConstraintLayout clMetaDataContainer, ConstraintLayout clProductContainer,
      ConstraintLayout flProductInformation, ImageView imgProductDetailAddToList,
      ImageView imgProductDetailShare, ImageView ivFavorite, ImageView ivMemberPriceBackground,
      ImageView ivMetaDataIcon, ConstraintLayout llProductPreviewContainer, CustomTextView name,
      SliderView previewImageSlider, CustomTextView price, CustomTextView priceDiscounted,
      CustomTextView productSize, RecyclerView rvHorZWeightedKgs, CustomTextView tvFastDelivery,
      CustomTextView tvMetaDataTitle, CustomTextView tvMoreFromBrand, CustomTextView tvNote,
      CustomTextView tvOfferLabel, CustomTextView tvOtherOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.clMetaDataContainer = clMetaDataContainer;
    this.clProductContainer = clProductContainer;
    this.flProductInformation = flProductInformation;
    this.imgProductDetailAddToList = imgProductDetailAddToList;
    this.imgProductDetailShare = imgProductDetailShare;
    this.ivFavorite = ivFavorite;
    this.ivMemberPriceBackground = ivMemberPriceBackground;
    this.ivMetaDataIcon = ivMetaDataIcon;
    this.llProductPreviewContainer = llProductPreviewContainer;
    this.name = name;
    this.previewImageSlider = previewImageSlider;
    this.price = price;
    this.priceDiscounted = priceDiscounted;
    this.productSize = productSize;
    this.rvHorZWeightedKgs = rvHorZWeightedKgs;
    this.tvFastDelivery = tvFastDelivery;
    this.tvMetaDataTitle = tvMetaDataTitle;
    this.tvMoreFromBrand = tvMoreFromBrand;
    this.tvNote = tvNote;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOtherOptions = tvOtherOptions;
  }

  /**
   * Each setter below is abstract. Until a subclass stores a value, the matching getter returns
   * null.
   */
  public abstract void setAdditionalInfo(@Nullable ProductAdditionalInfo additionalInfo);

  @Nullable
  public ProductAdditionalInfo getAdditionalInfo() {
    return mAdditionalInfo;
  }

  public abstract void setAdditionalNote(@Nullable String additionalNote);

  @Nullable
  public String getAdditionalNote() {
    return mAdditionalNote;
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The product arrives as a CartProduct, the same type the cart-related views work with.
   */
  public abstract void setProduct(@Nullable CartProduct product);

  @Nullable
  public CartProduct getProduct() {
    return mProduct;
  }

  /**
   * Null is accepted and stays distinct from false in the stored field.
   */
  public abstract void setShowCartProgress(@Nullable Boolean showCartProgress);

  @Nullable
  public Boolean getShowCartProgress() {
    return mShowCartProgress;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ProductDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the card.
    return ViewDataBinding.<ProductDetailCardBinding>inflateInternal(inflater, R.layout.cardview_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is given, so no parent layout parameters are applied.
    return ViewDataBinding.<ProductDetailCardBinding>inflateInternal(inflater, R.layout.cardview_product_detail, null, false, component);
  }

  public static ProductDetailCardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cardview_product_detail.
    return (ProductDetailCardBinding)bind(component, view, R.layout.cardview_product_detail);
  }
}
