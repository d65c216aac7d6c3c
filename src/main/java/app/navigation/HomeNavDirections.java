/*
 * Builds the navigation requests that leave the home screen: product list, search suggestions,
 * product detail and a product detail sheet. Each factory returns a new object with an empty
 * argument map. Chained setters fill that map. getArguments() fills in a default for any key that
 * was never set; for navId that default is the home menu id. The typed getters, equals(),
 * hashCode() and toString() read only the map, so they depend on the relevant setters having run.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

/**
 * Holder for the static factories; the private constructor stops it from being created.
 */
public class HomeNavDirections {
  private HomeNavDirections() {
  }

  /**
   * Returns a new request each time; nothing is shared between calls.
   */
  @NonNull
  public static ActionToProductListFragment actionToProductListFragment() {
    return new ActionToProductListFragment();
  }

  @NonNull
  public static ActionToSearchSuggestionFragment actionToSearchSuggestionFragment() {
    return new ActionToSearchSuggestionFragment();
  }

  @NonNull
  public static ActionToProductDetailFragment actionToProductDetailFragment() {
    return new ActionToProductDetailFragment();
  }

  @NonNull
  public static ActionToProductDetailSheetFragment actionToProductDetailSheetFragment() {
    return new ActionToProductDetailSheetFragment();
  }

  public static class ActionToProductListFragment implements NavDirections {
    /**
     * Maps bundle keys to boxed values; only keys whose setters ran are present.
     */
    private final HashMap arguments = new HashMap();

    private ActionToProductListFragment() {
    }

    @NonNull
    public ActionToProductListFragment setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __outBundle.putInt("navId", navId);
      }
      else {
        // Home requests default navId to the home menu id, so the destination knows which tab
        // started it when the caller sets nothing.
        __outBundle.putInt("navId", R.id.nav_home);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The navigation library resolves this id as an action from the current destination to find
      // the product list screen.
      return R.id.action_to_product_list_fragment;
    }

    /**
     * Unboxes the stored value, so calling it before setNavId() throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getNavId() {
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
      ActionToProductListFragment that = (ActionToProductListFragment) object;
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
      result = 31 * result + (getNavId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProductListFragment(actionId=" + getActionId() + "){"
          + "navId=" + getNavId()
          + "}";
    }
  }

  /**
   * Holds the same five search arguments as the cart screen's request, declared in a different
   * order; the order changes only hashCode() and toString() output.
   */
  public static class ActionToSearchSuggestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToSearchSuggestionFragment() {
    }

    @NonNull
    public ActionToSearchSuggestionFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToSearchSuggestionFragment setEnableScroll(boolean enableScroll) {
      this.arguments.put("enableScroll", enableScroll);
      return this;
    }

    @NonNull
    public ActionToSearchSuggestionFragment setShowBottomBar(boolean showBottomBar) {
      this.arguments.put("showBottomBar", showBottomBar);
      return this;
    }

