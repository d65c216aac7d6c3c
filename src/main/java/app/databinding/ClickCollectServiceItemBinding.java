/*
 * Ties the list_item_click_collect_service layout to one ClickCollectService item and one
 * ViewClickListener through Android data binding. A caller gets an instance from inflate or bind,
 * then hands it data through the abstract setters, which a concrete subclass supplies. The getters
 * read the @Bindable fields back directly. Every inflate and bind overload ends at the same layout
 * resource, and the shorter overloads only fill in DataBindingUtil's default binding component.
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

import app.listeners.ViewClickListener;
import app.model2.ClickCollectService;

import com.norberen.store.R;

public abstract class ClickCollectServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeliverLocation;

  @Bindable
  public ClickCollectService mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * The framework finds the view in the inflated layout and passes it in, so ivDeliverLocation is
   * fixed for the life of the binding; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ClickCollectServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeliverLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeliverLocation = ivDeliverLocation;
  }

  public abstract void setListItem(@Nullable ClickCollectService listItem);

  @Nullable
  public ClickCollectService getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ClickCollectServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClickCollectServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from list_item_click_collect_service, using the default
   * component, by delegating to the deprecated two-argument bind below.
   */
  public static ClickCollectServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickCollectServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClickCollectServiceItemBinding>inflateInternal(inflater, R.layout.list_item_click_collect_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClickCollectServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClickCollectServiceItemBinding>inflateInternal(inflater, R.layout.list_item_click_collect_service, null, false, component);
  }

  @Deprecated
  public static ClickCollectServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // the framework which binding to build for the view.
    return (ClickCollectServiceItemBinding)bind(component, view, R.layout.list_item_click_collect_service);
  }
}
