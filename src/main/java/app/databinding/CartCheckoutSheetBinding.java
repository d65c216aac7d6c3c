/*
 * Wraps an inflated checkout sheet whose root is a RelativeLayout and exposes its divider, close
 * icon and cart list as fields. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and builds the holder only when all three are found; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class CartCheckoutSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCart;

  private CartCheckoutSheetBinding(@NonNull RelativeLayout rootView, @NonNull View div,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCart) {
    this.rootView = rootView;
    this.div = div;
    this.ivClose = ivClose;
    this.rvCart = rvCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to parent below only on request; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_cart_checkout_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Leaving the block with break skips the constructor and falls through to the exception.
    // Lookups run in the order divider, close icon, cart list, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      // Casts the root, so a root of another view type fails here with ClassCastException.
      return new CartCheckoutSheetBinding((RelativeLayout) rootView, div, ivClose, rvCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
