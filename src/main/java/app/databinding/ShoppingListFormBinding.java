/*
 * Binds the shopping_list_form_fragment layout with plain view binding. inflate builds the view
 * tree and passes its root to bind. bind fetches eight child views by id in a fixed order and
 * builds an instance only when all are found; otherwise it throws, naming the first missing id.
 * The instance exposes those views as final fields and returns the ConstraintLayout root from
 * getRoot.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public final class ShoppingListFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final View div;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etSteps;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SwitchMaterial sPrivate;

  @NonNull
  public final SwitchMaterial sShowMyName;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ShoppingListFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull View div, @NonNull CustomEditText etName, @NonNull CustomEditText etSteps,
      @NonNull ImageView ivCancel, @NonNull SwitchMaterial sPrivate,
      @NonNull SwitchMaterial sShowMyName, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.div = div;
    this.etName = etName;
    this.etSteps = etSteps;
    this.ivCancel = ivCancel;
    this.sPrivate = sPrivate;
    this.sShowMyName = sShowMyName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.shopping_list_form_fragment, parent, false);
    // The root is added by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListFormBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; when several views are absent, the one reported is
    // the earliest in this order, starting at btnSave.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSteps;
      CustomEditText etSteps = ViewBindings.findChildViewById(rootView, id);
      if (etSteps == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.sPrivate;
      SwitchMaterial sPrivate = ViewBindings.findChildViewById(rootView, id);
      if (sPrivate == null) {
        break missingId;
      }

      id = R.id.sShowMyName;
      SwitchMaterial sShowMyName = ViewBindings.findChildViewById(rootView, id);
      if (sShowMyName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all
      // children were found.
      return new ShoppingListFormBinding((ConstraintLayout) rootView, btnSave, div, etName,
          etSteps, ivCancel, sPrivate, sShowMyName, tvTitle);
    }
    // getResourceName returns the qualified name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
