/*
 * Builds the navigation requests that leave the cart screen for four destinations: section list,
 * product list, search suggestions and product detail. Each static factory returns a new request
 * object with an empty argument map. Callers may chain setters to fill the map. The navigation
 * library then reads getActionId() and getArguments() to pick the action and fill the
 * destination's arguments. getArguments() supplies a default for every key that was never set, so
 * the destination always receives a full set. The typed getters read only the map, so they return
 * only what was set explicitly.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

/**
 * Holder for the static factories only; the private constructor stops anyone from creating it.
 */
public class CartNavDirections {
  private CartNavDirections() {
  }

  /**
   * Each call returns a separate object, so setters on one request never affect another.
   */
  @NonNull
  public static ActionToSectionListFragment actionToSectionListFragment() {
    return new ActionToSectionListFragment();
  }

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

  /**
   * Carries one int argument, navId, for the action to the section list screen.
   */
  public static class ActionToSectionListFragment implements NavDirections {
    /**
     * Raw map from bundle key to boxed value, shared by the setters, getArguments(), the getters,
     * equals() and hashCode(). A key is present only after its setter ran.
     */
    private final HashMap arguments = new HashMap();

    private ActionToSectionListFragment() {
    }

    /**
     * Returns this so calls chain, for example actionToSectionListFragment().setNavId(id).
     */
    @NonNull
    public ActionToSectionListFragment setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls show up in the next call
      // without changing a Bundle already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __outBundle.putInt("navId", navId);
      }
      else {
        // With no setNavId() call, the destination still gets navId, set to the cart menu id.
        __outBundle.putInt("navId", R.id.nav_cart);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed for every instance of this class; the navigation library looks this id up as an
      // action to find the target screen.
      return R.id.action_to_section_list_fragment;
    }

    /**
     * The default from getArguments() never reaches here. If setNavId() was not called, get()
     * returns null and unboxing to int throws NullPointerException, so call this only after
     * setting the value.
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
      ActionToSectionListFragment that = (ActionToSectionListFragment) object;
      // Key presence is compared before the value, so a request with navId set never equals one
      // without it, even when the set value matches the default.
      if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
        return false;
      }
      if (getNavId() != that.getNavId()) {
        return false;
      }
      // Two objects that passed the getClass() check share this class's fixed action id, so this
      // test always passes here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold: the result is 31 * (31 + navId) + actionId, with int overflow
      // wrapping silently.
      result = 31 * result + (getNavId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Goes through getNavId(), so the same precondition holds: an unset navId throws instead of
      // printing.
      return "ActionToSectionListFragment(actionId=" + getActionId() + "){"
          + "navId=" + getNavId()
          + "}";
    }
  }

  /**
   * Same shape as the section-list request, but it targets the product-list action and also
   * defaults navId to the cart menu id.
   */
  public static class ActionToProductListFragment implements NavDirections {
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
        __outBundle.putInt("navId", R.id.nav_cart);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_product_list_fragment;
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
   * Carries five arguments for the search suggestion screen: navId, toolbar view type, scroll and
   * bottom-bar flags, and an optional keyword.
   */
  public static class ActionToSearchSuggestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToSearchSuggestionFragment() {
    }

    @NonNull
    public ActionToSearchSuggestionFragment setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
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
    public ActionToSearchSuggestionFragment setSearchKeyword(@Nullable String searchKeyword) {
      // Stored under "search_keyword", not under the Java name, because the receiving screen reads
      // that key. Passing null still counts as set for containsKey().
      this.arguments.put("search_keyword", searchKeyword);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is handled on its own, so their order here affects nothing the destination sees.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __outBundle.putInt("navId", navId);
      }
      else {
        __outBundle.putInt("navId", R.id.nav_cart);
      }
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outBundle.putInt("toolBarViewType", toolBarViewType);
      }
      else {
        // The toolbar type falls back to 6 when never set.
        __outBundle.putInt("toolBarViewType", 6);
      }
      if (arguments.containsKey("enableScroll")) {
        boolean enableScroll = (boolean) arguments.get("enableScroll");
        __outBundle.putBoolean("enableScroll", enableScroll);
      }
      else {
        // Both flags default to true, so scrolling and the bottom bar stay on unless a caller
        // turns them off.
        __outBundle.putBoolean("enableScroll", true);
      }
      if (arguments.containsKey("showBottomBar")) {
        boolean showBottomBar = (boolean) arguments.get("showBottomBar");
        __outBundle.putBoolean("showBottomBar", showBottomBar);
      }
      else {
        __outBundle.putBoolean("showBottomBar", true);
      }
      if (arguments.containsKey("search_keyword")) {
        String searchKeyword = (String) arguments.get("search_keyword");
        __outBundle.putString("search_keyword", searchKeyword);
      }
      else {
        // An explicit null keeps the key in the Bundle, so the receiver finds "search_keyword"
        // with a null value rather than no entry.
        __outBundle.putString("search_keyword", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_search_suggestion_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      return (int) arguments.get("navId");
    }

    /**
     * Like getNavId(), the int and boolean getters unbox, so each needs its setter to have run
     * first.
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
    @Nullable
    public String getSearchKeyword() {
      // Unlike the primitive getters, this returns null without throwing when the keyword was
      // never set.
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
      // Each argument is checked twice, first for presence and then for value, in the same order
      // as the fields are declared.
      if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
        return false;
      }
      if (getNavId() != that.getNavId()) {
        return false;
      }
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
      if (arguments.containsKey("search_keyword") != that.arguments.containsKey("search_keyword")) {
        return false;
      }
      // Null-safe compare: two null keywords match, and String.equals() decides otherwise.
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
      result = 31 * result + (getNavId());
      result = 31 * result + (getToolBarViewType());
      // Booleans fold in as 1 or 0, so a request with both flags true adds 31^3 + 31^2 more than
      // one with both false, before the keyword and action id terms.
      result = 31 * result + (getEnableScroll() ? 1 : 0);
      result = 31 * result + (getShowBottomBar() ? 1 : 0);
      result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSearchSuggestionFragment(actionId=" + getActionId() + "){"
          + "navId=" + getNavId()
          + ", toolBarViewType=" + getToolBarViewType()
          + ", enableScroll=" + getEnableScroll()
          + ", showBottomBar=" + getShowBottomBar()
          + ", searchKeyword=" + getSearchKeyword()
          + "}";
    }
  }

  /**
   * Single-argument request for the product detail screen.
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
        // Like the other requests here, it falls back to the cart menu id.
        __outBundle.putInt("navId", R.id.nav_cart);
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
}
