/*
 * Binds the views of the out-of-service address layout to typed fields, so callers can reach each
 * button, container, image and text view without repeated lookups. A caller gets an instance in
 * one of two ways: one of the inflate overloads, which inflate the layout and then hand the root
 * to bind, or bind called on a view tree it already has. The bind step looks up all ten child
 * views by id and builds the object only if every one is found. Otherwise it throws, naming the
 * first id that was missing.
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

public final class AddressOutOfServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnVote;

  @NonNull
  public final ConstraintLayout clOutOfServiceContainer;

  @NonNull
  public final ConstraintLayout clServiceRequestedContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final CustomTextView tvSubTitle1;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView tvTitle2;

  private AddressOutOfServiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnVote,
      @NonNull ConstraintLayout clOutOfServiceContainer,
      @NonNull ConstraintLayout clServiceRequestedContainer, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2, @NonNull CustomTextView tvSubTitle1,
      @NonNull CustomTextView tvTitle1, @NonNull CustomTextView tvTitle2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVote = btnVote;
    this.clOutOfServiceContainer = clOutOfServiceContainer;
    this.clServiceRequestedContainer = clServiceRequestedContainer;
    this.ivCancel = ivCancel;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressOutOfServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressOutOfServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; when attachToParent is
    // true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.address_out_of_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressOutOfServiceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception below with id still holding the failing lookup's id.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVote;
      MaterialButton btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.clOutOfServiceContainer;
      ConstraintLayout clOutOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOutOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.clServiceRequestedContainer;
      ConstraintLayout clServiceRequestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clServiceRequestedContainer == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivLogo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      CustomTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout; any other root type
      // fails here with a class cast error even when all children were found.
      return new AddressOutOfServiceFragmentBinding((ConstraintLayout) rootView, btnBack, btnVote,
          clOutOfServiceContainer, clServiceRequestedContainer, ivCancel, ivLogo1, ivLogo2,
          tvSubTitle1, tvTitle1, tvTitle2);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
