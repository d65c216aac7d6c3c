/*
 * Wraps layout_shimmer_horz_product_list, whose root is itself a ShimmerFrameLayout, with view
 * binding instead of data binding: inflate creates the view and bind wraps it.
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

public final class ShimmerHorzProductListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout horZShimmerLayout;

  private ShimmerHorzProductListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout horZShimmerLayout) {
    this.rootView = rootView;
    this.horZShimmerLayout = horZShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHorzProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHorzProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout params; attaching follows
    // only when asked, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_shimmer_horz_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHorzProductListBinding bind(@NonNull View rootView) {
    // A null view fails at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and horZShimmerLayout are the same object; a root of any other type makes this cast
    // throw ClassCastException.
    ShimmerFrameLayout horZShimmerLayout = (ShimmerFrameLayout) rootView;

    return new ShimmerHorzProductListBinding((ShimmerFrameLayout) rootView, horZShimmerLayout);
  }
}
