/*
 * Holds direct references to the views of a shimmer loading placeholder for a home screen, using
 * Android view binding. inflate builds the layout and hands the root to bind, which finds each
 * required child by id and passes them all to the private constructor. If any child is absent,
 * bind throws a NullPointerException naming that id. One child is wrapped in its own nested
 * binding, and the root itself serves as homeShimmerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

/**
 * Instances come only from bind, so every field is non-null once built.
 */
public final class ShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View addressPlaceHolder;

  @NonNull
  public final View bannerPlaceHolder;

  @NonNull
  public final ShimmerCategoryHorzBinding categoryListPlaceHolder;

  @NonNull
  public final ConstraintLayout clGridPlaceholder;

  @NonNull
  public final View explorePlaceHolder1;

  @NonNull
  public final View explorePlaceHolder2;

  @NonNull
  public final View explorePlaceHolder3;

  @NonNull
  public final View exploreTitlePlaceholder;

  @NonNull
  public final View grid1;

  @NonNull
  public final View grid2;

  @NonNull
  public final View grid3;

  @NonNull
  public final View gridBannerPlaceholder;

  @NonNull
  public final View gridBannerViewAllPlaceholder;

  @NonNull
  public final ShimmerFrameLayout homeShimmerLayout;

  @NonNull
  public final View productListTitlePlaceholder;

  @NonNull
  public final View scrollBannerPlaceholder;

  @NonNull
  public final View scrollBannerViewAllPlaceholder;

  @NonNull
  public final HorizontalScrollView scrollHorZBanner;

  @NonNull
  public final View sliderPlaceHolder;

  @NonNull
  public final View welComePlaceHolder;

  /**
   * Private so that instances are built only by bind, after every required view has been found.
   */
  private ShimmerHomeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View addressPlaceHolder, @NonNull View bannerPlaceHolder,
      @NonNull ShimmerCategoryHorzBinding categoryListPlaceHolder,
      @NonNull ConstraintLayout clGridPlaceholder, @NonNull View explorePlaceHolder1,
      @NonNull View explorePlaceHolder2, @NonNull View explorePlaceHolder3,
      @NonNull View exploreTitlePlaceholder, @NonNull View grid1, @NonNull View grid2,
      @NonNull View grid3, @NonNull View gridBannerPlaceholder,
      @NonNull View gridBannerViewAllPlaceholder, @NonNull ShimmerFrameLayout homeShimmerLayout,
      @NonNull View productListTitlePlaceholder, @NonNull View scrollBannerPlaceholder,
      @NonNull View scrollBannerViewAllPlaceholder, @NonNull HorizontalScrollView scrollHorZBanner,
      @NonNull View sliderPlaceHolder, @NonNull View welComePlaceHolder) {
    this.rootView = rootView;
    this.addressPlaceHolder = addressPlaceHolder;
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.categoryListPlaceHolder = categoryListPlaceHolder;
    this.clGridPlaceholder = clGridPlaceholder;
    this.explorePlaceHolder1 = explorePlaceHolder1;
    this.explorePlaceHolder2 = explorePlaceHolder2;
    this.explorePlaceHolder3 = explorePlaceHolder3;
    this.exploreTitlePlaceholder = exploreTitlePlaceholder;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.gridBannerPlaceholder = gridBannerPlaceholder;
    this.gridBannerViewAllPlaceholder = gridBannerViewAllPlaceholder;
    this.homeShimmerLayout = homeShimmerLayout;
    this.productListTitlePlaceholder = productListTitlePlaceholder;
    this.scrollBannerPlaceholder = scrollBannerPlaceholder;
    this.scrollBannerViewAllPlaceholder = scrollBannerViewAllPlaceholder;
    this.scrollHorZBanner = scrollHorZBanner;
    this.sliderPlaceHolder = sliderPlaceHolder;
    this.welComePlaceHolder = welComePlaceHolder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that the root is returned and can be bound;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.layout_shimmer_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so that when a null result breaks out of this block, id
    // names the view that was missing.
    missingId: {
      id = R.id.addressPlaceHolder;
      View addressPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressPlaceHolder == null) {
        break missingId;
      }

      id = R.id.bannerPlaceHolder;
      View bannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.categoryListPlaceHolder;
      View categoryListPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (categoryListPlaceHolder == null) {
        break missingId;
      }
      // The nested bind checks that child's own views and may throw for them in the same way.
      ShimmerCategoryHorzBinding binding_categoryListPlaceHolder = ShimmerCategoryHorzBinding.bind(categoryListPlaceHolder);

      id = R.id.clGridPlaceholder;
      ConstraintLayout clGridPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clGridPlaceholder == null) {
        break missingId;
      }

      id = R.id.explorePlaceHolder1;
      View explorePlaceHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (explorePlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.explorePlaceHolder2;
      View explorePlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (explorePlaceHolder2 == null) {
        break missingId;
      }

      id = R.id.explorePlaceHolder3;
      View explorePlaceHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (explorePlaceHolder3 == null) {
        break missingId;
      }

      id = R.id.exploreTitlePlaceholder;
      View exploreTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exploreTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.grid1;
      View grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid2;
      View grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid3;
      View grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.grid_banner_placeholder;
      View gridBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (gridBannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.grid_banner_view_all_placeholder;
      View gridBannerViewAllPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (gridBannerViewAllPlaceholder == null) {
        break missingId;
      }

      // Needs no lookup or null check, because it is the root passed in.
      ShimmerFrameLayout homeShimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.productListTitlePlaceholder;
      View productListTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productListTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.scroll_banner_placeholder;
      View scrollBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (scrollBannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.scroll_banner_view_all_placeholder;
      View scrollBannerViewAllPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (scrollBannerViewAllPlaceholder == null) {
        break missingId;
      }

      id = R.id.scroll_horZ_banner;
      HorizontalScrollView scrollHorZBanner = ViewBindings.findChildViewById(rootView, id);
      if (scrollHorZBanner == null) {
        break missingId;
      }

      id = R.id.sliderPlaceHolder;
      View sliderPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (sliderPlaceHolder == null) {
        break missingId;
      }

      id = R.id.welComePlaceHolder;
      View welComePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (welComePlaceHolder == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ShimmerHomeBinding((ShimmerFrameLayout) rootView, addressPlaceHolder,
          bannerPlaceHolder, binding_categoryListPlaceHolder, clGridPlaceholder,
          explorePlaceHolder1, explorePlaceHolder2, explorePlaceHolder3, exploreTitlePlaceholder,
          grid1, grid2, grid3, gridBannerPlaceholder, gridBannerViewAllPlaceholder,
          homeShimmerLayout, productListTitlePlaceholder, scrollBannerPlaceholder,
          scrollBannerViewAllPlaceholder, scrollHorZBanner, sliderPlaceHolder, welComePlaceHolder);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
