/*
 * Declares the binding for one price row inflated from place_order_price_item. It holds the row's
 * container, divider, hint and value text views, along with one bindable CartPrice item.
 * getListItem returns the stored item, while setListItem is abstract and left to a concrete
 * subclass. The inflate and bind overloads all end in inflateInternal or bind with the same layout
 * id, and the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.CartPrice;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class PlaceOrderPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View div;

  @NonNull
  public final CustomTextView subTotalHint;

  @NonNull
  public final CustomTextView subTotalValue;

  /**
   * The row's data as returned by getListItem, null until an item is stored.
   */
  @Bindable
  public CartPrice mListItem;

  /**
   * _localFieldCount goes to the base class unchanged, and the four views are stored as given.
   */
  public PlaceOrderPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, View div, CustomTextView subTotalHint,
      CustomTextView subTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.div = div;
    this.subTotalHint = subTotalHint;
    this.subTotalValue = subTotalValue;
  }

  public abstract void setListItem(@Nullable CartPrice listItem);

  @Nullable
  public CartPrice getListItem() {
    return mListItem;
  }

  /**
   * Passing a parent with attachToRoot false gives the row the parent's layout parameters without
   * adding it to that parent.
   */
  @NonNull
  public static PlaceOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlaceOrderPriceItemBinding) inflateInternal(inflater, R.layout.place_order_price_item,
        root, attachToRoot, component);
  }

  /**
   * With no parent, the row gets layout parameters only when it is later added to a container.
   */
  @NonNull
  public static PlaceOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlaceOrderPriceItemBinding) inflateInternal(inflater, R.layout.place_order_price_item,
        null, false, component);
  }

  /**
   * Binds an existing view from place_order_price_item using the default component.
   */
  public static PlaceOrderPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceOrderPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceOrderPriceItemBinding) bind(component, view, R.layout.place_order_price_item);
  }
}
