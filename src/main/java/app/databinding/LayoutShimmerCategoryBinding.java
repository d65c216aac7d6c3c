/*
 * Wraps the category shimmer layout: the root ShimmerFrameLayout plus sixteen placeholder views
 * with ids v1 to v16. inflate creates the view tree and passes it to bind, which looks up each
 * child by id and builds the binding only when all sixteen are present. A missing child stops the
 * lookup at once and turns into an exception that names the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public final class LayoutShimmerCategoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as the root view, kept under its own name for callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v13;

  @NonNull
  public final View v14;

  @NonNull
  public final View v15;

  @NonNull
  public final View v16;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  /**
   * Views arrive in name order, v1, then v10 to v16, then v2 to v9, matching the order in which
   * bind looks them up; with sixteen arguments of type View, a swapped pair would compile
   * unnoticed.
   */
  private LayoutShimmerCategoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View v1,
      @NonNull View v10, @NonNull View v11,
      @NonNull View v12, @NonNull View v13,
      @NonNull View v14, @NonNull View v15,
      @NonNull View v16, @NonNull View v2,
      @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6,
      @NonNull View v7, @NonNull View v8,
      @NonNull View v9) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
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
  public static LayoutShimmerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; when attachToParent is true the
    // view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCategoryBinding bind(@NonNull View rootView) {
    // The root itself is the shimmer container, so a root of any other type throws
    // ClassCastException here.
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

    // id is declared outside the block so that, after a break, it still holds the id of the first
    // child that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id already set, skipping the constructor
    // and reaching the error path.
    missingId: {
      id = R.id.v1;
      // findChildViewById searches the descendants of rootView, and a null result means the layout
      // lacks this id.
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

      id = R.id.v12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v14;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v15;
      View v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }

      id = R.id.v16;
      View v16 = ViewBindings.findChildViewById(rootView, id);
      if (v16 == null) {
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
      View v5 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups have returned views.
      return new LayoutShimmerCategoryBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout,
          v1, v10, v11, v12,
          v13, v14, v15, v16,
          v2, v3, v4, v5, v6,
          v7, v8, v9);
    }
    // Turns the numeric id into its resource name, so a missing v7, for example, gives a message
    // naming the resource in package:id/v7 form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a required view absent from the inflated layout, and nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
