/*
 * Holds typed references to the views of the fragment_password_reset layout: two buttons, two
 * password fields, a back image and two texts. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and builds the holder through the private constructor, throwing
 * as soon as any required view is absent. getRoot returns the layout's top ConstraintLayout.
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
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public final class FragmentPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final CustomEditText edConfirmPassword;

  @NonNull
  public final CustomEditText edPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvResetPasswordSubtitle;

  @NonNull
  public final CustomTextView tvResetPasswordTitle;

  private FragmentPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull MaterialButton btnChat,
      @NonNull CustomEditText edConfirmPassword, @NonNull CustomEditText edPassword,
      @NonNull ImageView ivBack, @NonNull CustomTextView tvResetPasswordSubtitle,
      @NonNull CustomTextView tvResetPasswordTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnChat = btnChat;
    this.edConfirmPassword = edConfirmPassword;
    this.edPassword = edPassword;
    this.ivBack = ivBack;
    this.tvResetPasswordSubtitle = tvResetPasswordSubtitle;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand gives it the parent's
    // layout params while the returned root stays the inflated view. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found. When several views are absent, the order of the lookups
    // decides which id is reported.
    missingId: {
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnChat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      CustomEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      CustomEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordSubtitle;
      CustomTextView tvResetPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordTitle;
      CustomTextView tvResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPasswordResetBinding((ConstraintLayout) rootView, btnChangePassword,
          btnChat, edConfirmPassword, edPassword, ivBack, tvResetPasswordSubtitle,
          tvResetPasswordTitle);
    }
    // getResourceName turns the numeric id into its resource name of the form package:id/name, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
