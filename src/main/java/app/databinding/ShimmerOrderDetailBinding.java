/*
 * Wraps a loading-placeholder layout whose root is a ShimmerFrameLayout and holds five required
 * child views. inflate builds the view tree from the layout resource and hands it to bind, which
 * looks up each child by id and builds the binding only when all five exist. Otherwise it throws,
 * naming the resource of the first id it could not find.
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

public final class ShimmerOrderDetailBinding implements ViewBinding {

  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final HorizontalScrollView v4;

  @NonNull
  public final View v5;

  private ShimmerOrderDetailBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull HorizontalScrollView v4, @NonNull View v5) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that bind always gets the layout's
    // own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id still holds the first
    // missing view's id for the message below.
    missingId: {
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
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
      HorizontalScrollView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException here.
      return new ShimmerOrderDetailBinding((ShimmerFrameLayout) rootView, v1, v2, v3, v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
