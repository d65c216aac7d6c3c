/*
 * Binds a finish screen that holds a continue button, a barcode image with its number text, a
 * header and two summary views. Both inflate overloads go through bind, which resolves the six
 * children one at a time in declaration order. The first missing child stops the search and is
 * reported by resource name, so a call reports at most one missing view. The root is cast to
 * ConstraintLayout only after every lookup has succeeded.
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
import com.norberen.store.ui.views.KeyValueSummaryView;

public final class FendeMexFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinueShopping;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final CustomTextView tvBarcodeNumber;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final KeyValueSummaryView vOrderSummary;

  @NonNull
  public final KeyValueSummaryView vTotalSummary;

  private FendeMexFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueShopping, @NonNull ImageView ivBarcode,
      @NonNull CustomTextView tvBarcodeNumber, @NonNull CustomTextView tvHeader,
      @NonNull KeyValueSummaryView vOrderSummary, @NonNull KeyValueSummaryView vTotalSummary) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.ivBarcode = ivBarcode;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvHeader = tvHeader;
    this.vOrderSummary = vOrderSummary;
    this.vTotalSummary = vTotalSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FendeMexFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FendeMexFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating detached makes the returned view the layout's own root rather than the parent,
    // which keeps what bind receives the same whether or not the view is then attached.
    View root_ = inflater.inflate(R.layout.scan_and_go_finish_fragment, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static FendeMexFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides the error message. With both summary views missing, it names
    // vOrderSummary, because that lookup runs first and breaks out before vTotalSummary is tried.
    missingId: {
      id = R.id.btnContinueShopping;
      MaterialButton btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.tvBarcodeNumber;
      CustomTextView tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // vOrderSummary and vTotalSummary have the same KeyValueSummaryView type, so only their ids
      // tell them apart; swapping the ids would swap the fields silently.
      id = R.id.vOrderSummary;
      KeyValueSummaryView vOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (vOrderSummary == null) {
        break missingId;
      }

      id = R.id.vTotalSummary;
      KeyValueSummaryView vTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (vTotalSummary == null) {
        break missingId;
      }

      return new FendeMexFinishBinding((ConstraintLayout) rootView, btnContinueShopping, ivBarcode,
          tvBarcodeNumber, tvHeader, vOrderSummary, vTotalSummary);
    }
    // Reached only by a break from the block above, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
