/*
 * Holds the views of the services bar: a container, an empty-state text, an included retry layout,
 * a RecyclerView and a shimmer loading layout. It also holds one bound variable, the
 * ServicesViewModel. setViewModel is abstract, so how the model reaches the views is left to a
 * concrete subclass; getViewModel only returns the stored field. The inflate and bind overloads
 * all resolve to the data-binding library with the services_bar_fragment layout. They use the
 * default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import app.services.ServicesViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ServicesBarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServicesContainer;

  @NonNull
  public final CustomTextView emptyServiceView;

  /**
   * Binding of an included retry layout, so its own views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final RetryBinding lRetry;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @Bindable
  public ServicesViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class, which uses it to size its tracking of observable
   * fields.
   */
  public ServicesBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServicesContainer, CustomTextView emptyServiceView, RetryBinding lRetry,
      RecyclerView rvServices, ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServicesContainer = clServicesContainer;
    this.emptyServiceView = emptyServiceView;
    this.lRetry = lRetry;
    this.rvServices = rvServices;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServicesBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicesBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Shorter overloads fill in the default component and, in the one-argument form, a null parent
    // with no attaching.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicesBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ServicesBarFragmentBinding>inflateInternal(inflater, R.layout.services_bar_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ServicesBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicesBarFragmentBinding>inflateInternal(inflater, R.layout.services_bar_fragment, null, false, component);
  }

  public static ServicesBarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesBarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from services_bar_fragment.
    return (ServicesBarFragmentBinding)bind(component, view, R.layout.services_bar_fragment);
  }
}
