/*
 * Holds the inflated add-product shimmer layout, whose root is a ConstraintLayout, and returns
 * that root through getRoot. Both inflate overloads end in bind, which wraps the view without
 * looking up any child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberen.store.R;

public final class AddProductToShoppingListShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddProductToShoppingListShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductToShoppingListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductToShoppingListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The view is added below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_product_to_shopping_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductToShoppingListShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new AddProductToShoppingListShimmerBinding((ConstraintLayout) rootView);
  }
}
