/*
 * Builds the navigation requests that lead away from the product list screen. Each static factory
 * returns a NavDirections object that pairs a fixed action resource id with a map of argument
 * values. Callers can chain setters to change or add arguments before passing the object on for
 * navigation. getArguments then copies the map into a Bundle and writes defaults for optional keys
 * that were never set. Equality and hashing cover both the stored arguments and the action id.
 */
package com.norberen.store.ui.fragments.productList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CollectionTrackingUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types; the private constructor means it is
 * never instantiated.
 */
public class ProductListFragmentDirections {
  private ProductListFragmentDirections() {
  }

  /**
   * Takes only the two required strings; the toolbar type and title stay unset here, so
   * getArguments supplies their defaults unless a setter is chained afterwards.
   */
  @NonNull
  public static ActionToFilterListFragment actionToFilterListFragment(@NonNull String action,
      @NonNull String sortValue) {
    return new ActionToFilterListFragment(action, sortValue);
  }

  /**
   * All three arguments are positional and stored as given; bannerTrackingUrl may be null.
   */
  @NonNull
  public static ActionToProductDetailFragment actionToProductDetailFragment(int varietyId,
      @Nullable CollectionTrackingUrl bannerTrackingUrl, int navId) {
    return new ActionToProductDetailFragment(varietyId, bannerTrackingUrl, navId);
  }

  @NonNull
  public static ActionToSortDialog actionToSortDialog() {
    return new ActionToSortDialog();
  }

  @NonNull
  public static ActionToVoucherContainerFragment actionToVoucherContainerFragment() {
    return new ActionToVoucherContainerFragment();
  }

  /**
   * Direction to the filter list, carrying two required strings and two optional ints.
   */
  public static class ActionToFilterListFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present decides both the
     * defaults in getArguments and the result of equals, not just the value it holds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored, so a null sortValue throws after action
     * is already in the map, but the half-built object is never returned.
     */
    private ActionToFilterListFragment(@NonNull String action, @NonNull String sortValue) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      if (sortValue == null) {
        throw new IllegalArgumentException("Argument \"sortValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortValue", sortValue);
    }

