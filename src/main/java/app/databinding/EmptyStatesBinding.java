/*
 * Binds the empty_states layout, whose root must be a NestedScrollView, to typed view fields. bind
 * looks up the button, description, title and icon below the root in that order, and throws on the
 * first one it cannot find. Both inflate methods finish through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public final class EmptyStatesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton emptyBtn;

  @NonNull
  public final CustomTextView emptyDescription;

  @NonNull
  public final NestedScrollView emptyStateContent;

  @NonNull
  public final CustomTextView emptyTitle;

  @NonNull
  public final ImageView ivErrorIcon;

  private EmptyStatesBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton emptyBtn,
      @NonNull CustomTextView emptyDescription, @NonNull NestedScrollView emptyStateContent,
      @NonNull CustomTextView emptyTitle, @NonNull ImageView ivErrorIcon) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyDescription = emptyDescription;
    this.emptyStateContent = emptyStateContent;
    this.emptyTitle = emptyTitle;
    this.ivErrorIcon = ivErrorIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. The view is added afterwards only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStatesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break out of this block leaves the first missing
    // view's ID for the error message.
    missingId: {
      id = R.id.emptyBtn;
      MaterialButton emptyBtn = ViewBindings.findChildViewById(rootView, R.id.emptyBtn);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_description;
      CustomTextView emptyDescription = ViewBindings.findChildViewById(rootView, R.id.empty_description);
      if (emptyDescription == null) {
        break missingId;
      }

      // The root view itself is the empty state content
      NestedScrollView emptyStateContent = (NestedScrollView) rootView;

      id = R.id.empty_title;
      CustomTextView emptyTitle = ViewBindings.findChildViewById(rootView, R.id.empty_title);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.ivErrorIcon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, R.id.ivErrorIcon);
      if (ivErrorIcon == null) {
        break missingId;
      }

      return new EmptyStatesBinding((NestedScrollView) rootView, emptyBtn, emptyDescription, emptyStateContent, emptyTitle,
          ivErrorIcon);
    }
    // getResourceName returns the package:type/entry form, so a missing title produces a message
    // ending in id/empty_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
