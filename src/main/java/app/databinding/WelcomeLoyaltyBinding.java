/*
 * Wraps the fragment_welcome_loyalty layout, whose root is a ConstraintLayout holding a continue
 * button, a success image, a header and a subtitle. bind looks up each child by id in order and
 * stops at the first one that is missing. It then throws an exception naming that view's resource,
 * so a binding is only built when all four views are found. The inflate overloads inflate the
 * layout and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public final class WelcomeLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWelcomeLoyaltyContinue;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final CustomTextView tvWelcomeLoyaltyHeader;

  @NonNull
  public final CustomTextView tvWelcomeLoyaltySubTitle;

  private WelcomeLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWelcomeLoyaltyContinue, @NonNull ImageView ivSuccess,
      @NonNull CustomTextView tvWelcomeLoyaltyHeader,
      @NonNull CustomTextView tvWelcomeLoyaltySubTitle) {
    this.rootView = rootView;
    this.btnWelcomeLoyaltyContinue = btnWelcomeLoyaltyContinue;
    this.ivSuccess = ivSuccess;
    this.tvWelcomeLoyaltyHeader = tvWelcomeLoyaltyHeader;
    this.tvWelcomeLoyaltySubTitle = tvWelcomeLoyaltySubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the bare root; it is attached separately below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_welcome_loyalty, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLoyaltyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.btnWelcomeLoyaltyContinue;
      MaterialButton btnWelcomeLoyaltyContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeLoyaltyContinue == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLoyaltyHeader;
      CustomTextView tvWelcomeLoyaltyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLoyaltyHeader == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLoyaltySubTitle;
      CustomTextView tvWelcomeLoyaltySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLoyaltySubTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast also requires the root to
      // be a ConstraintLayout.
      return new WelcomeLoyaltyBinding((ConstraintLayout) rootView, btnWelcomeLoyaltyContinue,
          ivSuccess, tvWelcomeLoyaltyHeader, tvWelcomeLoyaltySubTitle);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
