/*
 * Holds typed references to the track-order bottom sheet's divider, close icon, status list and
 * two lazily inflated stubs, plus one bound variable, an OrderDetailViewModel2. Instances come
 * from inflate or bind, which pass R.layout.fragment_track_order_bottom_sheet to ViewDataBinding
 * with the default component unless one is given. The variable's setter is abstract and is
 * implemented by a concrete subclass, while the getter only reads the field back.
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

import com.norberen.store.R;
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2;

public abstract class FragmentTrackOrderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * The empty-state and shimmer parts stay as stubs until they are inflated, and are reached
   * through their proxies afterwards.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final ViewStubProxy stubShimmer;

  /**
   * Null until setSharedOrderDetailViewModel has run in the concrete binding.
   */
  @Bindable
  public OrderDetailViewModel2 mSharedOrderDetailViewModel;

  /**
   * Stores the five views passed in by position; no variable is set here, so the view model starts
   * out null.
   */
  public FragmentTrackOrderBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View div, ImageView ivClose, RecyclerView rvStatus,
      ViewStubProxy stubEmptyState, ViewStubProxy stubShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.ivClose = ivClose;
    this.rvStatus = rvStatus;
    this.stubEmptyState = stubEmptyState;
    this.stubShimmer = stubShimmer;
  }

  public abstract void setSharedOrderDetailViewModel(
      @Nullable OrderDetailViewModel2 sharedOrderDetailViewModel);

  @Nullable
  public OrderDetailViewModel2 getSharedOrderDetailViewModel() {
    return mSharedOrderDetailViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: root provides layout parameters and takes the view
   * as a child only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTrackOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentTrackOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrackOrderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackOrderBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_track_order_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrackOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackOrderBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_track_order_bottom_sheet, null, false, component);
  }

  /**
   * Binds an already inflated view of the bottom sheet layout through the given component.
   */
  @Deprecated
  public static FragmentTrackOrderBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackOrderBottomSheetBinding)bind(component, view, R.layout.fragment_track_order_bottom_sheet);
  }
}
