/*
 * Wraps the service bar shimmer layout, whose root is itself the one MaterialCardView, so getRoot
 * and shimmerFrameLayoutServiceBar return the same view. inflate creates the view, and bind only
 * checks and casts it, with no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;

public final class ShimmerServiceBarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView shimmerFrameLayoutServiceBar;

  private ShimmerServiceBarBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView shimmerFrameLayoutServiceBar) {
    this.rootView = rootView;
    this.shimmerFrameLayoutServiceBar = shimmerFrameLayoutServiceBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerServiceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerServiceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_service_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerServiceBarBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null view fails with an exception
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCardView throws ClassCastException here.
    MaterialCardView shimmerFrameLayoutServiceBar = (MaterialCardView) rootView;
    return new ShimmerServiceBarBinding((MaterialCardView) rootView, shimmerFrameLayoutServiceBar);
  }
}
