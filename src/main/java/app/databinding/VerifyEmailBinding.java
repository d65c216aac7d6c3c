/*
 * View binding, not data binding, for the fragment_verify_email layout, with no variables and no
 * rebinding. bind looks up five child views by id in a fixed order and builds the instance through
 * the private constructor. If any lookup fails it throws a NullPointerException that names the
 * missing id's resource. The inflate overloads inflate the layout without attaching it and pass
 * the root to bind.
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

public final class VerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenEmail;

  @NonNull
  public final MaterialButton btnSkipNow;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final CustomTextView tvVerifyEmailSubTitle;

  @NonNull
  public final CustomTextView tvVerifyEmailTitle;

  /**
   * Private, so only bind creates instances, and then only after all five lookups succeed.
   */
  private VerifyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOpenEmail,
      @NonNull MaterialButton btnSkipNow, @NonNull ImageView ivEmail,
      @NonNull CustomTextView tvVerifyEmailSubTitle, @NonNull CustomTextView tvVerifyEmailTitle) {
    this.rootView = rootView;
    this.btnOpenEmail = btnOpenEmail;
    this.btnSkipNow = btnSkipNow;
    this.ivEmail = ivEmail;
    this.tvVerifyEmailSubTitle = tvVerifyEmailSubTitle;
    this.tvVerifyEmailTitle = tvVerifyEmailTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the id that failed. For example, a missing ivEmail skips the
    // return with id set to R.id.ivEmail, and the message names that resource.
    missingId: {
      id = R.id.btnOpenEmail;
      MaterialButton btnOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEmail == null) {
        break missingId;
      }

      id = R.id.btnSkipNow;
      MaterialButton btnSkipNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNow == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tvVerifyEmailSubTitle;
      CustomTextView tvVerifyEmailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyEmailTitle;
      CustomTextView tvVerifyEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new VerifyEmailBinding((ConstraintLayout) rootView, btnOpenEmail, btnSkipNow, ivEmail,
          tvVerifyEmailSubTitle, tvVerifyEmailTitle);
    }
    // getResourceName returns the full package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
