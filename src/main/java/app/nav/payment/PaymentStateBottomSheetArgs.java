/*
 * Carries one required PaymentState value named state to a payment-state bottom sheet and converts
 * it to and from a Bundle or a SavedStateHandle. Both factories reject a missing key or a null
 * value with IllegalArgumentException, so a built instance holds a non-null state. When writing
 * back, the code picks the Parcelable or the Serializable form depending on which interface
 * PaymentState implements. It throws UnsupportedOperationException if PaymentState implements
 * neither. Equality and hash code depend on the state value alone.
 */
package app.nav.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.pojo.models.PaymentState;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentStateBottomSheetArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the factories only ever store the key state, holding a
   * PaymentState.
   */
  private final HashMap arguments = new HashMap();

  private PaymentStateBottomSheetArgs() {
  }

  private PaymentStateBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentStateBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    PaymentStateBottomSheetArgs __result = new PaymentStateBottomSheetArgs();
    // Sets the class loader so that a Parcelable or Serializable PaymentState can be rebuilt from
    // the bundle.
    bundle.setClassLoader(PaymentStateBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("state")) {
      PaymentState state;
      // The check tests the PaymentState class, not the stored value, so it gives the same answer
      // on every call. The cast fails with ClassCastException if the stored object is not a
      // PaymentState.
      if (Parcelable.class.isAssignableFrom(PaymentState.class) || Serializable.class.isAssignableFrom(PaymentState.class)) {
        state = (PaymentState) bundle.get("state");
      } else {
        throw new UnsupportedOperationException(PaymentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentStateBottomSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentStateBottomSheetArgs __result = new PaymentStateBottomSheetArgs();
    if (savedStateHandle.contains("state")) {
      PaymentState state;
      // No Parcelable or Serializable check here: the object stored in the handle is returned as
      // is, and only the cast applies.
      state = (PaymentState) savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentState getState() {
    return (PaymentState) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("state")) {
      PaymentState state = (PaymentState) arguments.get("state");
      // Parcelable is tested first, so a type that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(PaymentState.class) || state == null) {
        __result.putParcelable("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(PaymentState.class)) {
        __result.putSerializable("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(PaymentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("state")) {
      PaymentState state = (PaymentState) arguments.get("state");
      // Uses the same type choice as toBundle; the casts only check the value's type before it is
      // set in the handle.
      if (Parcelable.class.isAssignableFrom(PaymentState.class) || state == null) {
        __result.set("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(PaymentState.class)) {
        __result.set("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(PaymentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PaymentStateBottomSheetArgs that = (PaymentStateBottomSheetArgs) object;
    // Compares key presence first, then the values with a null-safe equals. Whether two distinct
    // PaymentState objects match depends on PaymentState.equals.
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a state whose hashCode is 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentStateBottomSheetArgs{"
        + "state=" + getState()
        + "}";
  }
}
