/*
 * View binding for a horizontal category placeholder layout. inflate builds
 * layout_shimmer_category_horz and hands its root to bind. bind looks up the title placeholder and
 * the horizontal scroll view by id and wraps them together with the root. No data or setters are
 * involved; callers reach the views through the returned fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class ShimmerCategoryHorzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryTitleShimmer;

  @NonNull
  public final HorizontalScrollView horZCategoryShimmer;

  private ShimmerCategoryHorzBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryTitleShimmer, @NonNull HorizontalScrollView horZCategoryShimmer) {
    this.rootView = rootView;
    this.categoryTitleShimmer = categoryTitleShimmer;
    this.horZCategoryShimmer = horZCategoryShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCategoryHorzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCategoryHorzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // layout's own root; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_category_horz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCategoryHorzBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.categoryTitleShimmer;
      View categoryTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleShimmer == null) {
        break missingId;
      }

      id = R.id.horZCategoryShimmer;
      HorizontalScrollView horZCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (horZCategoryShimmer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShimmerCategoryHorzBinding((ConstraintLayout) rootView, categoryTitleShimmer,
          horZCategoryShimmer);
    }
    // Reached only after a break, when id still holds the first id whose lookup returned null;
    // that id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
