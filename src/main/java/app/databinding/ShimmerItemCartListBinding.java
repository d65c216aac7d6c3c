/*
 * Wraps a shimmer row's root view in a ViewBinding. The constructor is private, so bind is the
 * only way to create one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for one cart-list shimmer placeholder row; only its root is bound.
 */
public final class ShimmerItemCartListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerItemCartListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCartListBinding bind(@NonNull View rootView) {
    // Fails at once, naming the missing argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerItemCartListBinding(rootView);
  }
}
