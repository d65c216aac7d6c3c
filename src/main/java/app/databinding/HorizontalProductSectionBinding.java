/*
 * Binds the layout_horz_product_section layout, which holds two text views, an image view, a
 * RecyclerView and a Barrier, to a ProductCollection, a Cart and three listeners. It also carries
 * four padding values and a show-close flag. These are boxed Integer and Boolean, so each can be
 * null as well as a number or a truth value. The setters are abstract and left to a concrete
 * subclass, while each getter simply returns its @Bindable field. Instances come from the inflate
 * or bind factories, which differ only in whether a parent, an attach flag or a binding component
 * is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.ProductCollection;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CustomTextView;

public abstract class HorizontalProductSectionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final CustomTextView tvSectionTitle;

  @NonNull
  public final CustomTextView tvViewAll;

  /**
   * Boxed rather than int, so it may be null when no value was set; the same holds for the other
   * three padding fields and for mShowCloseOption.
   */
  @Bindable
  public Integer mBottomPadding;

  @Bindable
  public Cart mCart;

  /**
   * Typed to CartAction, while mOnItemClickListener is typed to CartProduct, so the two listeners
   * receive different payloads and can't be swapped without a compile error.
   */
  @Bindable
  public ViewClickListener<CartAction> mCartActionListener;

  @Bindable
  public ProductCollection mCollection;

  @Bindable
  public Integer mEndPadding;

  @Bindable
  public View.OnClickListener mOnCloseClickListener;

  @Bindable
  public ViewClickListener<CartProduct> mOnItemClickListener;

  @Bindable
  public Boolean mShowCloseOption;

  @Bindable
  public Integer mStartPadding;

  @Bindable
  public Integer mTopPadding;

  /**
   * Receives the child views already resolved from the inflated layout and stores each in a final
   * field, so the references stay fixed for the binding's life.
   */
  public HorizontalProductSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivClose, RecyclerView rvProductList,
      CustomTextView tvSectionTitle, CustomTextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivClose = ivClose;
    this.rvProductList = rvProductList;
    this.tvSectionTitle = tvSectionTitle;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setBottomPadding(@Nullable Integer bottomPadding);

  @Nullable
  public Integer getBottomPadding() {
    return mBottomPadding;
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

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  public abstract void setEndPadding(@Nullable Integer endPadding);

  @Nullable
  public Integer getEndPadding() {
    return mEndPadding;
  }

  public abstract void setOnCloseClickListener(@Nullable View.OnClickListener onCloseClickListener);

  @Nullable
  public View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<CartProduct> onItemClickListener);

  @Nullable
  public ViewClickListener<CartProduct> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Takes a nullable Boolean, so null is a legal argument; any code that reads getShowCloseOption
   * must check for null before unboxing it to a boolean.
   */
  public abstract void setShowCloseOption(@Nullable Boolean showCloseOption);

  @Nullable
  public Boolean getShowCloseOption() {
    return mShowCloseOption;
  }

  public abstract void setStartPadding(@Nullable Integer startPadding);

  @Nullable
  public Integer getStartPadding() {
    return mStartPadding;
  }

  public abstract void setTopPadding(@Nullable Integer topPadding);

  @Nullable
  public Integer getTopPadding() {
    return mTopPadding;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses the root only to build layout
   * parameters and does not attach the view. The default binding component is filled in before
   * delegating.
   */
  @NonNull
  public static HorizontalProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HorizontalProductSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_horz_product_section and returns the binding the
    // framework creates for it, typed by the explicit type argument.
    return ViewDataBinding.<HorizontalProductSectionBinding>inflateInternal(inflater, R.layout.layout_horz_product_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalProductSectionBinding>inflateInternal(inflater, R.layout.layout_horz_product_section, null, false, component);
  }

  @Deprecated
  public static HorizontalProductSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the framework builds for this layout id.
    return (HorizontalProductSectionBinding)bind(component, view, R.layout.layout_horz_product_section);
  }
}
