/*
 * Plain view binding for the order-list shimmer layout, whose root view is itself the shimmer
 * frame, so both fields refer to the same view. inflate builds the view and bind wraps it; there
 * are no data variables and no rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public final class OrderListShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewOrderList;

  private OrderListShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewOrderList) {
    this.rootView = rootView;
    this.shimmerViewOrderList = shimmerViewOrderList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching is done separately with addView when asked.
    View root = inflater.inflate(R.layout.layout_order_list_shimmer, parent, false);
    if (attachToParent) {
      // Adds the root to the parent when attachToParent is true, so a parent must be given
      // whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, so a null passed from Java fails at once with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given view is not a
    // ShimmerFrameLayout.
    ShimmerFrameLayout shimmerViewOrderList = (ShimmerFrameLayout) rootView;

    return new OrderListShimmerBinding((ShimmerFrameLayout) rootView, shimmerViewOrderList);
  }
}
