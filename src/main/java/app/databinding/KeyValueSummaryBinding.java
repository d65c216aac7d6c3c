/*
 * Binds the view_key_value_summary layout without data binding: inflate creates the view tree and
 * hands its root to bind, which looks up the title and value text views by id and fails fast if
 * either is absent.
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
import com.norberen.store.ui.views.CustomTextView;

public final class KeyValueSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView summaryViewTitle;

  @NonNull
  public final CustomTextView summaryViewValue;

  private KeyValueSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView summaryViewTitle, @NonNull CustomTextView summaryViewValue) {
    this.rootView = rootView;
    this.summaryViewTitle = summaryViewTitle;
    this.summaryViewValue = summaryViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // the parent only supplies layout params, and attachToParent adds the root afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_key_value_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of the block leaves id on the
    // first missing view.
    missingId: {
      id = R.id.summaryViewTitle;
      CustomTextView summaryViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewTitle == null) {
        break missingId;
      }

      id = R.id.summaryViewValue;
      CustomTextView summaryViewValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here.
      return new KeyValueSummaryBinding((ConstraintLayout) rootView, summaryViewTitle,
          summaryViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
