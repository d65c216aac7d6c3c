/*
 * Holds typed references to the views of the order detail layout and to the three variables that
 * layout binds: a general click listener, a click listener for order varieties and an
 * OrderDetailViewModel. Callers get an instance from inflate or bind, which hand
 * R.layout.fragment_order_detail to ViewDataBinding so it can build the concrete binding and pass
 * the located views into the constructor. The variable setters are abstract, so a concrete
 * subclass stores each value and applies it, while the getters here only read back the fields that
 * subclass writes. Two nested bindings stand for included layouts, and two ViewStubProxy fields
 * stand for parts that are inflated only on demand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norberen.store.R;
import com.norberen.store.ui.fragments.order.OrderDetailViewModel;
import com.norberen.store.ui.views.CustomTextView;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Null until setOnClickListener has run in the concrete binding; getOnClickListener returns
   * whatever was last stored here.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Kept apart from mOnClickListener so that clicks on order varieties can go to a different
   * handler than the other clickable views.
   */
  @Bindable
  public View.OnClickListener mOrderVarietyClickListener;

  /**
   * Null until setViewModel is called; getViewModel reads it straight back without any lookup.
   */
  @Bindable
  public OrderDetailViewModel mViewModel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clDeliveryInfo;

  @NonNull
  public final ConstraintLayout clOrderPriceSummary;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ConstraintLayout orderContent;

  /**
   * Binding of an included layout rather than a plain view, so its own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final OrderDetailSummaryBinding orderSummaryView;

  @NonNull
  public final View paymentMethodNameDiv;

  @NonNull
  public final RecyclerView rvOrderPriceList;

  @NonNull
  public final RecyclerView rvOrderVarieties;

  /**
   * Included layout binding for the loading placeholder; like orderSummaryView, it has its own
   * fields and its own root.
   */
  @NonNull
  public final ShimmerOrderDetailBinding shimmerFrameLayout;

  /**
   * The proxy holds the stub until it is inflated, and the inflated view or binding is only
   * reachable through it after that.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final ViewStubProxy stubOrderStatusTimeLine;

  @NonNull
  public final CustomTextView tvCancelOrder;

  @NonNull
  public final CustomTextView tvDeliveryAddress;

  @NonNull
  public final CustomTextView tvDeliveryAddressTitle;

  @NonNull
  public final CustomTextView tvNeedHelp;

  @NonNull
  public final CustomTextView tvOrderCancelledNote;

  @NonNull
  public final CustomTextView tvPaymentMethodName;

  @NonNull
  public final CustomTextView tvPaymentMethodValue;

  @NonNull
  public final CustomTextView tvPriceDetails;

  @NonNull
  public final CustomTextView tvProducts;

  @NonNull
  public final CustomTextView tvServiceType;

  @NonNull
  public final CustomTextView tvTapProductPinHint;

  /**
   * Views arrive by position, so passing two arguments of the same type in swapped order, such as
   * two of the many CustomTextView ones, would compile and silently mix up the fields.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, NestedScrollView clContent, ConstraintLayout clDelivery,
      ConstraintLayout clDeliveryInfo, ConstraintLayout clOrderPriceSummary,
      ConstraintLayout clProducts, View div, ImageView ivDirection, ConstraintLayout orderContent,
      OrderDetailSummaryBinding orderSummaryView, View paymentMethodNameDiv,
      RecyclerView rvOrderPriceList, RecyclerView rvOrderVarieties,
      ShimmerOrderDetailBinding shimmerFrameLayout, ViewStubProxy stubEmptyState,
      ViewStubProxy stubOrderStatusTimeLine, CustomTextView tvCancelOrder,
      CustomTextView tvDeliveryAddress, CustomTextView tvDeliveryAddressTitle,
      CustomTextView tvNeedHelp, CustomTextView tvOrderCancelledNote,
      CustomTextView tvPaymentMethodName, CustomTextView tvPaymentMethodValue,
      CustomTextView tvPriceDetails, CustomTextView tvProducts, CustomTextView tvServiceType,
      CustomTextView tvTapProductPinHint) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for change
    // callbacks; the superclass keeps the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clContent = clContent;
    this.clDelivery = clDelivery;
    this.clDeliveryInfo = clDeliveryInfo;
    this.clOrderPriceSummary = clOrderPriceSummary;
    this.clProducts = clProducts;
    this.div = div;
    this.ivDirection = ivDirection;
    this.orderContent = orderContent;
    this.orderSummaryView = orderSummaryView;
    this.paymentMethodNameDiv = paymentMethodNameDiv;
    this.rvOrderPriceList = rvOrderPriceList;
    this.rvOrderVarieties = rvOrderVarieties;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.stubEmptyState = stubEmptyState;
    this.stubOrderStatusTimeLine = stubOrderStatusTimeLine;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOrderCancelledNote = tvOrderCancelledNote;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvPriceDetails = tvPriceDetails;
    this.tvProducts = tvProducts;
    this.tvServiceType = tvServiceType;
    this.tvTapProductPinHint = tvTapProductPinHint;
  }

  /**
   * Abstract: the concrete binding decides how the listener is stored and applied, and
   * getOnClickListener only reflects what it writes to mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOrderVarietyClickListener(
      @Nullable View.OnClickListener orderVarietyClickListener);

  @Nullable
  public View.OnClickListener getOrderVarietyClickListener() {
    return mOrderVarietyClickListener;
  }

  /**
   * Same pattern as the listener setters: the implementation writes mViewModel, which getViewModel
   * then returns.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and takes the view as a
   * child only when attachToRoot is true, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root comes back detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_order_detail, again through the default
   * component.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, and the layout id is fixed, so these
   * factories only wrap fragment_order_detail.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * The cast relies on the superclass returning the binding it built for fragment_order_detail.
   */
  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
