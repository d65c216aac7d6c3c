/*
 * Carries one required string argument, success_message, and converts it between a Bundle or
 * SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read and validate the
 * key, toBundle and toSavedStateHandle write it back, and Builder builds or copies an instance,
 * all through a HashMap keyed by argument name.
 */
package app.clickcollect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClickCollectInfoSuccessSheetArgs implements NavArgs {
  /**
   * Keyed by argument name; a missing key is told apart from one mapped to null, which equals and
   * the to* methods rely on.
   */
  private final HashMap arguments = new HashMap();

  private ClickCollectInfoSuccessSheetArgs() {
  }

  private ClickCollectInfoSuccessSheetArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that passed the map do not change
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClickCollectInfoSuccessSheetArgs fromBundle(@NonNull Bundle bundle) {
    ClickCollectInfoSuccessSheetArgs __result = new ClickCollectInfoSuccessSheetArgs();
    // Set before any read so values in the Bundle unparcel with this app's class loader.
    bundle.setClassLoader(ClickCollectInfoSuccessSheetArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so a returned
    // instance always holds a non-null message.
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
  public static ClickCollectInfoSuccessSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClickCollectInfoSuccessSheetArgs __result = new ClickCollectInfoSuccessSheetArgs();
    // Same rules as fromBundle: the key must be present and its value non-null.
    if (savedStateHandle.contains("success_message")) {
      String successMessage;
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

  @NonNull
  public String getSuccessMessage() {
    // Can be null only for an instance from an empty Builder on which setSuccessMessage was never
    // called.
    return (String) arguments.get("success_message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present; nothing is defaulted, so a Bundle without it would
    // make fromBundle throw.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClickCollectInfoSuccessSheetArgs that = (ClickCollectInfoSuccessSheetArgs) object;
    // Presence is compared before value, so an instance lacking the key never equals one holding
    // it.
    if (arguments.containsKey("success_message") != that.arguments.containsKey("success_message")) {
      return false;
    }
    if (getSuccessMessage() != null ? !getSuccessMessage().equals(that.getSuccessMessage()) : that.getSuccessMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes with 31; for message "ok" (hash 3548) the result is 31 + 3548 = 3579,
    // and a null message gives 31.
    result = 31 * result + (getSuccessMessage() != null ? getSuccessMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClickCollectInfoSuccessSheetArgs{"
        + "successMessage=" + getSuccessMessage()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClickCollectInfoSuccessSheetArgs original) {
      // Copies the original's entries, so setters on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ClickCollectInfoSuccessSheetArgs build() {
      ClickCollectInfoSuccessSheetArgs result = new ClickCollectInfoSuccessSheetArgs(arguments);
      return result;
    }

    @NonNull
    public ClickCollectInfoSuccessSheetArgs.Builder setSuccessMessage(@NonNull String successMessage) {
      // Checked at run time because the annotation alone does not stop Java callers passing null.
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("success_message", successMessage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSuccessMessage() {
      return (String) arguments.get("success_message");
    }
  }
}
