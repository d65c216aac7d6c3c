/*
 * Declares the binding for the list_item_service layout: title and description text views, a
 * ServiceItem and a ViewClickListener. The two setters are abstract and filled in by a concrete
 * subclass, while the getters only return the public fields. The static inflate and bind factories
 * produce instances for that layout; the shorter overloads use DataBindingUtil's default
 * component.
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

import app.listeners.ViewClickListener;
import app.model2.ServiceItem;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemServiceBinding extends ViewDataBinding {
  @Bindable
  public app.listeners.ViewClickListener mOnItemClickListener;

  @Bindable
  public ServiceItem mService;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The views come from the already inflated layout; the constructor only stores them and leaves
   * both bindable values unset until a setter runs.
   */
  public ListItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDescription, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Assigning mOnItemClickListener or mService directly skips these setters and whatever the
   * subclass does in them.
   */
  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  public abstract void setService(@Nullable ServiceItem service);

  @Nullable
  public app.listeners.ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public ServiceItem getService() {
    return mService;
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceBinding>inflateInternal(inflater, R.layout.list_item_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root.
    return ViewDataBinding.<ListItemServiceBinding>inflateInternal(inflater, R.layout.list_item_service, null, false, component);
  }

  public static ListItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_service layout.
    return (ListItemServiceBinding)bind(component, view, R.layout.list_item_service);
  }
}
