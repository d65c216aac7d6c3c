/*
 * Builds the navigation actions that leave the cart screen. Argument-free actions come back as
 * ActionOnlyNavDirections holding only an action id, three shared actions are forwarded to static
 * methods of app.navigation.CartNavDirections, and two actions get nested classes that keep their
 * arguments in a map. The values passed to a factory method become the map's first entries,
 * chained setters replace them, and getArguments copies the map into a new Bundle; getActionId
 * gives each nested class its fixed action id.
 */
package com.norberen.store.ui.fragments.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.Arrays;
import java.util.HashMap;


public class CartNavDirections {
  /**
   * Private so the class serves only through its static factory methods.
   */
  private CartNavDirections() {
  }

  // Shared actions are delegated to the common directions class.
  @NonNull
  public static app.navigation.CartNavDirections.ActionToProductListFragment actionToProductListFragment() {
    return app.navigation.CartNavDirections.actionToProductListFragment();
  }

  @NonNull
  public static ActionToProductDetailFragment actionToProductDetailFragment(int varietyId) {
    return new ActionToProductDetailFragment(varietyId);
  }

  @NonNull
  public static app.navigation.CartNavDirections.ActionToSearchSuggestionFragment actionToSearchSuggestionFragment() {
    return app.navigation.CartNavDirections.actionToSearchSuggestionFragment();
  }

  @NonNull
  public static app.navigation.CartNavDirections.ActionToSectionListFragment actionToSectionListFragment() {
    return app.navigation.CartNavDirections.actionToSectionListFragment();
  }

  @NonNull
  public static NavDirections actionToSubstituteInfoSheet() {
    return new ActionOnlyNavDirections(R.id.action_to_substitute_info_sheet);
  }

  @NonNull
  public static ActionToSubstitutesFragmentSheet actionToSubstitutesFragmentSheet(
      @NonNull int[] substituteIds, int varietyId, int cartItemId, float quantity,
      float selectedSize) {
    return new ActionToSubstitutesFragmentSheet(substituteIds, varietyId, cartItemId, quantity, selectedSize);
  }

  @NonNull
  public static NavDirections actionToCartUnAvailableItemsSheet() {
    return new ActionOnlyNavDirections(R.id.action_to_cart_un_available_items_sheet);
  }

  @NonNull
  public static NavDirections actionToCheckout() {
    return new ActionOnlyNavDirections(R.id.action_to_checkout);
  }

