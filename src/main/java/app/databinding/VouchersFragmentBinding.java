/*
 * Gives the vouchers screen typed access to layout fragment_vouchers: a RecyclerView for vouchers,
 * a ShimmerFrameLayout and a ViewStubProxy for an empty state. The layout declares no variables,
 * so the binding only holds views. The factory overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public abstract class VouchersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * ViewStubProxy wraps a ViewStub, so the empty-state view exists only after the stub is
   * inflated; check isInflated before using it.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  /**
   * The three views arrive already resolved and are stored once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public VouchersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVouchers, ShimmerFrameLayout shimmerLayout, ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVouchers = rvVouchers;
    this.shimmerLayout = shimmerLayout;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static VouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root; the returned binding still covers the
    // whole layout.
    return ViewDataBinding.<VouchersFragmentBinding>inflateInternal(inflater, R.layout.fragment_vouchers, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VouchersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the root comes back detached and without layout params from a parent, so the
    // caller must attach it.
    return ViewDataBinding.<VouchersFragmentBinding>inflateInternal(inflater, R.layout.fragment_vouchers, null, false, bindingComponent);
  }

  public static VouchersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VouchersFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_vouchers.
    return (VouchersFragmentBinding)bind(bindingComponent, view, R.layout.fragment_vouchers);
  }
}
