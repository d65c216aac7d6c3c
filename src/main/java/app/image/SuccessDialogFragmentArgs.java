/*
 * Carries one required string, a success message, for a dialog, reading it from a Bundle or a
 * SavedStateHandle and writing it back. Both readers throw IllegalArgumentException when the
 * message is missing or null, so an instance built by them always holds a non-null message. The
 * writers copy the message only when it is present, and equals, hashCode and toString use the
 * message alone.
 */
package app.image;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SuccessDialogFragmentArgs implements NavArgs {
  /**
   * The only key is "success_message"; readers, writers and the getter must all use that exact
   * spelling, even though toString labels it successMessage.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which store the message after construction.
   */
  private SuccessDialogFragmentArgs() {
  }

  private SuccessDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuccessDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuccessDialogFragmentArgs __result = new SuccessDialogFragmentArgs();
    // Sets the class loader before reading, so the Bundle unparcels with this app's loader.
    bundle.setClassLoader(SuccessDialogFragmentArgs.class.getClassLoader());
    // No default exists, so a missing key and a key holding null both throw rather than yield an
    // empty message.
    if (bundle.containsKey("success_message")) {
      String successMessage;
      successMessage = bundle.getString("success_message");
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("success_message", successMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"success_message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuccessDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuccessDialogFragmentArgs __result = new SuccessDialogFragmentArgs();
    if (savedStateHandle.contains("success_message")) {
      String successMessage;
      // get returns the stored object, and assigning it to a String needs that object to be a
      // String.
      successMessage = savedStateHandle.get("success_message");
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("success_message", successMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"success_message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSuccessMessage() {
    return (String) arguments.get("success_message");
  }

  /**
   * Creates a new Bundle each call and writes the message only if it is stored; readers always
   * store it, so it is written in practice.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("success_message")) {
      String successMessage = (String) arguments.get("success_message");
      __result.putString("success_message", successMessage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("success_message")) {
      String successMessage = (String) arguments.get("success_message");
      __result.set("success_message", successMessage);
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
    SuccessDialogFragmentArgs that = (SuccessDialogFragmentArgs) object;
    if (arguments.containsKey("success_message") != that.arguments.containsKey("success_message")) {
      return false;
    }
    if (getSuccessMessage() != null ? !getSuccessMessage().equals(that.getSuccessMessage()) : that.getSuccessMessage() != null) {
      return false;
    }
    return true;
  }

  /**
   * Yields 31 * 1 + message.hashCode(), or 31 when the message is null, which keeps it consistent
   * with equals comparing only the message.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSuccessMessage() != null ? getSuccessMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessDialogFragmentArgs{"
        + "successMessage=" + getSuccessMessage()
        + "}";
  }
}
