/*
 * Holds the single required orderHashId string for a payment bottom sheet and converts it between
 * a Bundle, a SavedStateHandle and this object. Instances come only from fromBundle or
 * fromSavedStateHandle. Both reject a missing key or a null value with IllegalArgumentException,
 * so a built instance holds a non-null orderHashId. toBundle and toSavedStateHandle write the
 * value back under the same key, and equals and hashCode look only at that value.
 */
package app.nav.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentBottomSheetArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key the factories ever store is orderHashId, with a
   * String value.
   */
  private final HashMap arguments = new HashMap();

  private PaymentBottomSheetArgs() {
  }

  private PaymentBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    PaymentBottomSheetArgs __result = new PaymentBottomSheetArgs();
    // Sets the class loader so that values read from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(PaymentBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("orderHashId")) {
      String orderHashId;
      orderHashId = bundle.getString("orderHashId");
      // A key that is present but holds null is rejected, rather than treated as absent.
      if (orderHashId == null) {
        throw new IllegalArgumentException("Argument \"orderHashId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashId", orderHashId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentBottomSheetArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PaymentBottomSheetArgs __result = new PaymentBottomSheetArgs();
    if (savedStateHandle.contains("orderHashId")) {
      String orderHashId;
      orderHashId = savedStateHandle.get("orderHashId");
      if (orderHashId == null) {
        throw new IllegalArgumentException("Argument \"orderHashId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashId", orderHashId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderHashId() {
    return (String) arguments.get("orderHashId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same key the factories read, so fromBundle(toBundle()) gives an equal
    // object.
    if (arguments.containsKey("orderHashId")) {
      String orderHashId = (String) arguments.get("orderHashId");
      __result.putString("orderHashId", orderHashId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderHashId")) {
      String orderHashId = (String) arguments.get("orderHashId");
      __result.set("orderHashId", orderHashId);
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
    PaymentBottomSheetArgs that = (PaymentBottomSheetArgs) object;
    // Compares key presence first, then the values with a null-safe equals; two instances with the
    // same orderHashId are equal.
    if (arguments.containsKey("orderHashId") != that.arguments.containsKey("orderHashId")) {
      return false;
    }
    if (getOrderHashId() != null ? !getOrderHashId().equals(that.getOrderHashId()) : that.getOrderHashId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for orderHashId "a" the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getOrderHashId() != null ? getOrderHashId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentBottomSheetArgs{"
        + "orderHashId=" + getOrderHashId()
        + "}";
  }
}
