/*
 * Binds the shopping_list_details_fragment layout, whose root must be a ConstraintLayout, to
 * twelve typed child views. bind searches the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a binding is either complete or
 * never built. Both inflate paths finish through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public final class ShoppingListDetailsBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind passes it in directly; clMainContainer is a
   * separate view found below it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ConstraintLayout clTotalAmountContainer;

  @NonNull
  public final MaterialCardView cvDetails;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final CustomTextView tvItems;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvSteps;

  @NonNull
  public final CustomTextView tvStepsTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmount;

  /**
   * Declared as a plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View vSeparator;

  private ShoppingListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContainer, @NonNull ConstraintLayout clTotalAmountContainer,
      @NonNull MaterialCardView cvDetails, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvProducts, @NonNull CustomTextView tvItems,
      @NonNull CustomTextView tvStatus, @NonNull CustomTextView tvSteps,
      @NonNull CustomTextView tvStepsTitle, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalAmount, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.clTotalAmountContainer = clTotalAmountContainer;
    this.cvDetails = cvDetails;
    this.ivShare = ivShare;
    this.rvProducts = rvProducts;
    this.tvItems = tvItems;
    this.tvStatus = tvStatus;
    this.tvSteps = tvSteps;
    this.tvStepsTitle = tvStepsTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view while the parent still supplies layout
    // params. parent must be non-null when attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.shopping_list_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves exactly the ID that failed.
    missingId: {
      id = R.id.clMainContainer;
      // The result is cast to the declared type on assignment. A view with the right ID but
      // another class throws ClassCastException instead of the missing-view error.
      ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, R.id.clMainContainer);
      if (clMainContainer == null) {
        break missingId;
      }

      id = R.id.clTotalAmountContainer;
      ConstraintLayout clTotalAmountContainer = ViewBindings.findChildViewById(rootView, R.id.clTotalAmountContainer);
      if (clTotalAmountContainer == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      MaterialCardView cvDetails = ViewBindings.findChildViewById(rootView, R.id.cvDetails);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, R.id.rvProducts);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvItems;
      CustomTextView tvItems = ViewBindings.findChildViewById(rootView, R.id.tvItems);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      // Example: if tvStatus is absent, the lookups from clMainContainer through tvItems succeed,
      // id becomes R.id.tvStatus, and the break skips tvSteps onward. The message then ends in
      // id/tvStatus.
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      CustomTextView tvSteps = ViewBindings.findChildViewById(rootView, R.id.tvSteps);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvStepsTitle;
      CustomTextView tvStepsTitle = ViewBindings.findChildViewById(rootView, R.id.tvStepsTitle);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, R.id.tvTotalAmount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, R.id.vSeparator);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up after the
      // ID checks have passed.
      return new ShoppingListDetailsBinding((ConstraintLayout) rootView, clMainContainer,
          clTotalAmountContainer, cvDetails, ivShare, rvProducts, tvItems, tvStatus, tvSteps,
          tvStepsTitle, tvTitle, tvTotalAmount, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
