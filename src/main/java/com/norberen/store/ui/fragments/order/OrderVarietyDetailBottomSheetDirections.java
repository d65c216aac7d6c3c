/*
 * Supplies the navigation actions that leave one order sheet. Two factory methods forward to
 * CheckoutNavDirections, and two return the nested NavDirections classes defined here. Those
 * classes keep their arguments in a HashMap until the navigation component calls getArguments,
 * which copies them into a Bundle, and getActionId, which names the action in R.id. Setters change
 * the stored values in place and return the same object, so chained calls and later equals or
 * hashCode all see the latest values.
 */
package com.norberen.store.ui.fragments.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.navigation.CheckoutNavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;
import com.norberen.store.pojo.models.VoucherPin;

import java.io.Serializable;
import java.util.HashMap;

public class OrderVarietyDetailBottomSheetDirections {
  private OrderVarietyDetailBottomSheetDirections() {
  }

  @NonNull
  public static CheckoutNavDirections.ActionToClickCollectServiceSheet actionToClickCollectServiceSheet(
      @Nullable ClickCollectMetaData clickCollectMetaData, @NonNull String orderHashedId) {
    // Forwards unchanged; the null check on orderHashedId and the returned type both live in
    // CheckoutNavDirections, and a null clickCollectMetaData is passed through as is.
    return CheckoutNavDirections.actionToClickCollectServiceSheet(clickCollectMetaData, orderHashedId);
  }

  @NonNull
  public static NavDirections actionToTermsConditionFragmentSheet() {
    return CheckoutNavDirections.actionToTermsConditionFragmentSheet();
  }

  @NonNull
  public static ActionToProductDetailFragment actionToProductDetailFragment(int varietyId) {
    // Any int is accepted; no range check is made on varietyId.
    return new ActionToProductDetailFragment(varietyId);
  }

  @NonNull
  public static ActionToEVoucherBarcodeFragment actionToEVoucherBarcodeFragment(
      boolean showShareSheet, @NonNull VoucherPin voucherPin) {
    return new ActionToEVoucherBarcodeFragment(showShareSheet, voucherPin);
  }

  public static class ActionToProductDetailFragment implements NavDirections {
    /**
     * The one key, "varietyId", holds the int boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToProductDetailFragment(int varietyId) {
      // Set in the constructor, so the key is present for every instance and the unboxing in
      // getVarietyId never meets null.
      this.arguments.put("varietyId", varietyId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToProductDetailFragment setVarietyId(int varietyId) {
      // Replaces the id in place; equals and hashCode change with it.
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("varietyId")) {
        int varietyId = (Integer) arguments.get("varietyId");
        // The bundle key matches the map key, which is the name the receiving destination must
        // read.
        __result.putInt("varietyId", varietyId);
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
      // Both sides always hold the key, so this compares the two ints directly.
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
      // For example, varietyId 5 gives 31 * 1 + 5 = 36, which the next line multiplies by 31
      // before adding the action id.
      result = 31 * result + getVarietyId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProductDetailFragment(actionId=" + getActionId() + "){"
          + "varietyId=" + getVarietyId()
          + "}";
    }
  }

  /**
   * showShareSheet and voucherPin are set in the constructor; toolBarViewType and toolbarTitle are
   * stored only after their setters run.
   */
  public static class ActionToEVoucherBarcodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToEVoucherBarcodeFragment(boolean showShareSheet,
        @NonNull VoucherPin voucherPin) {
      this.arguments.put("showShareSheet", showShareSheet);
      // The null check comes before voucherPin is stored, so a failed call leaves no partly built
      // action for the caller.
      if (voucherPin == null) {
        throw new IllegalArgumentException("Argument \"voucherPin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voucherPin", voucherPin);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEVoucherBarcodeFragment setShowShareSheet(boolean showShareSheet) {
      this.arguments.put("showShareSheet", showShareSheet);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEVoucherBarcodeFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEVoucherBarcodeFragment setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEVoucherBarcodeFragment setVoucherPin(@NonNull VoucherPin voucherPin) {
      // Null is rejected before the old value is overwritten, so a failed call keeps the previous
      // pin.
      if (voucherPin == null) {
        throw new IllegalArgumentException("Argument \"voucherPin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voucherPin", voucherPin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showShareSheet")) {
        boolean showShareSheet = (boolean) arguments.get("showShareSheet");
        __result.putBoolean("showShareSheet", showShareSheet);
      }
      // When never set, the bundle gets 3; after setToolBarViewType(1) it gets 1.
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      } else {
        // When never set, the bundle gets the R.string.details resource id.
        __result.putInt("toolbarTitle", R.string.details);
      }
      if (arguments.containsKey("voucherPin")) {
        VoucherPin voucherPin = (VoucherPin) arguments.get("voucherPin");
        // The storage method is chosen from the VoucherPin class rather than the instance:
        // Parcelable first, Serializable second, and any other class throws here when the bundle
        // is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(VoucherPin.class) || voucherPin == null) {
          __result.putParcelable("voucherPin", Parcelable.class.cast(voucherPin));
        } else if (Serializable.class.isAssignableFrom(VoucherPin.class)) {
          __result.putSerializable("voucherPin", Serializable.class.cast(voucherPin));
        } else {
          throw new UnsupportedOperationException(VoucherPin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is also part of equals, hashCode and toString.
      return R.id.action_to_eVoucher_barcode_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowShareSheet() {
      return (boolean) arguments.get("showShareSheet");
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VoucherPin getVoucherPin() {
      return (VoucherPin) arguments.get("voucherPin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToEVoucherBarcodeFragment that = (ActionToEVoucherBarcodeFragment) object;
      if (arguments.containsKey("showShareSheet") != that.arguments.containsKey("showShareSheet")) {
        return false;
      }
      if (getShowShareSheet() != that.getShowShareSheet()) {
        return false;
      }
      // Presence is compared before value, so an action given setToolBarViewType(3) never equals
      // one that was left unset, even though both bundles carry 3.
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
      if (arguments.containsKey("voucherPin") != that.arguments.containsKey("voucherPin")) {
        return false;
      }
      // VoucherPin's own equals decides, with two nulls counting as equal.
      if (getVoucherPin() != null ? !getVoucherPin().equals(that.getVoucherPin()) : that.getVoucherPin() != null) {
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
      // true adds 1 and false adds 0 to the running hash.
      result = 31 * result + (getShowShareSheet() ? 1 : 0);
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + (getVoucherPin() != null ? getVoucherPin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToEVoucherBarcodeFragment(actionId=" + getActionId() + "){"
          + "showShareSheet=" + getShowShareSheet()
          + ", toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", voucherPin=" + getVoucherPin()
          + "}";
    }
  }
}
