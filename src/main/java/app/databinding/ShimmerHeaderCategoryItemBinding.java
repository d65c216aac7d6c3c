/*
 * Binds the shimmer_header_category_item layout with plain view binding and no data variables.
 * inflate always inflates detached and then attaches by hand. bind casts the root to
 * RelativeLayout and looks up the two required TextViews by id, failing with the resource name of
 * the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class ShimmerHeaderCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView scannerHintMessage;

  @NonNull
  public final TextView textView2;

  private ShimmerHeaderCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView scannerHintMessage,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.scannerHintMessage = scannerHintMessage;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the inflated root itself rather
    // than the parent, which bind needs. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.shimmer_header_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHeaderCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so breaking out of this labelled block leaves id
    // naming the view that was not found.
    missingId: {
      // The root view doubles as rlLayout. A root that is not a RelativeLayout fails here with a
      // ClassCastException rather than the missing-id error.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.scannerHintMessage;
      TextView scannerHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (scannerHintMessage == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ShimmerHeaderCategoryItemBinding((RelativeLayout) rootView, rlLayout,
          scannerHintMessage, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
