/*
 * Typed access to the views of the map_fragment layout: a confirm button, a floating action
 * button, a frame layout, an image view and a nested binding for an included address-bar layout. A
 * click listener is held as a bindable variable. Its getter reads the field directly, while the
 * setter is abstract and left to the implementing subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.map_fragment, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norberen.store.R;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Typed as another binding class rather than a View, so the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutMapAddressBarBinding cvAddress;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivMapPin;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, LayoutMapAddressBarBinding cvAddress,
      FloatingActionButton fabMyLocation, FrameLayout flMapContainer, ImageView ivMapPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cvAddress = cvAddress;
    this.fabMyLocation = fabMyLocation;
    this.flMapContainer = flMapContainer;
    this.ivMapPin = ivMapPin;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
  }

  public static MapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and casts the result to this type.
    return (MapFragmentBinding)bind(component, view, R.layout.map_fragment);
  }
}