  /**
   * Action to the product detail screen with a required varietyId and an optional navId. Arguments
   * live in the map until getArguments turns them into a Bundle.
   */
  public static class ActionToProductDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToProductDetailFragment(int varietyId) {
      arguments.put("varietyId", varietyId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToProductDetailFragment setVarietyId(int varietyId) {
      // Replaces the stored value and returns this instance so setters can be chained, e.g.
      // actionToProductDetailFragment(7).setNavId(id).
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToProductDetailFragment setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // varietyId is always present because the constructor stores it; navId falls back to
      // R.id.nav_cart, so the built Bundle always has both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("varietyId")) {
        int varietyId = (int) arguments.get("varietyId");
        __result.putInt("varietyId", varietyId);
      }
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __result.putInt("navId", navId);
      } else {
        __result.putInt("navId", R.id.nav_cart);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_product_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getVarietyId() {
      return (int) arguments.get("varietyId");
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      // Falls back to the default destination when no navId was set.
      if (!arguments.containsKey("navId")) {
        return R.id.nav_cart;
      }
      return (int) arguments.get("navId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToProductDetailFragment that = (ActionToProductDetailFragment) object;
      if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
        return false;
      }
      if (getVarietyId() != that.getVarietyId()) {
        return false;
      }
      // Compares key presence as well as value, so an action whose navId was set explicitly to
      // R.id.nav_cart is not equal to one that never had navId set, even though getNavId returns
      // the same id for both; their hash codes still match.
      if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
        return false;
      }
      if (getNavId() != that.getNavId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses getNavId, so an unset navId contributes R.id.nav_cart to the hash.
      result = 31 * result + getVarietyId();
      result = 31 * result + getNavId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProductDetailFragment(actionId=" + getActionId() + "){"
          + "varietyId=" + getVarietyId()
          + ", navId=" + getNavId()
          + "}";
    }
  }

  /**
   * Action to the substitutes sheet carrying the substitute ids, the variety and cart item ids,
   * and two float values for quantity and selected size.
   */
  public static class ActionToSubstitutesFragmentSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToSubstitutesFragmentSheet(@NonNull int[] substituteIds, int varietyId,
        int cartItemId, float quantity, float selectedSize) {
      // The NonNull annotation checks nothing at runtime, so this explicit test rejects null with
      // IllegalArgumentException before any value is stored.
      if (substituteIds == null) {
        throw new IllegalArgumentException("Argument \"substituteIds\" is marked as non-null but was passed a null value.");
      }
      // The array is stored by reference, so later writes to the caller's array show up in
      // getArguments and getSubstituteIds.
      this.arguments.put("substituteIds", substituteIds);
      this.arguments.put("varietyId", varietyId);
      this.arguments.put("cartItemId", cartItemId);
      this.arguments.put("quantity", quantity);
      this.arguments.put("selectedSize", selectedSize);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSubstitutesFragmentSheet setSubstituteIds(@NonNull int[] substituteIds) {
      // Same null check as the constructor, so the map never holds a null array through the public
      // methods.
      if (substituteIds == null) {
        throw new IllegalArgumentException("Argument \"substituteIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("substituteIds", substituteIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSubstitutesFragmentSheet setVarietyId(int varietyId) {
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSubstitutesFragmentSheet setCartItemId(int cartItemId) {
      this.arguments.put("cartItemId", cartItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSubstitutesFragmentSheet setQuantity(float quantity) {
      this.arguments.put("quantity", quantity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSubstitutesFragmentSheet setSelectedSize(float selectedSize) {
      this.arguments.put("selectedSize", selectedSize);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all five keys, so each presence check here passes and the Bundle
      // gets all five values.
      if (arguments.containsKey("substituteIds")) {
        int[] substituteIds = (int[]) arguments.get("substituteIds");
        __result.putIntArray("substituteIds", substituteIds);
      }
      if (arguments.containsKey("varietyId")) {
        int varietyId = (int) arguments.get("varietyId");
        __result.putInt("varietyId", varietyId);
      }
      if (arguments.containsKey("cartItemId")) {
        int cartItemId = (int) arguments.get("cartItemId");
        __result.putInt("cartItemId", cartItemId);
      }
      if (arguments.containsKey("quantity")) {
        // The cast to float unboxes the Float that the constructor or setQuantity stored.
        float quantity = (float) arguments.get("quantity");
        __result.putFloat("quantity", quantity);
      }
      if (arguments.containsKey("selectedSize")) {
        float selectedSize = (float) arguments.get("selectedSize");
        __result.putFloat("selectedSize", selectedSize);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id for this action class; equals also compares it and hashCode folds it in last.
      return R.id.action_to_substitutesFragmentSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int[] getSubstituteIds() {
      // Returns the stored array itself, not a copy.
      return (int[]) arguments.get("substituteIds");
    }

    @SuppressWarnings("unchecked")
    public int getVarietyId() {
      return (int) arguments.get("varietyId");
    }

    @SuppressWarnings("unchecked")
    public int getCartItemId() {
      return (int) arguments.get("cartItemId");
    }

    @SuppressWarnings("unchecked")
    public float getQuantity() {
      return (float) arguments.get("quantity");
    }

    @SuppressWarnings("unchecked")
    public float getSelectedSize() {
      return (float) arguments.get("selectedSize");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSubstitutesFragmentSheet that = (ActionToSubstitutesFragmentSheet) object;
      if (arguments.containsKey("substituteIds") != that.arguments.containsKey("substituteIds")) {
        return false;
      }
      if (getSubstituteIds() != null ? !getSubstituteIds().equals(that.getSubstituteIds()) : that.getSubstituteIds() != null) {
        return false;
      }
      if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
        return false;
      }
      if (getVarietyId() != that.getVarietyId()) {
        return false;
      }
      if (arguments.containsKey("cartItemId") != that.arguments.containsKey("cartItemId")) {
        return false;
      }
      if (getCartItemId() != that.getCartItemId()) {
        return false;
      }
      if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
        return false;
      }
      // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // the floatToIntBits values used in hashCode.
      if (Float.compare(that.getQuantity(), getQuantity()) != 0) {
        return false;
      }
      if (arguments.containsKey("selectedSize") != that.arguments.containsKey("selectedSize")) {
        return false;
      }
      if (Float.compare(that.getSelectedSize(), getSelectedSize()) != 0) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the array's elements in order; the floats enter through
      // floatToIntBits, so two floats that Float.compare calls equal hash alike.
      result = 31 * result + Arrays.hashCode(getSubstituteIds());
      result = 31 * result + getVarietyId();
      result = 31 * result + getCartItemId();
      result = 31 * result + Float.floatToIntBits(getQuantity());
      result = 31 * result + Float.floatToIntBits(getSelectedSize());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSubstitutesFragmentSheet(actionId=" + getActionId() + "){"
          + "substituteIds=" + getSubstituteIds()
          + ", varietyId=" + getVarietyId()
          + ", cartItemId=" + getCartItemId()
          + ", quantity=" + getQuantity()
          + ", selectedSize=" + getSelectedSize()
          + "}";
    }
  }
}
