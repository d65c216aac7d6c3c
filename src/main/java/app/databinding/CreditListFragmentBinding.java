/*
 * Declares the binding type for the credit_list_fragment layout. It holds final references to a
 * RecyclerView, a shimmer placeholder and a ViewStubProxy for an empty state. Each static inflate
 * or bind variant ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * variants without a component argument pass DataBindingUtil's default component.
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

public abstract class CreditListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCredits;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ViewStubProxy stubEmptyState;

  /**
   * Each reference is assigned once here from the values a concrete subclass has already mapped
   * out of the inflated layout. The fields are final and are never reassigned.
   */
  public CreditListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCredits, ShimmerFrameLayout shimmerFrameLayout,
      ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCredits = rvCredits;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static CreditListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditListFragmentBinding>inflateInternal(inflater, R.layout.credit_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root gets no parent layout params,
    // and the caller must add the root view itself.
    return ViewDataBinding.<CreditListFragmentBinding>inflateInternal(inflater, R.layout.credit_list_fragment, null, false, component);
  }

  public static CreditListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from credit_list_fragment, so the returned binding is
    // of this type.
    return (CreditListFragmentBinding)bind(component, view, R.layout.credit_list_fragment);
  }
}
