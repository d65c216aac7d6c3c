/*
 * Declares the binding for the delivery-time info card layout: it holds its views and six bindable
 * values, namely user, service name, date slot, time slot, express delivery time and click
 * listener. Each value has an abstract setter for a subclass to implement and a getter that
 * returns the stored field. Static inflate and bind methods create or attach a binding for
 * R.layout.layout_delivery_time_info_card. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.User;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class DeliveryTimeInfoCardBinding extends ViewDataBinding {
  /**
   * Every view field is final, set once by the constructor, and points at a view inside the
   * inflated layout.
   */
  @NonNull
  public final View branchDiv;

  @NonNull
  public final ConstraintLayout clBranch;

  @NonNull
  public final Barrier deliveryTimeBarrier;

  @NonNull
  public final View deliveryTimeDiv;

  @NonNull
  public final Group groupDeliveryTime;

  @NonNull
  public final ImageView ivBranch;

  @NonNull
  public final ImageView ivBranchLocation;

  @NonNull
  public final ImageView ivDeliveryTime;

  @NonNull
  public final ImageView ivServiceType;

  @NonNull
  public final CustomTextView tvBranchHint;

  @NonNull
  public final CustomTextView tvBranchName;

  @NonNull
  public final CustomTextView tvDeliveryTime;

  @NonNull
  public final CustomTextView tvDeliveryTimeChange;

  @NonNull
  public final CustomTextView tvDeliveryTitle;

  @NonNull
  public final CustomTextView tvExpressDeliveryTime;

  @NonNull
  public final CustomTextView tvServiceType;

  @NonNull
  public final CustomTextView tvServiceTypeHint;

  /**
   * The bindable fields hold the current values, and their abstract setters are expected to store
   * into them. A subclass is then responsible for pushing the values to the views.
   */
  @Bindable
  public String mCurrentServiceName;

  @Bindable
  public String mDateSlot;

  @Bindable
  public String mExpressDeliveryTime;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public String mTimeSlot;

  @Bindable
  public User mUser;

  /**
   * The views arrive as separate arguments so that a subclass can cast them out of its bindings
   * array and pass them in. The local field count goes to ViewDataBinding, which uses it to track
   * observed fields.
   */
  public DeliveryTimeInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View branchDiv, ConstraintLayout clBranch, Barrier deliveryTimeBarrier,
      View deliveryTimeDiv, Group groupDeliveryTime, ImageView ivBranch, ImageView ivBranchLocation,
      ImageView ivDeliveryTime, ImageView ivServiceType, CustomTextView tvBranchHint,
      CustomTextView tvBranchName, CustomTextView tvDeliveryTime,
      CustomTextView tvDeliveryTimeChange, CustomTextView tvDeliveryTitle,
      CustomTextView tvExpressDeliveryTime, CustomTextView tvServiceType,
      CustomTextView tvServiceTypeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchDiv = branchDiv;
    this.clBranch = clBranch;
    this.deliveryTimeBarrier = deliveryTimeBarrier;
    this.deliveryTimeDiv = deliveryTimeDiv;
    this.groupDeliveryTime = groupDeliveryTime;
    this.ivBranch = ivBranch;
    this.ivBranchLocation = ivBranchLocation;
    this.ivDeliveryTime = ivDeliveryTime;
    this.ivServiceType = ivServiceType;
    this.tvBranchHint = tvBranchHint;
    this.tvBranchName = tvBranchName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeChange = tvDeliveryTimeChange;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvExpressDeliveryTime = tvExpressDeliveryTime;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeHint = tvServiceTypeHint;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns whatever was last stored in mUser, or null before any value is set.
    return mUser;
  }

  public abstract void setCurrentServiceName(@Nullable String currentServiceName);

  @Nullable
  public String getCurrentServiceName() {
    return mCurrentServiceName;
  }

  /**
   * The listener is stored as a bindable value, so which views it reaches depends on the
   * subclass's bindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setExpressDeliveryTime(@Nullable String expressDeliveryTime);

  @Nullable
  public String getExpressDeliveryTime() {
    return mExpressDeliveryTime;
  }

  public abstract void setDateSlot(@Nullable String dateSlot);

  @Nullable
  public String getDateSlot() {
    return mDateSlot;
  }

  public abstract void setTimeSlot(@Nullable String timeSlot);

  @Nullable
  public String getTimeSlot() {
    return mTimeSlot;
  }

  @NonNull
  public static DeliveryTimeInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is true, the new layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryTimeInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the deprecated overload inflates with a null root and does not attach
    // the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeliveryTimeInfoCardBinding bind(@NonNull View view) {
    // Binds an existing view that must already hold this card's layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryTimeInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here and pass this card's layout id to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<DeliveryTimeInfoCardBinding>inflateInternal(inflater, R.layout.layout_delivery_time_info_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryTimeInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryTimeInfoCardBinding>inflateInternal(inflater, R.layout.layout_delivery_time_info_card, null, false, component);
  }

  @Deprecated
  public static DeliveryTimeInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this class, since the layout id ties the view to
    // this binding type.
    return (DeliveryTimeInfoCardBinding)bind(component, view, R.layout.layout_delivery_time_info_card);
  }
}
