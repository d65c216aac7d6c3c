/*
 * Carries a single required reset token string for a password reset screen, stored in a private
 * map under "resetToken". fromBundle and fromSavedStateHandle reject a missing or null token. The
 * Builder offers a second way to create instances, starting from a token or from an existing
 * instance, and build hands its map to the private constructor.
 */
package app.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PasswordResetFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PasswordResetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PasswordResetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the token key is absent or maps to null; an empty string
   * is accepted.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordResetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasswordResetFragmentArgs __result = new PasswordResetFragmentArgs();
    bundle.setClassLoader(PasswordResetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resetToken")) {
      String resetToken;
      resetToken = bundle.getString("resetToken");
      if (resetToken == null) {
        throw new IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resetToken", resetToken);
    } else {
      throw new IllegalArgumentException("Required argument \"resetToken\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordResetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PasswordResetFragmentArgs __result = new PasswordResetFragmentArgs();
    // Runs the same check against a SavedStateHandle, without setting a class loader.
    if (savedStateHandle.contains("resetToken")) {
      String resetToken;
      resetToken = savedStateHandle.get("resetToken");
      if (resetToken == null) {
        throw new IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resetToken", resetToken);
    } else {
      throw new IllegalArgumentException("Required argument \"resetToken\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getResetToken() {
    return (String) arguments.get("resetToken");
  }

  /**
   * Writes the token only when the key is present; every instance made by the factories or the
   * Builder has it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("resetToken")) {
      String resetToken = (String) arguments.get("resetToken");
      __result.putString("resetToken", resetToken);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("resetToken")) {
      String resetToken = (String) arguments.get("resetToken");
      __result.set("resetToken", resetToken);
    }
    return __result;
  }

  /**
   * Two instances are equal when both hold the token key or neither does, and the tokens match by
   * equals.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PasswordResetFragmentArgs that = (PasswordResetFragmentArgs) object;
    if (arguments.containsKey("resetToken") != that.arguments.containsKey("resetToken")) {
      return false;
    }
    if (getResetToken() != null ? !getResetToken().equals(that.getResetToken()) : that.getResetToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result is 31 plus the token's hash, or just 31 when the token is null. For the token "a"
    // (hash 97), that is 128.
    int result = 1;
    result = 31 * result + (getResetToken() != null ? getResetToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordResetFragmentArgs{"
        + "resetToken=" + getResetToken()
        + "}";
  }

  /**
   * Collects arguments in its own map. Each build copies that map into a new instance, so later
   * setter calls do not change instances already built.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PasswordResetFragmentArgs original) {
      // Copies the original's entries, so changes made through this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String resetToken) {
      // The check runs despite @NonNull because that annotation is not enforced at runtime.
      if (resetToken == null) {
        throw new IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resetToken", resetToken);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PasswordResetFragmentArgs build() {
      PasswordResetFragmentArgs result = new PasswordResetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setResetToken(@NonNull String resetToken) {
      if (resetToken == null) {
        throw new IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier token and returns this builder so that calls can be chained.
      this.arguments.put("resetToken", resetToken);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResetToken() {
      return (String) arguments.get("resetToken");
    }
  }
}
