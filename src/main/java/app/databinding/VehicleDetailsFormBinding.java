/*
 * Exposes the views of a vehicle details form as non-null final fields. These are a send button, a
 * spinner with a drop-down icon, plate number and landmark inputs, RecyclerViews for vehicle type
 * and colour, and a current-location card with its address, location and branch texts. Two
 * bindable values, a GradientDrawable and a click listener, sit in public fields with abstract
 * setters, so the concrete binding decides how they reach the views. Plain getters return whatever
 * is stored. All bind and inflate overloads resolve to R.layout.layout_vehicle_details_form, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class VehicleDetailsFormBinding extends ViewDataBinding {

  /**
   * Starts null, so readers of getGradientDrawable must allow for an unset drawable.
   */
  @Bindable
  public GradientDrawable mGradientDrawable;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout clCurrentLocation;

  @NonNull
  public final ConstraintLayout clCurrentLocationCard;

  @NonNull
  public final ConstraintLayout clCurrentLocationIcon;

  @NonNull
  public final ConstraintLayout clSpinnerBrand;

  @NonNull
  public final CustomEditText edVehicleLandMark;

  @NonNull
  public final CustomEditText edVehiclePlateNo;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final RecyclerView rvVehicleColor;

  @NonNull
  public final RecyclerView rvVehicleType;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CustomTextView tvBranchName;

  @NonNull
  public final CustomTextView tvCurrentAddress;

  @NonNull
  public final CustomTextView tvCurrentLocation;

  @NonNull
  public final CustomTextView tvLocationTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVehicleColor;

  /**
   * Starts null like the drawable; getOnClickListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The views arrive in alphabetical order of field name. Callers must keep exactly this order:
   * four parameters are ConstraintLayout and six are CustomTextView, so a swap would still compile
   * but bind the wrong view.
   */
  public VehicleDetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, ConstraintLayout clCurrentLocation,
      ConstraintLayout clCurrentLocationCard, ConstraintLayout clCurrentLocationIcon,
      ConstraintLayout clSpinnerBrand, CustomEditText edVehicleLandMark,
      CustomEditText edVehiclePlateNo, ImageView ivDropDown, RecyclerView rvVehicleColor,
      RecyclerView rvVehicleType, Spinner spinner, CustomTextView tvBranchName,
      CustomTextView tvCurrentAddress, CustomTextView tvCurrentLocation,
      CustomTextView tvLocationTitle, CustomTextView tvTitle, CustomTextView tvVehicleColor) {
    // The base constructor runs first, then each view reference is stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clCurrentLocation = clCurrentLocation;
    this.clCurrentLocationCard = clCurrentLocationCard;
    this.clCurrentLocationIcon = clCurrentLocationIcon;
    this.clSpinnerBrand = clSpinnerBrand;
    this.edVehicleLandMark = edVehicleLandMark;
    this.edVehiclePlateNo = edVehiclePlateNo;
    this.ivDropDown = ivDropDown;
    this.rvVehicleColor = rvVehicleColor;
    this.rvVehicleType = rvVehicleType;
    this.spinner = spinner;
    this.tvBranchName = tvBranchName;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTitle = tvTitle;
    this.tvVehicleColor = tvVehicleColor;
  }

  /**
   * Abstract, so how a new drawable is stored and applied is left to the concrete binding.
   */
  public abstract void setGradientDrawable(@Nullable GradientDrawable gradientDrawable);

  @Nullable
  public GradientDrawable getGradientDrawable() {
    return mGradientDrawable;
  }

  public static VehicleDetailsFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleDetailsFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the framework associates with this layout for an already inflated view.
    // The one-argument bind reaches here with the default component.
    return (VehicleDetailsFormBinding)bind(component, view, R.layout.layout_vehicle_details_form);
  }

  @NonNull
  public static VehicleDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // it is placed.
    return (VehicleDetailsFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vehicle_details_form, null, false, component);
  }

  @NonNull
  public static VehicleDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies layout params without adding the view. With true,
    // the parent receives the view directly.
    return (VehicleDetailsFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vehicle_details_form, root, attachToRoot, component);
  }

  /**
   * Like setGradientDrawable, this is abstract, and the value it stores is read back through
   * getOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
