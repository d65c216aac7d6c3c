/*
 * Holds the one required string argument, orderHashedId, for a destination, and moves it between a
 * Bundle, a SavedStateHandle and a Builder. The two static factories read the key, reject an
 * absent key or a null value with IllegalArgumentException, and store the string in the shared
 * arguments map. The Builder starts from an existing instance or a non-null id and hands its map
 * to the private copying constructor. toBundle and toSavedStateHandle write the key back only when
 * it is present, and equals, hashCode and toString all go through getOrderHashedId.
 */
package com.norberen.store.ui.fragments.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderVarietyDetailBottomSheetArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "orderHashedId" is the only key ever stored, always with a
   * String value, so reads cast it back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the factories fill the map after construction or throw before returning.
   */
  private OrderVarietyDetailBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderVarietyDetailBottomSheetArgs(HashMap argumentsMap) {
    // Entries go into this instance's own map, so later setOrderHashedId calls on the Builder do
    // not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderVarietyDetailBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    OrderVarietyDetailBottomSheetArgs __result = new OrderVarietyDetailBottomSheetArgs();
    // The loader is set before any read so that values the bundle has to unparcel are resolved
    // with this app's classes.
    bundle.setClassLoader(OrderVarietyDetailBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("orderHashedId")) {
      String orderHashedId;
      orderHashedId = bundle.getString("orderHashedId");
      // A key present with a null value gets this message, while an absent key falls to the else
      // branch below; both end with IllegalArgumentException.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashedId", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderVarietyDetailBottomSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderVarietyDetailBottomSheetArgs __result = new OrderVarietyDetailBottomSheetArgs();
    // Same rules as fromBundle; the generic get is unchecked, so a stored non-String value would
    // fail with ClassCastException at this assignment.
    if (savedStateHandle.contains("orderHashedId")) {
      String orderHashedId;
      orderHashedId = savedStateHandle.get("orderHashedId");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashedId", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOrderHashedId() {
    // Every construction path stores a non-null string or throws, so this cast does not return
    // null for instances made here.
    return (String) arguments.get("orderHashedId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check keeps an absent key from being written as a null entry; for instances made by this
    // class the key is always present.
    if (arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) arguments.get("orderHashedId");
      __result.putString("orderHashedId", orderHashedId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) arguments.get("orderHashedId");
      __result.set("orderHashedId", orderHashedId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderVarietyDetailBottomSheetArgs that = (OrderVarietyDetailBottomSheetArgs) object;
    if (arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
      return false;
    }
    // Compares by string content; two null values count as equal.
    if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, an id whose String.hashCode is 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderVarietyDetailBottomSheetArgs{"
        + "orderHashedId=" + getOrderHashedId()
        + "}";
  }

  /**
   * Mutable counterpart of the args; both constructors leave the key set, so build always yields
   * an instance holding an id.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderVarietyDetailBottomSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
    }

    @NonNull
    public OrderVarietyDetailBottomSheetArgs build() {
      return new OrderVarietyDetailBottomSheetArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @NonNull
    public String getOrderHashedId() {
      return (String) arguments.get("orderHashedId");
    }
  }
}
