/*
 * Abstract binding for a product row that can be selected from a list of many. It holds a
 * checkbox, the layout containers, the product image, an image behind the member price, and text
 * views for the name, discount label, discounted and total price, limit and fast-delivery note.
 * Two bindable variables, the CartProduct item and a typed click listener, are stored in public
 * fields that subclass setters fill. The static inflate and bind overloads all resolve to
 * R.layout.list_item_product_multi_select, and those without a component use DataBindingUtil's
 * default component.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import com.norberen.store.pojo.models.CartProduct;
import app.listeners.ViewClickListener;

public abstract class ListItemProductMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final MaterialCardView cvParentLayout;

  @NonNull
  public final ImageView ivMemberPriceBackground;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvFastDeliveryInfo;

  @NonNull
  public final CustomTextView tvProductDiscountPrice;

  @NonNull
  public final CustomTextView tvProductLimit;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvTotalPrice;

  /**
   * Null until setListItem runs; getListItem returns this field directly.
   */
  @Bindable
  public CartProduct mListItem;

  /**
   * Its type parameter ties the listener to CartProduct, so it receives the same kind of item that
   * mListItem holds.
   */
  @Bindable
  public ViewClickListener<CartProduct> mOnItemClickListener;

  /**
   * Each view is found by the caller and passed in order. The constructor only assigns the fields,
   * so the argument order must match their order.
   */
  public ListItemProductMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkbox, ConstraintLayout clParentLayout,
      ConstraintLayout clPriceLayout, MaterialCardView cvParentLayout,
      ImageView ivMemberPriceBackground, ImageView ivProduct, CustomTextView tvDiscountLabel,
      CustomTextView tvFastDeliveryInfo, CustomTextView tvProductDiscountPrice,
      CustomTextView tvProductLimit, CustomTextView tvProductName, CustomTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clParentLayout = clParentLayout;
    this.clPriceLayout = clPriceLayout;
    this.cvParentLayout = cvParentLayout;
    this.ivMemberPriceBackground = ivMemberPriceBackground;
    this.ivProduct = ivProduct;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvFastDeliveryInfo = tvFastDeliveryInfo;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductLimit = tvProductLimit;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract, so that the subclass can pair storing the item with requesting a rebind.
   */
  public abstract void setListItem(@Nullable CartProduct listItem);

  @Nullable
  public CartProduct getListItem() {
    return mListItem;
  }

  /**
   * Same pattern as setListItem, applied to the typed listener.
   */
  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<CartProduct> onItemClickListener);

  @Nullable
  public ViewClickListener<CartProduct> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ListItemProductMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProductMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and returns
    // the binding.
    return ViewDataBinding.<ListItemProductMultiSelectBinding>inflateInternal(inflater, R.layout.list_item_product_multi_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemProductMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied until a parent adds the
    // view.
    return ViewDataBinding.<ListItemProductMultiSelectBinding>inflateInternal(inflater, R.layout.list_item_product_multi_select, null, false, component);
  }

  public static ListItemProductMultiSelectBinding bind(@NonNull View view) {
    // Same default-component forwarding as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductMultiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from list_item_product_multi_select.
    return (ListItemProductMultiSelectBinding)bind(component, view, R.layout.list_item_product_multi_select);
  }
}
