/*
 * Wraps an inflated cart-button layout whose root is a ConstraintLayout, and holds direct
 * references to its group, three frame layouts, three image views, progress bar and two custom
 * text views. Both inflate methods end in bind, and bind can also be called on a view tree that
 * already exists. bind resolves every child once by id and throws if any is absent, so a built
 * binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public final class CartButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; clParent refers to this same view, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group btnGroup;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flAddCart;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvButtonHint;

  @NonNull
  public final CustomTextView tvCount;

  private CartButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Group btnGroup,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flAddCart, @NonNull FrameLayout flEnd,
      @NonNull FrameLayout flStart, @NonNull ImageView ivAddCart, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivStartIcon, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView tvButtonHint, @NonNull CustomTextView tvCount) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.clParent = clParent;
    this.flAddCart = flAddCart;
    this.flEnd = flEnd;
    this.flStart = flStart;
    this.ivAddCart = ivAddCart;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.progressBar = progressBar;
    this.tvButtonHint = tvButtonHint;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself, and
    // no parent-generated layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, because inflate with attach set
    // returns the parent instead of the inflated root that bind needs. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartButtonBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id is assigned
    // before every lookup, so on break it still holds the id that was not found. For example, if
    // flEnd is absent, btnGroup and flAddCart pass, id stays R.id.flEnd and the message names that
    // entry.
    missingId: {
      id = R.id.btnGroup;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is the ConstraintLayout; the cast throws
      // ClassCastException if bind is given any other view type.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.flAddCart;
      FrameLayout flAddCart = ViewBindings.findChildViewById(rootView, id);
      if (flAddCart == null) {
        break missingId;
      }

      id = R.id.flEnd;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.flStart;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvButtonHint;
      CustomTextView tvButtonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonHint == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new CartButtonBinding((ConstraintLayout) rootView, btnGroup, clParent, flAddCart,
          flEnd, flStart, ivAddCart, ivEndIcon, ivStartIcon, progressBar, tvButtonHint, tvCount);
    }
    // getResourceName gives the full package:type/entry name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
