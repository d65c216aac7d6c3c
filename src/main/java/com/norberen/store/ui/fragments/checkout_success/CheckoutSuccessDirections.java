/*
 * Builds the navigation actions that leave the checkout success screen. Each static factory
 * returns a NavDirections that pairs a fixed R.id action id with a Bundle of arguments. Two
 * factories pass straight through to CheckoutNavDirections, and one returns an argument-free
 * ActionOnlyNavDirections. The other three return nested classes defined here, which keep their
 * arguments in a private map filled by the constructor and setters. That map is turned into a
 * Bundle only when getArguments is called, so setters count only if called before the navigator
 * reads the arguments.
 */
package com.norberen.store.ui.fragments.checkout_success;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;

import java.util.HashMap;

import app.navigation.CheckoutNavDirections;

/**
 * The class only groups static factories and has no instances: its only constructor is private.
 */
public class CheckoutSuccessDirections {
  private CheckoutSuccessDirections() {
  }

  /**
   * Passes both arguments unchanged to CheckoutNavDirections, so the returned type, its action id
   * and its Bundle keys are defined there and not in this class.
   */
  @NonNull
  public static CheckoutNavDirections.ActionToClickCollectServiceSheet actionToClickCollectServiceSheet(
      @Nullable ClickCollectMetaData clickCollectMetaData, @NonNull String orderHashedId) {
    return CheckoutNavDirections.actionToClickCollectServiceSheet(clickCollectMetaData, orderHashedId);
  }

  /**
   * The id must not be null: the nested constructor throws IllegalArgumentException instead of
   * building an action without it.
   */
  @NonNull
  public static ActionToOrderDetailFragment actionToOrderDetailFragment(@NonNull String orderHashedId) {
    return new ActionToOrderDetailFragment(orderHashedId);
  }

  @NonNull
  public static ActionToOrderVarietyDetailBottomSheet actionToOrderVarietyDetailBottomSheet(
      @NonNull String orderHashedId) {
    return new ActionToOrderVarietyDetailBottomSheet(orderHashedId);
  }

  /**
   * Takes a primitive int, so there is no null check, and any value, including zero or a negative,
   * is stored as given.
   */
  @NonNull
  public static ActionToProductDetailFragment actionToProductDetailFragment(int varietyId) {
    return new ActionToProductDetailFragment(varietyId);
  }

  /**
   * ActionOnlyNavDirections carries only the action id and supplies an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionToSupportSheet() {
    return new ActionOnlyNavDirections(R.id.action_to_support_sheet);
  }

  @NonNull
  public static NavDirections actionToTermsConditionFragmentSheet() {
    return CheckoutNavDirections.actionToTermsConditionFragmentSheet();
  }

  public static class ActionToOrderDetailFragment implements NavDirections {
    /**
     * Maps argument name to value. It is a raw HashMap, so every read in this class casts back to
     * the expected type.
     */
    private final HashMap arguments = new HashMap();

    private ActionToOrderDetailFragment(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
      }
      // The Bundle key here is order_hashed_id, while the bottom sheet action below writes
      // orderHashedId. Each destination must read the key its own action writes.
      this.arguments.put("order_hashed_id", orderHashedId);
    }

    /**
     * Replaces the stored id and returns this for chaining. For example,
     * actionToOrderDetailFragment(a).setOrderHashedId(b) sends b.
     */
    @NonNull
    public ActionToOrderDetailFragment setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_hashed_id", orderHashedId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is always present because the constructor stores it, so the resulting Bundle
      // always holds exactly one string.
      if (arguments.containsKey("order_hashed_id")) {
        String orderHashedId = (String) arguments.get("order_hashed_id");
        __outArguments.putString("order_hashed_id", orderHashedId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_order_detail_fragment;
    }

    @NonNull
    public String getOrderHashedId() {
      return (String) arguments.get("order_hashed_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOrderDetailFragment that = (ActionToOrderDetailFragment) object;
      // Key presence is compared before the value, so equality follows the map contents. The final
      // action id check compares the same constant on both sides, because getClass has already
      // matched.
      if (arguments.containsKey("order_hashed_id") != that.arguments.containsKey("order_hashed_id")) {
        return false;
      }
      if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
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
      // Combines the id's hash and the action id with the usual 31 multiplier, using the same
      // fields that equals compares.
      result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderHashedId=" + getOrderHashedId()
          + "}";
    }
  }

  public static class ActionToProductDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToProductDetailFragment(int varietyId) {
      // Stored boxed as an Integer. getVarietyId and getArguments unbox it again.
      this.arguments.put("varietyId", varietyId);
    }

    @NonNull
    public ActionToProductDetailFragment setVarietyId(int varietyId) {
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("varietyId")) {
        int varietyId = (Integer) arguments.get("varietyId");
        __outArguments.putInt("varietyId", varietyId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_product_detail_fragment;
    }

    public int getVarietyId() {
      // Unboxes without a presence check. This cannot fail on a missing key, because the
      // constructor always stores it.
      return (Integer) arguments.get("varietyId");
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: varietyId 5 gives 31 * 1 + 5 = 36, and the next step gives 31 * 36 = 1116
      // plus the action id.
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

  public static class ActionToOrderVarietyDetailBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToOrderVarietyDetailBottomSheet(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      // Stored under orderHashedId, the same key that the setter, the getter and getArguments use
      // for this action.
      this.arguments.put("orderHashedId", orderHashedId);
    }

    @NonNull
    public ActionToOrderVarietyDetailBottomSheet setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // True for every instance, since the constructor rejects null and always stores the key.
      if (arguments.containsKey("orderHashedId")) {
        String orderHashedId = (String) arguments.get("orderHashedId");
        __outArguments.putString("orderHashedId", orderHashedId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_order_variety_detail_bottomSheet;
    }

    @NonNull
    public String getOrderHashedId() {
      return (String) arguments.get("orderHashedId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOrderVarietyDetailBottomSheet that = (ActionToOrderVarietyDetailBottomSheet) object;
      if (arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
        return false;
      }
      if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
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
      result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToOrderVarietyDetailBottomSheet(actionId=" + getActionId() + "){"
          + "orderHashedId=" + getOrderHashedId()
          + "}";
    }
  }
}
