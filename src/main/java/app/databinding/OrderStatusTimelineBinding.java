/*
 * Declares the abstract binding for the order status timeline layout. It holds four text views as
 * fields, an order and a click listener as bindable state whose setters a concrete subclass
 * supplies, and static factories. The plain inflate and bind overloads pass the default binding
 * component to the deprecated overloads, which inflate or bind layout_order_status_timeline
 * through ViewDataBinding.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.model2.Order;

public abstract class OrderStatusTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvMoreInfo;

  @NonNull
  public final CustomTextView tvOrderProgressAction;

  @NonNull
  public final CustomTextView tvStatusDescription;

  @NonNull
  public final CustomTextView tvStatusTitle;

  /**
   * The getters return these fields directly, and assignment goes through the abstract setters.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public Order mOrder;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the four views
   * handed in.
   */
  public OrderStatusTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvMoreInfo, CustomTextView tvOrderProgressAction,
      CustomTextView tvStatusDescription, CustomTextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreInfo = tvMoreInfo;
    this.tvOrderProgressAction = tvOrderProgressAction;
    this.tvStatusDescription = tvStatusDescription;
    this.tvStatusTitle = tvStatusTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderStatusTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<OrderStatusTimelineBinding>inflateInternal(inflater, R.layout.layout_order_status_timeline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the layout is inflated without a container
    // to resolve its layout parameters against.
    return ViewDataBinding.<OrderStatusTimelineBinding>inflateInternal(inflater, R.layout.layout_order_status_timeline, null, false, component);
  }

  @Deprecated
  public static OrderStatusTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id and narrows the result to this
    // type.
    return (OrderStatusTimelineBinding)bind(component, view, R.layout.layout_order_status_timeline);
  }
}
