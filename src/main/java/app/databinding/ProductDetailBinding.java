/*
 * Abstract binding for the fragment_product_detail layout. It holds final references to the
 * layout's views and to the bindings of its included sections, plus ten @Bindable variables with
 * getters. The setters are abstract: a concrete subclass implements them and does the work of
 * rebinding. Every static inflate and bind overload ends in inflateInternal or bind with this
 * layout id, and the overloads without a component argument use DataBindingUtil's default
 * component. Views are fixed when the object is built, while the variables change through the
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CartButton;

import app.checkout.ProductViewModel;
import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.User;

public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AddressSectionBinding addressSectionLayout;

  @NonNull
  public final HorizontalProductSectionBinding cartPlacement;

  @NonNull
  public final ConstraintLayout clShimmerLayout;

  @NonNull
  public final View divPlacements;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProductDetailCardBinding productDetailContent;

  @NonNull
  public final FrameLayout productInformationLayout;

  @NonNull
  public final RecyclerView rvComplexPromotion;

  @NonNull
  public final RecyclerView rvPlacements;

  @NonNull
  public final ShimmerFrameLayout shimmerView1;

  @NonNull
  public final ShimmerFrameLayout shimmerView2;

  /**
   * Wraps a ViewStub whose layout is inflated only on demand. The proxy exists from the start, but
   * the stubbed view and its binding are not available until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  /**
   * These fields are public, but assigning one directly skips notifyPropertyChanged and any
   * rebind. Values should go through the setters below.
   */
  @Bindable
  public String mAdditionalNote;

  @Bindable
  public Cart mCart;

  @Bindable
  public ViewClickListener<CartAction> mCartActionListener;

  @Bindable
  public CartButton.CartButtonListener mCartButtonListener;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public View.OnClickListener mOnCloseClickListener;

  @Bindable
  public ViewClickListener<CartProduct> mOnItemClickListener;

  @Bindable
  public CartProduct mProduct;

  @Bindable
  public User mUser;

  @Bindable
  public ProductViewModel mViewModel;

  /**
   * Only assigns the views passed in. _localFieldCount is the number of observable fields the
   * subclass tracks, and it goes straight to ViewDataBinding.
   */
  public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSectionBinding addressSectionLayout, HorizontalProductSectionBinding cartPlacement,
      ConstraintLayout clShimmerLayout, View divPlacements, NestedScrollView nestedScrollView,
      ProductDetailCardBinding productDetailContent, FrameLayout productInformationLayout,
      RecyclerView rvComplexPromotion, RecyclerView rvPlacements,
      ShimmerFrameLayout shimmerView1, ShimmerFrameLayout shimmerView2,
      ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSectionLayout = addressSectionLayout;
    this.cartPlacement = cartPlacement;
    this.clShimmerLayout = clShimmerLayout;
    this.divPlacements = divPlacements;
    this.nestedScrollView = nestedScrollView;
    this.productDetailContent = productDetailContent;
    this.productInformationLayout = productInformationLayout;
    this.rvComplexPromotion = rvComplexPromotion;
    this.rvPlacements = rvPlacements;
    this.shimmerView1 = shimmerView1;
    this.shimmerView2 = shimmerView2;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the returned root is detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, a non-null root is needed for the inflated view to be added to
    // it.
    return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }
  public static ProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_product_detail, because the result is cast to
    // this type.
    return (ProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }

  @Nullable
  public String getAdditionalNote() {
    // Each getter returns the last value stored in its field, which is null until a setter or
    // direct assignment provides one.
    return mAdditionalNote;
  }

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  @Nullable
  public ViewClickListener<CartAction> getCartActionListener() {
    return mCartActionListener;
  }

  @Nullable
  public CartButton.CartButtonListener getCartButtonListener() {
    return mCartButtonListener;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  @Nullable
  public ViewClickListener<CartProduct> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public CartProduct getProduct() {
    return mProduct;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The getters above read the m-prefixed fields, so an implementation must store into them for a
   * get after a set to return the new value.
   */
  public abstract void setAdditionalNote(@Nullable String additionalNote);

  public abstract void setCart(@Nullable Cart cart);

  public abstract void setCartActionListener(
      @Nullable ViewClickListener<CartAction> cartActionListener);

  public abstract void setCartButtonListener(
      @Nullable CartButton.CartButtonListener cartButtonListener);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOnCloseClickListener(
      @Nullable View.OnClickListener onCloseClickListener);

  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<CartProduct> onItemClickListener);

  public abstract void setProduct(@Nullable CartProduct product);

  public abstract void setUser(@Nullable User user);

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);
}
