/*
 * Inflates or binds layout list_item_progress_bar, which declares no variables and exposes no
 * views, so the binding only provides the root view. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public abstract class ProgressBarItemBinding extends ViewDataBinding {
  /**
   * With no views or variables, the constructor only passes its arguments to ViewDataBinding.
   */
  public ProgressBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.list_item_progress_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back unattached and without layout params from a parent, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.list_item_progress_bar, null, false, bindingComponent);
  }

  public static ProgressBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarItemBinding bind(@NonNull View view, @Nullable Object bindingComponent)
 {
    // The cast holds only if view was inflated from list_item_progress_bar.
    return (ProgressBarItemBinding)bind(bindingComponent, view, R.layout.list_item_progress_bar);
  }
}