    /**
     * Runs the same null check as the constructor, so a null can never replace a valid action;
     * returns this for chaining.
     */
    @NonNull
    public ActionToFilterListFragment setAction(@NonNull String action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @NonNull
    public ActionToFilterListFragment setSortValue(@NonNull String sortValue) {
      if (sortValue == null) {
        throw new IllegalArgumentException("Argument \"sortValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sortValue", sortValue);
      return this;
    }

    /**
     * Overwrites any earlier value. Until this is called the key is absent, and getArguments
     * writes the default instead.
     */
    @NonNull
    public ActionToFilterListFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToFilterListFragment setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle never reach the
      // map or later calls.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("action")) {
        String action = (String) arguments.get("action");
        __outResult.putString("action", action);
      }
      if (arguments.containsKey("sortValue")) {
        String sortValue = (String) arguments.get("sortValue");
        __outResult.putString("sortValue", sortValue);
      }
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outResult.putInt("toolBarViewType", toolBarViewType);
      } else {
        // Absent key falls back to 3, the same default the voucher direction uses.
        __outResult.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __outResult.putInt("toolbarTitle", toolbarTitle);
      } else {
        // Absent key falls back to the filter_by string resource id, passed as an int and not as
        // resolved text.
        __outResult.putInt("toolbarTitle", R.string.filter_by);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      // Constant for every instance, whatever arguments it holds.
      return R.id.action_to_filter_list_fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAction() {
      return (String) arguments.get("action");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSortValue() {
      return (String) arguments.get("sortValue");
    }

    /**
     * Reads the map directly and returns the value stored by setToolBarViewType; the default 3
     * exists only in the Bundle from getArguments.
     */
    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToFilterListFragment that = (ActionToFilterListFragment) object;
      // Presence is compared before value. Calling setToolbarTitle(R.string.filter_by) on one
      // instance and leaving another unset makes them unequal, even though both produce identical
      // Bundles.
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
        return false;
      }
      if (arguments.containsKey("sortValue") != that.arguments.containsKey("sortValue")) {
        return false;
      }
      if (getSortValue() != null ? !getSortValue().equals(that.getSortValue()) : that.getSortValue() != null) {
        return false;
      }
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != that.getToolbarTitle()) {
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
      // Standard 31-multiplier fold starting from 1, with a null string adding 0. If action were
      // "a" (hash 97), this step would give 31 * 1 + 97 = 128.
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + (getSortValue() != null ? getSortValue().hashCode() : 0);
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToFilterListFragment(actionId=" + getActionId() + "){"
          + "action=" + getAction()
          + ", sortValue=" + getSortValue()
          + ", toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }

  /**
   * Direction to the product detail screen. Its constructor stores all three keys, so in every
   * instance each key is present and no defaults are needed.
   */
  public static class ActionToProductDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToProductDetailFragment(int varietyId,
        @Nullable CollectionTrackingUrl bannerTrackingUrl, int navId) {
      this.arguments.put("varietyId", varietyId);
      // A null value is still stored under its key, so containsKey reports true and getArguments
      // writes an explicit null entry.
      this.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
      this.arguments.put("navId", navId);
    }

    /**
     * Replaces the variety id while leaving the other two arguments as they were; returns this for
     * chaining.
     */
    @NonNull
    public ActionToProductDetailFragment setVarietyId(int varietyId) {
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @NonNull
    public ActionToProductDetailFragment setBannerTrackingUrl(
        @Nullable CollectionTrackingUrl bannerTrackingUrl) {
      this.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
      return this;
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
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("varietyId")) {
        // Unboxes the stored Integer; the constructor always put this key, so it is present.
        int varietyId = (int) arguments.get("varietyId");
        __outResult.putInt("varietyId", varietyId);
      }
      if (arguments.containsKey("bannerTrackingUrl")) {
        CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
        // Picks the Bundle method by the declared class, not by the runtime value. A null value
        // always goes through putParcelable whatever the class implements.
        if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || bannerTrackingUrl == null) {
          __outResult.putParcelable("bannerTrackingUrl", Parcelable.class.cast(bannerTrackingUrl));
        } else if (Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
          // Used only when the class is not Parcelable but is Serializable, and the value is
          // non-null.
          __outResult.putSerializable("bannerTrackingUrl", Serializable.class.cast(bannerTrackingUrl));
        } else {
          // Reached only when the class implements neither interface; it fails when getArguments
          // is called, not when the direction is built.
          throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("navId")) {
        int navId = (int) arguments.get("navId");
        __outResult.putInt("navId", navId);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_product_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getVarietyId() {
      return (int) arguments.get("varietyId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CollectionTrackingUrl getBannerTrackingUrl() {
      return (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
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
      if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
        return false;
      }
      if (getVarietyId() != that.getVarietyId()) {
        return false;
      }
      if (arguments.containsKey("bannerTrackingUrl") != that.arguments.containsKey("bannerTrackingUrl")) {
        return false;
      }
      // Null-safe comparison that relies on the equals of the tracking URL class; two nulls count
      // as equal.
      if (getBannerTrackingUrl() != null ? !getBannerTrackingUrl().equals(that.getBannerTrackingUrl()) : that.getBannerTrackingUrl() != null) {
        return false;
      }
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
      result = 31 * result + getVarietyId();
      // The tracking URL adds its own hashCode, or 0 when null, keeping the hash consistent with
      // the null-safe equals above.
      result = 31 * result + (getBannerTrackingUrl() != null ? getBannerTrackingUrl().hashCode() : 0);
      result = 31 * result + getNavId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProductDetailFragment(actionId=" + getActionId() + "){"
          + "varietyId=" + getVarietyId()
          + ", bannerTrackingUrl=" + getBannerTrackingUrl()
          + ", navId=" + getNavId()
          + "}";
    }
  }

  /**
   * Direction to the sort dialog, with one optional nullable string and no constructor arguments.
   */
  public static class ActionToSortDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @NonNull
    public ActionToSortDialog setSelectedSortValue(@Nullable String selectedSortValue) {
      // Accepts null and stores it under the key, which marks the argument as set even though its
      // value is null.
      this.arguments.put("selectedSortValue", selectedSortValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("selectedSortValue")) {
        String selectedSortValue = (String) arguments.get("selectedSortValue");
        __outResult.putString("selectedSortValue", selectedSortValue);
      } else {
        // An unset argument is written as an explicit null, so the Bundle always contains this
        // key.
        __outResult.putString("selectedSortValue", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_sort_dialog;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSelectedSortValue() {
      // Returns null both when the value was never set and when it was set to null; only the map's
      // key presence tells these apart.
      return (String) arguments.get("selectedSortValue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSortDialog that = (ActionToSortDialog) object;
      // An instance given setSelectedSortValue(null) is unequal to one never given a value. Both
      // still hash alike, which equals and hashCode allow.
      if (arguments.containsKey("selectedSortValue") != that.arguments.containsKey("selectedSortValue")) {
        return false;
      }
      if (getSelectedSortValue() != null ? !getSelectedSortValue().equals(that.getSelectedSortValue()) : that.getSelectedSortValue() != null) {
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
      result = 31 * result + (getSelectedSortValue() != null ? getSelectedSortValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSortDialog(actionId=" + getActionId() + "){"
          + "selectedSortValue=" + getSelectedSortValue()
          + "}";
    }
  }

  /**
   * Direction to the voucher container, with two optional ints and no constructor arguments.
   */
  public static class ActionToVoucherContainerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Overwrites any earlier value; until this is called getArguments writes the default 3.
     */
    @NonNull
    public ActionToVoucherContainerFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToVoucherContainerFragment setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outResult.putInt("toolBarViewType", toolBarViewType);
      } else {
        __outResult.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __outResult.putInt("toolbarTitle", toolbarTitle);
      } else {
        // Absent key falls back to the vouchers string resource id, unlike the filter list, which
        // uses filter_by.
        __outResult.putInt("toolbarTitle", R.string.vouchers);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_voucher_container_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToVoucherContainerFragment that = (ActionToVoucherContainerFragment) object;
      // Same presence-then-value order as the filter direction, so explicitly setting a default
      // value still breaks equality with an unset instance.
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != that.getToolbarTitle()) {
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
      // Combines the two stored ints and the action id in declaration order, starting from 1.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToVoucherContainerFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }
}
