/*
 * Finds the three placeholder views of shimmer_item_credit under a ConstraintLayout root and
 * exposes them as fields, with no variables or dirty tracking. Both inflate forms build the view
 * tree and then go through bind. bind either returns a complete binding or throws, naming the
 * first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norberen.store.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerItemCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ShimmerItemCreditBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.icon = icon;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand still lets parent supply
    // layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.norberen.store.R.layout.shimmer_item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemCreditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, and the block breaks out at the
    // first null. So the exception names that view: if icon is found but view1 is missing, the
    // message names view1 and view2 is never looked up.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.norberen.store.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.norberen.store.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new ShimmerItemCreditBinding((ConstraintLayout) rootView, icon, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
