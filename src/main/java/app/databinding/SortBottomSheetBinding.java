/*
 * Binds the sort bottom sheet, made of a divider view, a RecyclerView list and a close text. bind
 * finds the three children by id in order, throws with the resource name of the first missing id,
 * and wraps them with the ConstraintLayout root. The inflate overloads inflate
 * dialog_bottom_sheet_sort and call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public final class SortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View horZDiv;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final CustomTextView tvClose;

  private SortBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View horZDiv,
      @NonNull RecyclerView rvSortList, @NonNull CustomTextView tvClose) {
    this.rootView = rootView;
    this.horZDiv = horZDiv;
    this.rvSortList = rvSortList;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, inflate returns the sheet's own root, which bind needs; adding it
    // to root afterwards attaches it without changing what bind receives.
    View root_ = inflater.inflate(R.layout.dialog_bottom_sheet_sort, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static SortBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rvSortList is missing, the block exits with id set to R.id.rvSortList and tvClose is
    // never looked up, so only the first gap is reported.
    missingId: {
      id = R.id.horZDiv;
      View horZDiv = ViewBindings.findChildViewById(rootView, id);
      if (horZDiv == null) {
        break missingId;
      }

      id = R.id.rvSortList;
      RecyclerView rvSortList = ViewBindings.findChildViewById(rootView, id);
      if (rvSortList == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new SortBottomSheetBinding((ConstraintLayout) rootView, horZDiv, rvSortList, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
