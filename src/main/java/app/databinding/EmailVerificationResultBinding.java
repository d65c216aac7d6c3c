/*
 * Binds the email-verification result screen to a holder with a button, an image and a text view.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order.
 * It then either builds the holder or throws, naming the first id it could not find. The root must
 * be a ConstraintLayout for the final cast to succeed.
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

public final class EmailVerificationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmailResultStartShopping;

  @NonNull
  public final ImageView ivEmailResult;

  @NonNull
  public final CustomTextView tvEmailVerifyContent;

  private EmailVerificationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmailResultStartShopping, @NonNull ImageView ivEmailResult,
      @NonNull CustomTextView tvEmailVerifyContent) {
    this.rootView = rootView;
    this.btnEmailResultStartShopping = btnEmailResultStartShopping;
    this.ivEmailResult = ivEmailResult;
    this.tvEmailVerifyContent = tvEmailVerifyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated detached and, when attachToRoot is true, added to root right after,
    // so root must then be non-null.
    View root_ = inflater.inflate(R.layout.fragment_email_verification_result, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static EmailVerificationResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block, skipping the constructor and
    // falling through to the error below with id still set to the failed lookup. For example, if
    // the button is found but the image is not, id equals R.id.ivEmailResult when the block exits.
    missingId: {
      id = R.id.btnEmailResultStartShopping;
      MaterialButton btnEmailResultStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailResultStartShopping == null) {
        break missingId;
      }

      id = R.id.ivEmailResult;
      ImageView ivEmailResult = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailResult == null) {
        break missingId;
      }

      id = R.id.tvEmailVerifyContent;
      CustomTextView tvEmailVerifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerifyContent == null) {
        break missingId;
      }

      return new EmailVerificationResultBinding((ConstraintLayout) rootView,
          btnEmailResultStartShopping, ivEmailResult, tvEmailVerifyContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
