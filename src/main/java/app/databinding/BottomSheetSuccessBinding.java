/*
 * Binds the success bottom-sheet layout to typed view fields. The inflate overloads build the view
 * tree from R.layout.bottom_sheet_success, optionally add it to a parent, and pass the root to
 * bind. bind looks up the dismiss button, image and header by ID and builds the binding, or throws
 * naming the first ID it could not find. The root view must be a ConstraintLayout, because bind
 * casts it to one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;

public final class BottomSheetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuccessDismiss;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessHeader;

  private BottomSheetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuccessDismiss, @NonNull ImageView ivSuccess,
      @NonNull TextView tvSuccessHeader) {
    this.rootView = rootView;
    this.btnSuccessDismiss = btnSuccessDismiss;
    this.ivSuccess = ivSuccess;
    this.tvSuccessHeader = tvSuccessHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labelled block on
    // the first null leaves id naming exactly the missing view.
    missingId: {
      id = R.id.btnSuccessDismiss;
      MaterialButton btnSuccessDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessDismiss == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessHeader;
      TextView tvSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHeader == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new BottomSheetSuccessBinding((ConstraintLayout) rootView, btnSuccessDismiss,
          ivSuccess, tvSuccessHeader);
    }
    // The numeric ID is turned into its resource name so the exception message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
