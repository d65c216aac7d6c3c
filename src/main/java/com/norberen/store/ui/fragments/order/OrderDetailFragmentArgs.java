/*
 * Holds the arguments of the order detail screen: a required order_hashed_id plus
 * isFromCheckoutSuccess, toolBarViewType, toolbarTitle and overrideToolBarViewType, whose defaults
 * are false, 3, R.string.order_details and true. Instances come from a Bundle through fromBundle,
 * from a SavedStateHandle through fromSavedStateHandle, or from the nested Builder. They go back
 * out through toBundle and toSavedStateHandle, which write the same keys. Both readers store every
 * key in the shared map, putting in defaults for missing optional keys and throwing when
 * order_hashed_id is absent or null.
 */
package com.norberen.store.ui.fragments.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class OrderDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values, and the getters unbox them. A key missing from the map
   * means the value was never read or set.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OrderDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderDetailFragmentArgs(HashMap argumentsMap) {
    // Copies rather than keeps the Builder's map, so setter calls on a Builder after build() do
    // not change objects already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its values, before any of them is
    // read.
    bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromCheckoutSuccess")) {
      boolean isFromCheckoutSuccess = bundle.getBoolean("isFromCheckoutSuccess");
      __result.arguments.put("isFromCheckoutSuccess", isFromCheckoutSuccess);
    } else {
      // Stores the default explicitly, so the map always holds this key after reading.
      __result.arguments.put("isFromCheckoutSuccess", false);
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.order_details);
    }
    // order_hashed_id has no default. A missing key throws, and so does a key present with a null
    // value.
    if (bundle.containsKey("order_hashed_id")) {
      String orderHashedId;
      orderHashedId = bundle.getString("order_hashed_id");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_hashed_id", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_hashed_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("overrideToolBarViewType")) {
      boolean overrideToolBarViewType = bundle.getBoolean("overrideToolBarViewType");
      __result.arguments.put("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.arguments.put("overrideToolBarViewType", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    if (savedStateHandle.contains("isFromCheckoutSuccess")) {
      // The value is unboxed into a primitive, so any value stored under this key must be non-null
      // and a Boolean.
      boolean isFromCheckoutSuccess = savedStateHandle.get("isFromCheckoutSuccess");
      __result.arguments.put("isFromCheckoutSuccess", isFromCheckoutSuccess);
    } else {
      __result.arguments.put("isFromCheckoutSuccess", false);
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.order_details);
    }
    // Uses the same rule as fromBundle: a missing or null order_hashed_id throws
    // IllegalArgumentException.
    if (savedStateHandle.contains("order_hashed_id")) {
      String orderHashedId;
      orderHashedId = savedStateHandle.get("order_hashed_id");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_hashed_id", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_hashed_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("overrideToolBarViewType")) {
      boolean overrideToolBarViewType = savedStateHandle.get("overrideToolBarViewType");
      __result.arguments.put("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.arguments.put("overrideToolBarViewType", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromCheckoutSuccess() {
    // Casts and unboxes the stored value. The readers always store this key, while a Builder
    // stores it only if its setter was called or the source object had it.
    return (boolean) arguments.get("isFromCheckoutSuccess");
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
  public String getOrderHashedId() {
    return (String) arguments.get("order_hashed_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getOverrideToolBarViewType() {
    return (boolean) arguments.get("overrideToolBarViewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Optional keys missing from the map, as after a Builder that set only the id, get the same
    // defaults the readers use. For example, new Builder("x").build().toBundle() gives
    // {isFromCheckoutSuccess=false, toolBarViewType=3, toolbarTitle=R.string.order_details,
    // order_hashed_id="x", overrideToolBarViewType=true}.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromCheckoutSuccess")) {
      boolean isFromCheckoutSuccess = (boolean) arguments.get("isFromCheckoutSuccess");
      __result.putBoolean("isFromCheckoutSuccess", isFromCheckoutSuccess);
    } else {
      __result.putBoolean("isFromCheckoutSuccess", false);
    }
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
      __result.putInt("toolbarTitle", R.string.order_details);
    }
    // Every way of creating an instance stores order_hashed_id, so this key is written whenever
    // the object was built from a reader or from Builder(String).
    if (arguments.containsKey("order_hashed_id")) {
      String orderHashedId = (String) arguments.get("order_hashed_id");
      __result.putString("order_hashed_id", orderHashedId);
    }
    if (arguments.containsKey("overrideToolBarViewType")) {
      boolean overrideToolBarViewType = (boolean) arguments.get("overrideToolBarViewType");
      __result.putBoolean("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.putBoolean("overrideToolBarViewType", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key with the same defaults, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromCheckoutSuccess")) {
      boolean isFromCheckoutSuccess = (boolean) arguments.get("isFromCheckoutSuccess");
      __result.set("isFromCheckoutSuccess", isFromCheckoutSuccess);
    } else {
      __result.set("isFromCheckoutSuccess", false);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.order_details);
    }
    if (arguments.containsKey("order_hashed_id")) {
      String orderHashedId = (String) arguments.get("order_hashed_id");
      __result.set("order_hashed_id", orderHashedId);
    }
    if (arguments.containsKey("overrideToolBarViewType")) {
      boolean overrideToolBarViewType = (boolean) arguments.get("overrideToolBarViewType");
      __result.set("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.set("overrideToolBarViewType", true);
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
    OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
    // Each argument is checked first for key presence and then for value, in declaration order,
    // stopping at the first difference.
    if (arguments.containsKey("isFromCheckoutSuccess") != that.arguments.containsKey("isFromCheckoutSuccess")) {
      return false;
    }
    if (getIsFromCheckoutSuccess() != that.getIsFromCheckoutSuccess()) {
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
    if (arguments.containsKey("order_hashed_id") != that.arguments.containsKey("order_hashed_id")) {
      return false;
    }
    if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
      return false;
    }
    if (arguments.containsKey("overrideToolBarViewType") != that.arguments.containsKey("overrideToolBarViewType")) {
      return false;
    }
    if (getOverrideToolBarViewType() != that.getOverrideToolBarViewType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Booleans count as 1 or 0, and the string adds its hashCode or 0 when null, so the result
    // covers the same five fields equals compares.
    result = 31 * result + (getIsFromCheckoutSuccess() ? 1 : 0);
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
    result = 31 * result + (getOverrideToolBarViewType() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailFragmentArgs{"
        + "isFromCheckoutSuccess=" + getIsFromCheckoutSuccess()
        + ", toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", orderHashedId=" + getOrderHashedId()
        + ", overrideToolBarViewType=" + getOverrideToolBarViewType()
        + "}";
  }

  /**
   * Collects arguments before creating an instance. It starts either from a copy of an existing
   * instance's map or from a required order id alone.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderDetailFragmentArgs original) {
      // Copies the entries so later setter calls leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String orderHashedId) {
      // Rejects null at runtime, keeping the rule that order_hashed_id is never null.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_hashed_id", orderHashedId);
    }

    @NonNull
    public OrderDetailFragmentArgs build() {
      // The constructor copies this map, so one Builder can go on changing and build further
      // independent instances.
      OrderDetailFragmentArgs result = new OrderDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromCheckoutSuccess(boolean isFromCheckoutSuccess) {
      this.arguments.put("isFromCheckoutSuccess", isFromCheckoutSuccess);
      return this;
    }

    @NonNull
    public Builder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public Builder setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public Builder setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_hashed_id", orderHashedId);
      return this;
    }

    @NonNull
    public Builder setOverrideToolBarViewType(boolean overrideToolBarViewType) {
      this.arguments.put("overrideToolBarViewType", overrideToolBarViewType);
      return this;
    }

    /**
     * Returns only what was copied or set on this Builder, with no defaults filled in, unlike
     * toBundle.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromCheckoutSuccess() {
      return (boolean) arguments.get("isFromCheckoutSuccess");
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
    public String getOrderHashedId() {
      return (String) arguments.get("order_hashed_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getOverrideToolBarViewType() {
      return (boolean) arguments.get("overrideToolBarViewType");
    }
  }
}
