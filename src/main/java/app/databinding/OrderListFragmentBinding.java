/*
 * Gives typed access to the order_list_fragment layout: a shimmer placeholder included as its own
 * binding, a RecyclerView for the orders, and a ViewStubProxy for an empty state. It declares no
 * bindable variables, so the class offers only view fields and the inflate and bind factories. All
 * of these pass R.layout.order_list_fragment to ViewDataBinding, using the default component when
 * none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;

public abstract class OrderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OrderListShimmerBinding lShimmer;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * Wraps a ViewStub, so the empty-state layout is not inflated until the stub is inflated through
   * this proxy. Until then, the proxy's binding and root are null.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  public OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderListShimmerBinding lShimmer, RecyclerView rvOrderList, ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lShimmer = lShimmer;
    this.rvOrderList = rvOrderList;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (OrderListFragmentBinding)ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root in a container.
    return (OrderListFragmentBinding)ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, null, false, component);
  }

  public static OrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderListFragmentBinding)bind(component, view, R.layout.order_list_fragment);
  }
}
