/*
 * Abstract data-binding class for one item in a service bar: an icon and a title view, plus three
 * bindable variables (the ServiceItem, a click listener and a last-item flag) whose setters a
 * subclass implements. All inflate and bind overloads use the list_item_service_bar layout, and
 * DataBindingUtil's default component when none is passed.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;
import app.model2.ServiceItem;

public abstract class ServiceBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivService;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and getIsLastItem returns
   * it unchanged.
   */
  @Bindable
  public Boolean mIsLastItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Like the other bindable fields, this is read directly by its getter and is null until the
   * subclass's setter stores a value.
   */
  @Bindable
  public ServiceItem mService;

  public ServiceBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivService,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setService(@Nullable ServiceItem service);

  @Nullable
  public ServiceItem getService() {
    return mService;
  }

  @NonNull
  public static ServiceBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_service_bar into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ServiceBarItemBinding>inflateInternal(inflater, R.layout.list_item_service_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ServiceBarItemBinding>inflateInternal(inflater, R.layout.list_item_service_bar, null, false, component);
  }

  public static ServiceBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_service_bar.
    return (ServiceBarItemBinding)bind(component, view, R.layout.list_item_service_bar);
  }
}
