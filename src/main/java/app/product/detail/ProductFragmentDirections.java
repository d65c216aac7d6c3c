/*
 * Static factories for the navigation actions reachable from the product screen. The checkout
 * action carries no arguments and is built directly from its resource id, while the other four
 * forward to the matching HomeNavDirections factories.
 */
package app.product.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.HomeNavDirections;

import com.norberen.store.R;

public class ProductFragmentDirections {
  /**
   * No instances are created; only the static methods are used.
   */
  private ProductFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCheckout() {
    return new ActionOnlyNavDirections(R.id.action_to_checkout);
  }

  @NonNull
  public static HomeNavDirections.ActionToProductDetailFragment actionToProductDetailFragment() {
    return HomeNavDirections.actionToProductDetailFragment();
  }

  @NonNull
  public static HomeNavDirections.ActionToProductDetailSheetFragment actionToProductDetailSheetFragment() {
    return HomeNavDirections.actionToProductDetailSheetFragment();
  }

  @NonNull
  public static HomeNavDirections.ActionToProductListFragment actionToProductListFragment() {
    return HomeNavDirections.actionToProductListFragment();
  }

  @NonNull
  public static HomeNavDirections.ActionToSearchSuggestionFragment actionToSearchSuggestionFragment() {
    return HomeNavDirections.actionToSearchSuggestionFragment();
  }
}
