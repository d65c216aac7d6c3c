/*
 * Holds typed references to a ShimmerFrameLayout root and seven child views of the
 * click-and-collect shimmer sheet layout. inflate builds the layout without attaching it, adds it
 * to the parent only when asked, and passes it to bind. bind looks up each of the seven ids in
 * order and creates the binding only when all are found. A missing child stops the lookup at the
 * first absent id and throws NullPointerException naming that id's resource.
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

public final class ShimmerClickCollectSheetBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View v1;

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

  private ShimmerClickCollectSheetBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerItem1, @NonNull View shimmerItem2, @NonNull View shimmerItem3,
      @NonNull View shimmerItem4, @NonNull View shimmerItem5, @NonNull View shimmerItem6,
      @NonNull View shimmerItem7) {
    this.rootView = rootView;
    this.v1 = shimmerItem1;
    this.v2 = shimmerItem2;
    this.v3 = shimmerItem3;
    this.v4 = shimmerItem4;
    this.v5 = shimmerItem5;
    this.v6 = shimmerItem6;
    this.v7 = shimmerItem7;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerClickCollectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything, and the caller must add it to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerClickCollectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind receives the right view. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shimmer_click_collect_service_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerClickCollectSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the exception after the block names that view.
    missingId: {
      id = R.id.v1;
      View shimmerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View shimmerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View shimmerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View shimmerItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View shimmerItem5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View shimmerItem6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View shimmerItem7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem7 == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ShimmerClickCollectSheetBinding((ShimmerFrameLayout) rootView, shimmerItem1,
          shimmerItem2, shimmerItem3, shimmerItem4, shimmerItem5, shimmerItem6, shimmerItem7);
    }
    // getResourceName turns the failing numeric id into its resource name, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
