/*
 * Abstract data-binding class for an order row in a list. It exposes a card container, a pay-now
 * button, a constraint Group and paired title/value text views for order number, status, service
 * type and delivery time. The bound Order and click listener are bindable variables whose setters
 * a subclass supplies. The static inflate and bind overloads target list_item_order_list and use
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;
import app.model2.Order;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final MaterialCardView cvContainer;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references at once, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group orderStatusGroup;

  @NonNull
  public final CustomTextView tvDeliveryTime;

  @NonNull
  public final CustomTextView tvDeliveryTimeTitle;

  @NonNull
  public final CustomTextView tvOrderNumber;

  @NonNull
  public final CustomTextView tvOrderNumberTitle;

  @NonNull
  public final CustomTextView tvOrderStatusName;

  @NonNull
  public final CustomTextView tvOrderStatusNameTitle;

  @NonNull
  public final CustomTextView tvServiceType;

  @NonNull
  public final CustomTextView tvServiceTypeTitle;

  /**
   * getListItem returns this field directly, so it holds whatever the subclass's setListItem
   * stored, or null before that.
   */
  @Bindable
  public Order mListItem;

  /**
   * This is a raw ViewClickListener with no type argument, so the compiler does not tie it to
   * Order items.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Nine arguments share the CustomTextView type, so passing them out of order still compiles but
   * wires fields to the wrong views. The order of the arguments must match this parameter list.
   */
  public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPayNow, MaterialCardView cvContainer, Group orderStatusGroup,
      CustomTextView tvDeliveryTime, CustomTextView tvDeliveryTimeTitle, CustomTextView tvOrderNumber,
      CustomTextView tvOrderNumberTitle, CustomTextView tvOrderStatusName, CustomTextView tvOrderStatusNameTitle,
      CustomTextView tvServiceType, CustomTextView tvServiceTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.cvContainer = cvContainer;
    this.orderStatusGroup = orderStatusGroup;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvOrderStatusNameTitle = tvOrderStatusNameTitle;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeTitle = tvServiceTypeTitle;
  }

  public abstract void setListItem(@Nullable Order listItem);

  @Nullable
  public Order getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_order_list into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.list_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.list_item_order_list, null, false, component);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_order_list.
    return (OrderListItemBinding)bind(component, view, R.layout.list_item_order_list);
  }
}
