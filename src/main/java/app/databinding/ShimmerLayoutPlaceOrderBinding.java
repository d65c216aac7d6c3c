/*
 * Holds direct references to the views of the shimmer_layout_place_order layout, with no variables
 * or rebinding. The root is a ShimmerFrameLayout that is also exposed as parentLayout. Eleven
 * child views, one of them a horizontal scroll view, are looked up by id in bind. inflate always
 * inflates without attaching and, if asked, adds the root to the parent itself before calling
 * bind, so every path to an instance goes through bind's checks.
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

public final class ShimmerLayoutPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as the root view, since bind fills it from rootView itself.
   */
  @NonNull
  public final ShimmerFrameLayout parentLayout;

  @NonNull
  public final View v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final HorizontalScrollView v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  private ShimmerLayoutPlaceOrderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout parentLayout, @NonNull View v1,
      @NonNull View v10, @NonNull View v11, @NonNull View v2,
      @NonNull View v3, @NonNull View v4,
      @NonNull HorizontalScrollView v5, @NonNull View v6,
      @NonNull View v7, @NonNull View v8, @NonNull View v9) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout root, so the view
    // is added separately below.
    View root = inflater.inflate(R.layout.shimmer_layout_place_order, parent, false);
    // Passing true with a null parent fails at addView, so attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutPlaceOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any child is looked up.
      ShimmerFrameLayout parentLayout = (ShimmerFrameLayout) rootView;

      // Each lookup sets id first, so when a view is missing, the id left in place is the one that
      // failed. Children are checked in the order v1, v10, v11, then v2 to v9.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      HorizontalScrollView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      return new ShimmerLayoutPlaceOrderBinding((ShimmerFrameLayout) rootView, parentLayout,
          v1, v10, v11, v2, v3, v4, v5, v6, v7, v8, v9);
    }
    // Converts the numeric id to its resource name for the message; for example, a missing v10 is
    // reported by name even though v1 was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
