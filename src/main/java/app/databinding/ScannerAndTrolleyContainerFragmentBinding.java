/*
 * View-binding holder for the scanner_and_trolley_container_fragment layout, giving direct
 * references to its checkout button, two fragment containers, three image views and a guideline.
 * inflate creates the view tree and hands its root to bind. bind looks up each required child by
 * id and builds the holder only if all seven are found; otherwise it throws, naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;

public final class ScannerAndTrolleyContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckOut;

  @NonNull
  public final FragmentContainerView fScanner;

  @NonNull
  public final FragmentContainerView fTrolley;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final Guideline ivAppIconGuideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  private ScannerAndTrolleyContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckOut, @NonNull FragmentContainerView fScanner,
      @NonNull FragmentContainerView fTrolley, @NonNull ImageView ivAppIcon,
      @NonNull Guideline ivAppIconGuideLine, @NonNull ImageView ivClose,
      @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.fScanner = fScanner;
    this.fTrolley = fTrolley;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconGuideLine = ivAppIconGuideLine;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerAndTrolleyContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent layout parameters until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerAndTrolleyContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so bind receives the layout
    // root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.scanner_and_trolley_container_fragment, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, this addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerAndTrolleyContainerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Breaking out of this labelled block on the first null lookup skips the constructor and falls
    // through to the error, so later ids are not checked.
    missingId: {
      id = R.id.btnCheckOut;
      MaterialButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.fScanner;
      FragmentContainerView fScanner = ViewBindings.findChildViewById(rootView, id);
      if (fScanner == null) {
        break missingId;
      }

      id = R.id.fTrolley;
      FragmentContainerView fTrolley = ViewBindings.findChildViewById(rootView, id);
      if (fTrolley == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconGuideLine;
      Guideline ivAppIconGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconGuideLine == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ScannerAndTrolleyContainerFragmentBinding((ConstraintLayout) rootView, btnCheckOut,
          fScanner, fTrolley, ivAppIcon, ivAppIconGuideLine, ivClose, ivScan);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
