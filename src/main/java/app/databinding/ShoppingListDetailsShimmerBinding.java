/*
 * Holds the shimmer placeholder layout for shopping list details: a ConstraintLayout root and two
 * placeholder views. inflate creates the root detached, adds it to the parent itself when asked,
 * and then calls bind. bind looks up both children by id and, if either is absent, throws with the
 * missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class ShoppingListDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View placeHolder1;

  @NonNull
  public final View placeHolder2;

  private ShoppingListDetailsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeHolder1, @NonNull View placeHolder2) {
    this.rootView = rootView;
    this.placeHolder1 = placeHolder1;
    this.placeHolder2 = placeHolder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, since attaching is done below. With attachToParent true, the
    // parent must therefore be non-null.
    View root = inflater.inflate(R.layout.shopping_list_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListDetailsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if placeHolder1 is found and placeHolder2 is absent, the message carries placeHolder2's
    // resource name.
    missingId: {
      id = R.id.placeHolder1;
      View placeHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder1 == null) {
        break missingId;
      }

      id = R.id.placeHolder2;
      View placeHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ShoppingListDetailsShimmerBinding((ConstraintLayout) rootView, placeHolder1,
          placeHolder2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
