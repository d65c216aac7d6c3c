/*
 * Binds the addresses activity layout to a search toolbar handler and a toolbar view model. Static
 * inflate and bind factories create an instance for the activity_addresses layout, and a concrete
 * subclass implements the two abstract setters. The nested toolbar binding is fixed at
 * construction. The listener and view model are @Bindable fields that are set after inflation, so
 * the layout expressions can read them when bindings run.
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
import com.norberen.store.ui.base.ToolbarViewModel;

import app.callbacks.SearchBarListener;

public abstract class ActivityAddressesBinding extends ViewDataBinding {
  /**
   * Binding of the included search toolbar; because it is final, it stays the same object for the
   * binding's whole life.
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  @Bindable
  public SearchBarListener mListener;

  @Bindable
  public ToolbarViewModel mToolbarViewModel;

  public ActivityAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the view comes back with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_addresses under the given parent; when attachToRoot is false, the parent
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityAddressesBinding>inflateInternal(inflater, R.layout.activity_addresses, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressesBinding>inflateInternal(inflater, R.layout.activity_addresses, null, false, component);
  }

  public static ActivityAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_addresses.
    return (ActivityAddressesBinding)bind(component, view, R.layout.activity_addresses);
  }

  public abstract void setListener(@Nullable SearchBarListener listener);

  @Nullable
  public SearchBarListener getListener() {
    // Reads the field directly, so it returns null until a listener has been stored there.
    return mListener;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }
}
