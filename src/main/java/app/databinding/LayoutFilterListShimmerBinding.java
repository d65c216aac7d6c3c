/*
 * Wraps the filter list shimmer layout, whose root view is itself the ShimmerFrameLayout exposed
 * as shimmerList. inflate builds the view and hands it to bind, which checks it, casts it and
 * stores it.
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

import java.util.Objects;

public final class LayoutFilterListShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerList;

  private LayoutFilterListShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerList) {
    this.rootView = rootView;
    this.shimmerList = shimmerList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListShimmerBinding bind(@NonNull View rootView) {
    // A null view fails here with "rootView" in the message; a root that is not a
    // ShimmerFrameLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    ShimmerFrameLayout shimmerList = (ShimmerFrameLayout) rootView;

    // rootView and shimmerList end up as the same object.
    return new LayoutFilterListShimmerBinding((ShimmerFrameLayout) rootView, shimmerList);
  }
}
