/*
 * Carries one required string argument, orderHashedId, through the Navigation library's NavArgs
 * contract. Instances come from parsing a Bundle, from parsing a SavedStateHandle, or from the
 * nested Builder. All three routes store the value in one private HashMap keyed by the argument
 * name. toBundle and toSavedStateHandle write that map back out under the same key, so their
 * output can be parsed again by the matching factory. equals, hashCode and toString all read the
 * value through getOrderHashedId.
 */
package app.cancelorder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderCancelReasonSheetArgs implements NavArgs {
  /**
   * Holds arguments by name; the only key used here is orderHashedId. The map is a raw HashMap, so
   * each reader casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map after construction.
   */
  private OrderCancelReasonSheetArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries, so the built object has its own
   * map rather than sharing the builder's.
   */
  private OrderCancelReasonSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);

  }

  @NonNull
  public static OrderCancelReasonSheetArgs fromBundle(@NonNull Bundle bundle) {
    OrderCancelReasonSheetArgs result = new OrderCancelReasonSheetArgs();
    bundle.setClassLoader(OrderCancelReasonSheetArgs.class.getClassLoader());
    // A missing key and a key mapped to null both fail with IllegalArgumentException, because
    // there is no default value to fall back to.
    if (bundle.containsKey("orderHashedId")) {
      String orderHashedId = bundle.getString("orderHashedId");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      } else {
        result.arguments.put("orderHashedId", orderHashedId);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @NonNull
  public static OrderCancelReasonSheetArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
    OrderCancelReasonSheetArgs result = new OrderCancelReasonSheetArgs();
    // Same checks as fromBundle; the cast means a stored value of another type fails with
    // ClassCastException instead.
    if (handle.contains("orderHashedId")) {
      String orderHashedId = (String)handle.get("orderHashedId");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      } else {
        result.arguments.put("orderHashedId", orderHashedId);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public boolean equals(Object object) {
    // True for the same instance, or for another instance of the same class where both have or
    // both lack the key and the stored strings are equal or both null.
    return this == object ? true : (object != null && this.getClass() == object.getClass() ? (this.arguments.containsKey("orderHashedId") != ((OrderCancelReasonSheetArgs)object).arguments.containsKey("orderHashedId") ? false : (this.getOrderHashedId() != null ? this.getOrderHashedId().equals(((OrderCancelReasonSheetArgs)object).getOrderHashedId()) : ((OrderCancelReasonSheetArgs)object).getOrderHashedId() == null)) : false);
  }
  @NonNull
  public String getOrderHashedId() {
    // Every factory and Builder path stores this key with a non-null value, so objects built
    // through them return a non-null string here.
    return (String)this.arguments.get("orderHashedId");
  }

  public int hashCode() {
    // Computes 31 * 1 + hash; for an id "a" (hash 97) the result is 31 + 97 = 128, and a null id
    // gives 31.
    int result = 1;
    int hash;
    if (this.getOrderHashedId() != null) {
      hash = this.getOrderHashedId().hashCode();
    } else {
      hash = 0;
    }
    result = 31 * result + hash;
    return result;
  }
  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The key is written only if present, so fromBundle can read this output back and get the same
    // value.
    if (this.arguments.containsKey("orderHashedId")) {
      bundle.putString("orderHashedId", (String)this.arguments.get("orderHashedId"));
    }
    return bundle;
  }
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle handle = new SavedStateHandle();
    if (this.arguments.containsKey("orderHashedId")) {
      handle.set("orderHashedId", (String)this.arguments.get("orderHashedId"));
    }
    return handle;
  }

  public String toString() {
    return "OrderCancelReasonSheetArgs{orderHashedId=" + this.getOrderHashedId() + "}";
  }

  /**
   * Has no setters, so the id is fixed when the Builder is constructed, either directly or from an
   * existing args object.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OrderCancelReasonSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String orderHashedId) {
      // The @NonNull annotation does not stop a null at runtime, so the value is checked here
      // explicitly.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("orderHashedId", orderHashedId);
      }
    }
    @NonNull
    public OrderCancelReasonSheetArgs build() {
      OrderCancelReasonSheetArgs result = new OrderCancelReasonSheetArgs(this.arguments);
      return result;
    }
    @NonNull
    public String getOrderHashedId() {
      return (String)this.arguments.get("orderHashedId");
    }
  }
}
