/*
 * Holds the arguments for the email verification result screen in a map keyed by argument name: a
 * required int status, plus optional, nullable imageUrl and description strings. Instances are
 * read from a Bundle or a SavedStateHandle, or made with the nested builder, and can be written
 * back to either form. Reading throws IllegalArgumentException when status is absent, while a
 * missing optional string is stored as null. Equality and hashing cover all three values, and
 * equality also compares which keys are present.
 */
package app.account2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailVerificationResultFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to boxed value, in which having a key counts apart from its
   * value: equals and the writers check containsKey before reading.
   */
  private final HashMap arguments = new HashMap();

  private EmailVerificationResultFragmentArgs() {
  }

  private EmailVerificationResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailVerificationResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmailVerificationResultFragmentArgs __result = new EmailVerificationResultFragmentArgs();
    // The class loader is set before any lookup, so values unparcelled from the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(EmailVerificationResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("status")) {
      int status;
      status = bundle.getInt("status");
      __result.arguments.put("status", status);
    } else {
      // Status has no default, so a bundle without it is rejected rather than producing an
      // instance that getStatus cannot unbox.
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageUrl")) {
      String imageUrl;
      imageUrl = bundle.getString("imageUrl");
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      // A missing optional argument is stored as an explicit null entry, so containsKey is true
      // afterwards and equals treats it like a supplied null.
      __result.arguments.put("imageUrl", null);
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      __result.arguments.put("description", description);
    } else {
      __result.arguments.put("description", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailVerificationResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EmailVerificationResultFragmentArgs __result = new EmailVerificationResultFragmentArgs();
    if (savedStateHandle.contains("status")) {
      int status;
      // The stored value is unboxed into an int here, so it has to be held as an Integer under
      // this key.
      status = savedStateHandle.get("status");
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("imageUrl")) {
      String imageUrl;
      imageUrl = savedStateHandle.get("imageUrl");
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      __result.arguments.put("imageUrl", null);
    }
    if (savedStateHandle.contains("description")) {
      String description;
      description = savedStateHandle.get("description");
      __result.arguments.put("description", description);
    } else {
      __result.arguments.put("description", null);
    }
    return __result;
  }

  public int getStatus() {
    // Relies on status always being in the map, which both readers and both builder constructors
    // ensure.
    return (int) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getImageUrl() {
    return (String) arguments.get("imageUrl");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("status")) {
      int status = (int) arguments.get("status");
      __result.putInt("status", status);
    }
    if (arguments.containsKey("imageUrl")) {
      String imageUrl = (String) arguments.get("imageUrl");
      __result.putString("imageUrl", imageUrl);
    } else {
      // An absent key is written out as a null string, so the resulting bundle always holds both
      // optional keys and reads back through fromBundle as null.
      __result.putString("imageUrl", null);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    } else {
      __result.putString("description", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("status")) {
      int status = (int) arguments.get("status");
      __result.set("status", status);
    }
    if (arguments.containsKey("imageUrl")) {
      String imageUrl = (String) arguments.get("imageUrl");
      __result.set("imageUrl", imageUrl);
    } else {
      __result.set("imageUrl", null);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.set("description", description);
    } else {
      __result.set("description", null);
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
    EmailVerificationResultFragmentArgs that = (EmailVerificationResultFragmentArgs) object;
    // Key presence is compared as well as the value. An instance from the int builder with no
    // setImageUrl call has no imageUrl key, so it differs from one read from a bundle, even though
    // both return null.
    if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, status 2 with both strings null gives 31 * (31 * (31 + 2)) = 31713.
    result = 31 * result + getStatus();
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmailVerificationResultFragmentArgs{"
        + "status=" + getStatus()
        + ", imageUrl=" + getImageUrl()
        + ", description=" + getDescription()
        + "}";
  }

  /**
   * A mutable builder. build hands its map to the private constructor, which copies the entries,
   * so setter calls made after build do not change an instance already built.
   */
  public static final class EmailVerificationResultFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    public EmailVerificationResultFragmentArgsBuilder(
        @NonNull EmailVerificationResultFragmentArgs original) {
      // Copies every entry, null-valued keys included, so the builder starts with the same key
      // presence as the source instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only status is seeded; imageUrl and description stay absent until their setters are called.
     */
    public EmailVerificationResultFragmentArgsBuilder(int status) {
      this.arguments.put("status", status);
    }

    @NonNull
    public EmailVerificationResultFragmentArgs build() {
      EmailVerificationResultFragmentArgs result = new EmailVerificationResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public EmailVerificationResultFragmentArgsBuilder setStatus(int status) {
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public EmailVerificationResultFragmentArgsBuilder setImageUrl(@Nullable String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    @NonNull
    public EmailVerificationResultFragmentArgsBuilder setDescription(@Nullable String description) {
      this.arguments.put("description", description);
      return this;
    }

    public int getStatus() {
      return (int) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDescription() {
      return (String) arguments.get("description");
    }
  }
}
