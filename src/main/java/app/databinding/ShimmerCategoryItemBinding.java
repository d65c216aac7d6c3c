/*
 * Binds a card-shaped list placeholder with an image and two text views, and requires a CardView
 * root. bind looks up the three children by id and throws with the name of the first missing one.
 * Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class ShimmerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvName;

  private ShimmerCategoryItemBinding(@NonNull CardView rootView, @NonNull ImageView ivProfileImage,
      @NonNull TextView tvHeadline, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvHeadline = tvHeadline;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached so the view handed to bind is the card itself; when attachToRoot is true
    // the card is then added to root.
    View root_ = inflater.inflate(R.layout.shimmer_item_category_list, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ShimmerCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids here use underscore names such as R.id.iv_profile_image while the fields use camel
    // case, so renaming an id in the layout means changing these lookups, not the field names. A
    // null result exits with id set to that lookup, for example R.id.tv_headline when only the
    // headline is absent.
    missingId: {
      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new ShimmerCategoryItemBinding((CardView) rootView, ivProfileImage, tvHeadline, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
