/*
 * Abstract binding for the detailed order variety sheet layout. It holds the close icon, a
 * divider, the list, and two view stubs for an empty state and a shimmer placeholder. It exposes
 * three bindable variables: a click listener for order varieties, one for voucher pins, and the
 * shared order detail view model. The getters return the stored fields, while the setters are left
 * abstract for a concrete binding to implement. The static inflate and bind methods all resolve to
 * the same layout resource and use DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickListener;

import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderVariety;
import com.norberen.store.pojo.models.VoucherPin;
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2;

public abstract class OrderVarietySheetBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOrderVarieties;

  /**
   * A ViewStubProxy: the empty-state view exists only after the stub is inflated, and until then
   * only the proxy is available.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final ViewStubProxy stubShimmer;

  @Bindable
  public ViewClickListener<OrderVariety> mOnItemClickListener;

  @Bindable
  public ViewClickListener<VoucherPin> mOnVoucherPinClickListener;

  @Bindable
  public OrderDetailViewModel2 mOrderDetailSharedViewModel;

  /**
   * The local field count goes straight to ViewDataBinding; the view references are fixed here and
   * never reassigned.
   */
  public OrderVarietySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View div, ImageView ivClose, RecyclerView rvOrderVarieties, ViewStubProxy stubEmptyState,
      ViewStubProxy stubShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.ivClose = ivClose;
    this.rvOrderVarieties = rvOrderVarieties;
    this.stubEmptyState = stubEmptyState;
    this.stubShimmer = stubShimmer;
  }

  /**
   * Abstract, so the concrete binding decides how a change is recorded and rebound; the getter
   * below just returns mOnItemClickListener.
   */
  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<OrderVariety> onItemClickListener);

  @Nullable
  public ViewClickListener<OrderVariety> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnVoucherPinClickListener(
      @Nullable ViewClickListener<VoucherPin> onVoucherPinClickListener);

  @Nullable
  public ViewClickListener<VoucherPin> getOnVoucherPinClickListener() {
    return mOnVoucherPinClickListener;
  }

  public abstract void setOrderDetailSharedViewModel(
      @Nullable OrderDetailViewModel2 orderDetailSharedViewModel);

  @Nullable
  public OrderDetailViewModel2 getOrderDetailSharedViewModel() {
    return mOrderDetailSharedViewModel;
  }

  @NonNull
  public static OrderVarietySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderVarietySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderVarietySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderVarietySheetBinding>inflateInternal(inflater, R.layout.layout_detailed_order_variety_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderVarietySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so a parent's layout params are not applied to
    // the root.
    return ViewDataBinding.<OrderVarietySheetBinding>inflateInternal(inflater, R.layout.layout_detailed_order_variety_sheet, null, false, component);
  }

  public static OrderVarietySheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderVarietySheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the sheet layout, and casts the library's result
    // to this type.
    return (OrderVarietySheetBinding)bind(component, view, R.layout.layout_detailed_order_variety_sheet);
  }
}