    @NonNull
    public ActionToSearchSuggestionFragment setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @NonNull
    public ActionToSearchSuggestionFragment setSearchKeyword(@Nullable String searchKeyword) {
      // Stored under the key "search_keyword", which the receiving screen reads; null is allowed
      // and still marks the key present.
      this.arguments.put("search_keyword", searchKeyword);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outBundle.putInt("toolBarViewType", toolBarViewType);
      }
      else {
        // The toolbar type defaults to 6 when never set.
        __outBundle.putInt("toolBarViewType", 6);
      }
      if (arguments.containsKey("enableScroll")) {
        boolean enableScroll = (boolean) arguments.get("enableScroll");
        __outBundle.putBoolean("enableScroll", enableScroll);
      }
      else {
        // Scrolling and the bottom bar default to on.
        __outBundle.putBoolean("enableScroll", true);
      }
      if (arguments.containsKey("showBottomBar")) {
        boolean showBottomBar = (boolean) arguments.get("showBottomBar");
        __outBundle.putBoolean("showBottomBar", showBottomBar);
      }
      else {
        __outBundle.putBoolean("showBottomBar", true);
      }
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __outBundle.putInt("navId", navId);
      }
      else {
        // With no setNavId(), the destination receives the home menu id.
        __outBundle.putInt("navId", R.id.nav_home);
      }
      if (arguments.containsKey("search_keyword")) {
        String searchKeyword = (String) arguments.get("search_keyword");
        __outBundle.putString("search_keyword", searchKeyword);
      }
      else {
        // An explicit null keeps "search_keyword" in the Bundle even when no keyword was given.
        __outBundle.putString("search_keyword", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_search_suggestion_fragment;
    }

    /**
     * Each primitive getter here unboxes, so its setter must have run, or NullPointerException
     * follows.
     */
    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableScroll() {
      return (boolean) arguments.get("enableScroll");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
      return (boolean) arguments.get("showBottomBar");
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      return (int) arguments.get("navId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchKeyword() {
      // Returns null, without throwing, when the keyword was never set.
      return (String) arguments.get("search_keyword");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSearchSuggestionFragment that = (ActionToSearchSuggestionFragment) object;
      // For each field, presence is compared before value, so a set value never equals an unset
      // one, even if it matches the default.
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("enableScroll") != that.arguments.containsKey("enableScroll")) {
        return false;
      }
      if (getEnableScroll() != that.getEnableScroll()) {
        return false;
      }
      if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
        return false;
      }
      if (getShowBottomBar() != that.getShowBottomBar()) {
        return false;
      }
      if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
        return false;
      }
      if (getNavId() != that.getNavId()) {
        return false;
      }
      if (arguments.containsKey("search_keyword") != that.arguments.containsKey("search_keyword")) {
        return false;
      }
      // Null-safe: two null keywords are equal; otherwise String.equals() decides.
      if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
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
      // Fields fold in declaration order with multiplier 31: toolbar type first, then the flags as
      // 1 or 0, navId, the keyword hash (0 for null), and finally the action id.
      result = 31 * result + (getToolBarViewType());
      result = 31 * result + (getEnableScroll() ? 1 : 0);
      result = 31 * result + (getShowBottomBar() ? 1 : 0);
      result = 31 * result + (getNavId());
      result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSearchSuggestionFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", enableScroll=" + getEnableScroll()
          + ", showBottomBar=" + getShowBottomBar()
          + ", navId=" + getNavId()
          + ", searchKeyword=" + getSearchKeyword()
          + "}";
    }
  }

  /**
   * Single navId argument for the product detail screen.
   */
  public static class ActionToProductDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToProductDetailFragment() {
    }

    @NonNull
    public ActionToProductDetailFragment setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __outBundle.putInt("navId", navId);
      }
      else {
        // The fallback is the home menu id, matching the other home requests.
        __outBundle.putInt("navId", R.id.nav_home);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_product_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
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
      result = 31 * result + (getNavId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProductDetailFragment(actionId=" + getActionId() + "){"
          + "navId=" + getNavId()
          + "}";
    }
  }

  /**
   * Carries one int, varietyId, for the product detail sheet; it has no navId.
   */
  public static class ActionToProductDetailSheetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToProductDetailSheetFragment() {
    }

    @NonNull
    public ActionToProductDetailSheetFragment setVarietyId(int varietyId) {
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("varietyId")) {
        int varietyId = (int) arguments.get("varietyId");
        __outBundle.putInt("varietyId", varietyId);
      }
      else {
        // When setVarietyId() was not called, the sheet receives 0.
        __outBundle.putInt("varietyId", 0);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_product_detail_sheet_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getVarietyId() {
      // Reads only the map, so the default 0 is not returned here; calling this before
      // setVarietyId() throws NullPointerException on unboxing.
      return (int) arguments.get("varietyId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToProductDetailSheetFragment that = (ActionToProductDetailSheetFragment) object;
      if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
        return false;
      }
      if (getVarietyId() != that.getVarietyId()) {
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
      // Gives 31 * (31 + varietyId) + actionId, with overflow wrapping.
      result = 31 * result + (getVarietyId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProductDetailSheetFragment(actionId=" + getActionId() + "){"
          + "varietyId=" + getVarietyId()
          + "}";
    }
  }
}
