/*
 * View binding for layout_shimmer_timeslot, whose root view is itself the ShimmerFrameLayout. It
 * exposes a horizontal scroll view and a child view found by id. The inflate overloads inflate
 * without attaching, add the root to the parent by hand when asked, and then call bind, which
 * resolves the children and throws if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public final class ShimmerTimeslotBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final HorizontalScrollView horZDayList;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View viewOne;

  private ShimmerTimeslotBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull HorizontalScrollView horZDayList,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View viewOne) {
    // shimmerFrameLayout and rootView receive the same object from bind, so getRoot and the public
    // field are interchangeable.
    this.rootView = rootView;
    this.horZDayList = horZDayList;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned view is always the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTimeslotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when it is missing
    int id;
    // id records each lookup before its check, so a break reports the first child that was not
    // found. Later lookups are skipped.
    missingId: {
      id = R.id.horZDayList;
      HorizontalScrollView horZDayList = ViewBindings.findChildViewById(rootView, id);
      if (horZDayList == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be the missing view. A
      // root of any other type throws ClassCastException.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      return new ShimmerTimeslotBinding((ShimmerFrameLayout) rootView, horZDayList,
          shimmerFrameLayout, viewOne);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
