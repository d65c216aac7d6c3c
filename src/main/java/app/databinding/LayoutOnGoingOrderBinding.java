/*
 * Binds the layout_on_going_order layout. It keeps the layout's animation view, pay button,
 * barrier and two text views, plus three bindable values: a click listener, an InflatedVisibility
 * flag and an Order. Every inflate and bind route ends in ViewDataBinding with
 * R.layout.layout_on_going_order, and DataBindingUtil's default component is filled in when the
 * caller gives none. Writing a value and updating the views is left to a concrete subclass through
 * the abstract setters, while the getters just return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.model2.Order;

public abstract class LayoutOnGoingOrderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final Barrier orderIdBarrier;

  @NonNull
  public final CustomTextView tvOrderId;

  @NonNull
  public final CustomTextView tvViewDetail;

  /**
   * These public bindable fields start as null and the getters return them unchanged, so callers
   * must allow for null; a null Boolean is neither true nor false.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public Boolean mInflatedVisibility;

  @Bindable
  public Order mOrder;

  public LayoutOnGoingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, MaterialButton btnPayNow, Barrier orderIdBarrier,
      CustomTextView tvOrderId, CustomTextView tvViewDetail) {
    // The superclass is initialised with the root and the local field count before the five view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnPayNow = btnPayNow;
    this.orderIdBarrier = orderIdBarrier;
    this.tvOrderId = tvOrderId;
    this.tvViewDetail = tvViewDetail;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setInflatedVisibility(@Nullable Boolean inflatedVisibility);

  @Nullable
  public Boolean getInflatedVisibility() {
    return mInflatedVisibility;
  }

  /**
   * Null is accepted here, and what a null Order does to the views is decided by the implementing
   * subclass.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static LayoutOnGoingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnGoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers do not need one, then forwards
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnGoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnGoingOrderBinding>inflateInternal(inflater, R.layout.layout_on_going_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOnGoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root to a
    // view hierarchy.
    return ViewDataBinding.<LayoutOnGoingOrderBinding>inflateInternal(inflater, R.layout.layout_on_going_order, null, false, component);
  }

  public static LayoutOnGoingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnGoingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast presumes that view was inflated from
    // layout_on_going_order.
    return (LayoutOnGoingOrderBinding)bind(component, view, R.layout.layout_on_going_order);
  }
}
