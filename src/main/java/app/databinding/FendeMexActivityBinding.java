/*
 * Wraps the scan_and_go_activity layout. It exposes the included search toolbar as a nested
 * SearchToolbarBinding and holds two bindable variables: a SearchBarListener and a
 * ToolbarViewModel. The static inflate and bind overloads all pass R.layout.scan_and_go_activity
 * to ViewDataBinding and use the default component when none is given. Values are read through
 * plain getters and written through abstract setters that a concrete subclass supplies.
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

import app.callbacks.SearchBarListener;
import com.norberen.store.R;
import com.norberen.store.ui.base.ToolbarViewModel;

public abstract class FendeMexActivityBinding extends ViewDataBinding {
  @NonNull
  public final SearchToolbarBinding toolbar;

  @Bindable
  public SearchBarListener mListener;

  @Bindable
  public ToolbarViewModel mToolbarViewModel;

  public FendeMexActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FendeMexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FendeMexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FendeMexActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scan_and_go_activity; the bind overload below uses the same id, and the
    // two must stay in step.
    return (FendeMexActivityBinding)ViewDataBinding.<FendeMexActivityBinding>inflateInternal(inflater, R.layout.scan_and_go_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FendeMexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FendeMexActivityBinding)ViewDataBinding.<FendeMexActivityBinding>inflateInternal(inflater, R.layout.scan_and_go_activity, null, false, component);
  }

  public static FendeMexActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FendeMexActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FendeMexActivityBinding)bind(component, view, R.layout.scan_and_go_activity);
  }

  @Nullable
  public SearchBarListener getListener() {
    return mListener;
  }

  /**
   * Both setters are abstract; the two getters simply return their fields, which stay null until a
   * value is set.
   */
  public abstract void setListener(@Nullable SearchBarListener listener);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
