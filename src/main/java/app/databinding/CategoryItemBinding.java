/*
 * Wraps the item_category_list layout, whose root is a CardView, and exposes its image view and
 * two text views as typed fields. Both inflate overloads inflate the layout without attaching it,
 * add the root to the parent by hand when asked, and then pass it to bind. bind looks up each
 * required child by id and throws as soon as one is absent.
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

/**
 * Holds the root CardView and three child views, all resolved once in bind and never reassigned.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvName;

  private CategoryItemBinding(@NonNull CardView rootView, @NonNull ImageView ivProfileImage,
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
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and no attach, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout's own
    // root, not the parent. Attaching happens on the next lines. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when it is missing
    int id;
    // Each lookup overwrites id before its null check, so a break leaves id naming the first
    // missing child. Lookups stop at that first miss.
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

      // The cast assumes the bound view's root is a CardView. Any other root type throws
      // ClassCastException here.
      return new CategoryItemBinding((CardView) rootView, ivProfileImage, tvHeadline, tvName);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
