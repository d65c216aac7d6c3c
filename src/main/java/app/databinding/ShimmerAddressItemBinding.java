/*
 * Provides plain view binding for a shimmer address placeholder row, with no data variables or
 * dirty state. Both inflate overloads funnel into bind, which looks up four placeholder views
 * under a ConstraintLayout root. If a view is missing, bind fails naming the first id it could not
 * find. An instance only holds view references.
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

public final class ShimmerAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link View} as an placeholder 1.
  */
  @NonNull
  public final View placeHolder1;

  /**
   * The {@link View} as an placeholder 2.
  */
  @NonNull
  public final View placeHolder2;

  /**
   * The {@link View} as an placeholder 3.
  */
  @NonNull
  public final View placeHolder3;

  /**
   * The {@link View} as an placeholder 4.
  */
  @NonNull
  public final View placeHolder4;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ShimmerAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeHolder1, @NonNull View placeHolder2, @NonNull View placeHolder3,
      @NonNull View placeHolder4) {
    this.rootView = rootView;
    this.placeHolder1 = placeHolder1;
    this.placeHolder2 = placeHolder2;
    this.placeHolder3 = placeHolder3;
    this.placeHolder4 = placeHolder4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attach is always false so the
    // inflated root, not the parent, is returned for bind; attaching is then done by hand.
    View root = inflater.inflate(R.layout.list_item_shimmer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from placeHolder1 to placeHolder4, and id keeps the last id tried, so breaking
    // out leaves it on the missing view; if only placeHolder3 is absent, the message names
    // placeHolder3.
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

      id = R.id.placeHolder3;
      View placeHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder3 == null) {
        break missingId;
      }

      id = R.id.placeHolder4;
      View placeHolder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ShimmerAddressItemBinding((ConstraintLayout) rootView, placeHolder1, placeHolder2,
          placeHolder3, placeHolder4);
    }
    // Converts the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
