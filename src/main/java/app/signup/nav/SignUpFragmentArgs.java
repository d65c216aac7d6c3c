/*
 * Holds the eleven navigation arguments for the sign-up screen in one untyped map and converts
 * them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle fill every
 * key, putting false, an empty string or null where the source lacks a key. toBundle and
 * toSavedStateHandle write every key back, using the same defaults for any key the map lacks. The
 * nested Builder edits its own map, then hands it to the private constructor, which copies it into
 * a new instance. Equality, hashing and the typed getters all read that map by the same string
 * keys, so a key spelled differently in one method would not match the others.
 */
package app.signup.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.pojo.models.ApiKey;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each value is boxed in the map, so the boolean getters unbox and the String and ApiKey getters
 * cast; a value stored under a key with the wrong type would fail only when read.
 */
public class SignUpFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle and SavedStateHandle; the raw map type is why
   * the methods carry unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static factories, which then fill all eleven keys themselves.
   */
  private SignUpFragmentArgs() {
  }

  /**
   * Copies the entries, so later puts on the Builder's map do not reach an instance already built.
   */
  private SignUpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Each argument is looked up by name; a missing key gets its default, while a present String key
   * holding null is rejected with IllegalArgumentException rather than replaced by the empty
   * string.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignUpFragmentArgs __result = new SignUpFragmentArgs();
    // The Bundle needs this class's loader to rebuild an ApiKey stored as a Parcelable or
    // Serializable; with another loader that class may not be found.
    bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
    // getBoolean is reached only when the key exists, so an absent key and a stored false both end
    // up as false in the map.
    if (bundle.containsKey("isExistingUser")) {
      boolean isExistingUser = bundle.getBoolean("isExistingUser");
      __result.arguments.put("isExistingUser", isExistingUser);
    } else {
      __result.arguments.put("isExistingUser", false);
    }
    if (bundle.containsKey("apiKey")) {
      // The test is on the ApiKey class, not on the stored value, so for a given ApiKey type the
      // same branch runs every time; a present but null value passes through as null.
      if (Parcelable.class.isAssignableFrom(ApiKey.class) || Serializable.class.isAssignableFrom(ApiKey.class)) {
        ApiKey apiKey = (ApiKey) bundle.get("apiKey");
        __result.arguments.put("apiKey", apiKey);
      } else {
        throw new UnsupportedOperationException(ApiKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // apiKey is the only argument whose default is null, matching the @Nullable getter.
      __result.arguments.put("apiKey", null);
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      // The empty-string default keeps getUserId non-null even when the caller passed nothing.
      __result.arguments.put("userId", "");
    }
    if (bundle.containsKey("firstName")) {
      String firstName;
      firstName = bundle.getString("firstName");
      if (firstName == null) {
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firstName", firstName);
    } else {
      __result.arguments.put("firstName", "");
    }
    if (bundle.containsKey("isMobileVerified")) {
      boolean isMobileVerified = bundle.getBoolean("isMobileVerified");
      __result.arguments.put("isMobileVerified", isMobileVerified);
    } else {
      __result.arguments.put("isMobileVerified", false);
    }
    if (bundle.containsKey("lastName")) {
      String lastName;
      lastName = bundle.getString("lastName");
      if (lastName == null) {
        throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lastName", lastName);
    } else {
      __result.arguments.put("lastName", "");
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", "");
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", "");
    }
    // The three remaining flags follow the same pattern as isExistingUser: the stored boolean if
    // the key exists, otherwise false.
    if (bundle.containsKey("isTermsAccepted")) {
      boolean isTermsAccepted = bundle.getBoolean("isTermsAccepted");
      __result.arguments.put("isTermsAccepted", isTermsAccepted);
    } else {
      __result.arguments.put("isTermsAccepted", false);
    }
    if (bundle.containsKey("isMarketingViaMobileEnabled")) {
      boolean isMarketingViaMobileEnabled = bundle.getBoolean("isMarketingViaMobileEnabled");
      __result.arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
    } else {
      __result.arguments.put("isMarketingViaMobileEnabled", false);
    }
    if (bundle.containsKey("isMarketingViaEmailEnabled")) {
      boolean isMarketingViaEmailEnabled = bundle.getBoolean("isMarketingViaEmailEnabled");
      __result.arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
    } else {
      __result.arguments.put("isMarketingViaEmailEnabled", false);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle key for key and default for default, but reads through
   * SavedStateHandle.get, which returns the stored object typed by the assignment target.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SignUpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SignUpFragmentArgs __result = new SignUpFragmentArgs();
    if (savedStateHandle.contains("isExistingUser")) {
      // The object from get is unboxed into a primitive boolean at this assignment.
      boolean isExistingUser = savedStateHandle.get("isExistingUser");
      __result.arguments.put("isExistingUser", isExistingUser);
    } else {
      __result.arguments.put("isExistingUser", false);
    }
    if (savedStateHandle.contains("apiKey")) {
      // Unlike fromBundle there is no class-loader setup and no Parcelable or Serializable check;
      // the stored object is taken as an ApiKey.
      ApiKey apiKey = savedStateHandle.get("apiKey");
      __result.arguments.put("apiKey", apiKey);
    } else {
      __result.arguments.put("apiKey", null);
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      // The same null rule as fromBundle holds: a key that exists with null throws, and only a
      // missing key falls back to "".
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "");
    }
    if (savedStateHandle.contains("firstName")) {
      String firstName;
      firstName = savedStateHandle.get("firstName");
      if (firstName == null) {
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firstName", firstName);
    } else {
      __result.arguments.put("firstName", "");
    }
    if (savedStateHandle.contains("isMobileVerified")) {
      boolean isMobileVerified = savedStateHandle.get("isMobileVerified");
      __result.arguments.put("isMobileVerified", isMobileVerified);
    } else {
      __result.arguments.put("isMobileVerified", false);
    }
    if (savedStateHandle.contains("lastName")) {
      String lastName;
      lastName = savedStateHandle.get("lastName");
      if (lastName == null) {
        throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lastName", lastName);
    } else {
      __result.arguments.put("lastName", "");
    }
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", "");
    }
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = savedStateHandle.get("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", "");
    }
    if (savedStateHandle.contains("isTermsAccepted")) {
      boolean isTermsAccepted = savedStateHandle.get("isTermsAccepted");
      __result.arguments.put("isTermsAccepted", isTermsAccepted);
    } else {
      __result.arguments.put("isTermsAccepted", false);
    }
    if (savedStateHandle.contains("isMarketingViaMobileEnabled")) {
      boolean isMarketingViaMobileEnabled = savedStateHandle.get("isMarketingViaMobileEnabled");
      __result.arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
    } else {
      __result.arguments.put("isMarketingViaMobileEnabled", false);
    }
    if (savedStateHandle.contains("isMarketingViaEmailEnabled")) {
      boolean isMarketingViaEmailEnabled = savedStateHandle.get("isMarketingViaEmailEnabled");
      __result.arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
    } else {
      __result.arguments.put("isMarketingViaEmailEnabled", false);
    }
    return __result;
  }

  /**
   * Each instance built by the factories has all eleven keys, so these getters read a value that
   * was set there; the casts rely on each key holding its declared type.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsExistingUser() {
    return (boolean) arguments.get("isExistingUser");
  }

  /**
   * Null when the source had no apiKey or held null under that key; callers have to handle both
   * the same way.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public ApiKey getApiKey() {
    return (ApiKey) arguments.get("apiKey");
  }

  /**
   * Never null for instances from the factories or from a Builder whose setter was called, since
   * both reject null and default to "".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getFirstName() {
    return (String) arguments.get("firstName");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMobileVerified() {
    return (boolean) arguments.get("isMobileVerified");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getLastName() {
    return (String) arguments.get("lastName");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTermsAccepted() {
    return (boolean) arguments.get("isTermsAccepted");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMarketingViaMobileEnabled() {
    return (boolean) arguments.get("isMarketingViaMobileEnabled");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMarketingViaEmailEnabled() {
    return (boolean) arguments.get("isMarketingViaEmailEnabled");
  }

  /**
   * Requires the exact same runtime class, then compares each argument twice: first whether both
   * maps contain the key, then the value through the typed getter.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignUpFragmentArgs that = (SignUpFragmentArgs) object;
    // The presence check comes first so two instances differ if only one map holds a key, even
    // when the getter values would match.
    if (arguments.containsKey("isExistingUser") != that.arguments.containsKey("isExistingUser")) {
      return false;
    }
    if (getIsExistingUser() != that.getIsExistingUser()) {
      return false;
    }
    if (arguments.containsKey("apiKey") != that.arguments.containsKey("apiKey")) {
      return false;
    }
    // Null-safe: two null ApiKeys are equal, and a null on only one side makes the instances
    // unequal; non-null keys compare with ApiKey.equals.
    if (getApiKey() != null ? !getApiKey().equals(that.getApiKey()) : that.getApiKey() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    // The String arguments repeat the null-safe pattern, so userId "" and userId null count as
    // different values.
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
      return false;
    }
    if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
      return false;
    }
    if (arguments.containsKey("isMobileVerified") != that.arguments.containsKey("isMobileVerified")) {
      return false;
    }
    if (getIsMobileVerified() != that.getIsMobileVerified()) {
      return false;
    }
    if (arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
      return false;
    }
    if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    if (arguments.containsKey("isTermsAccepted") != that.arguments.containsKey("isTermsAccepted")) {
      return false;
    }
    if (getIsTermsAccepted() != that.getIsTermsAccepted()) {
      return false;
    }
    if (arguments.containsKey("isMarketingViaMobileEnabled") != that.arguments.containsKey("isMarketingViaMobileEnabled")) {
      return false;
    }
    if (getIsMarketingViaMobileEnabled() != that.getIsMarketingViaMobileEnabled()) {
      return false;
    }
    if (arguments.containsKey("isMarketingViaEmailEnabled") != that.arguments.containsKey("isMarketingViaEmailEnabled")) {
      return false;
    }
    if (getIsMarketingViaEmailEnabled() != that.getIsMarketingViaEmailEnabled()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the arguments in the order equals checks them, multiplying by 31 at each step, with
   * booleans as 1 or 0 and nulls as 0; for defaults, isExistingUser false gives 31, a null apiKey
   * gives 961, and an empty userId gives 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsExistingUser() ? 1 : 0);
    result = 31 * result + (getApiKey() != null ? getApiKey().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
    result = 31 * result + (getIsMobileVerified() ? 1 : 0);
    result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + (getIsTermsAccepted() ? 1 : 0);
    result = 31 * result + (getIsMarketingViaMobileEnabled() ? 1 : 0);
    result = 31 * result + (getIsMarketingViaEmailEnabled() ? 1 : 0);
    return result;
  }

  /**
   * String concatenation prints a null apiKey as "null" and an empty name field as nothing between
   * the separators.
   */
  @Override
  public String toString() {
    return "SignUpFragmentArgs{"
        + "isExistingUser=" + getIsExistingUser()
        + ", apiKey=" + getApiKey()
        + ", userId=" + getUserId()
        + ", firstName=" + getFirstName()
        + ", isMobileVerified=" + getIsMobileVerified()
        + ", lastName=" + getLastName()
        + ", email=" + getEmail()
        + ", mobileNumber=" + getMobileNumber()
        + ", isTermsAccepted=" + getIsTermsAccepted()
        + ", isMarketingViaMobileEnabled=" + getIsMarketingViaMobileEnabled()
        + ", isMarketingViaEmailEnabled=" + getIsMarketingViaEmailEnabled()
        + "}";
  }

  /**
   * Writes all eleven keys even when the map lacks some, so a Bundle from this method always has
   * every argument that fromBundle looks for.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("isExistingUser")) {
      boolean isExistingUser = (boolean) arguments.get("isExistingUser");
      __outBundle.putBoolean("isExistingUser", isExistingUser);
    } else {
      __outBundle.putBoolean("isExistingUser", false);
    }
    if (arguments.containsKey("apiKey")) {
      ApiKey apiKey = (ApiKey) arguments.get("apiKey");
      // A null apiKey takes the Parcelable branch whatever the ApiKey type, and
      // Parcelable.class.cast passes null through, so the Bundle ends up holding null under this
      // key.
      if (Parcelable.class.isAssignableFrom(ApiKey.class) || apiKey == null) {
        __outBundle.putParcelable("apiKey", (Parcelable) Parcelable.class.cast(apiKey));
      } else if (Serializable.class.isAssignableFrom(ApiKey.class)) {
        // Reached only when ApiKey is not Parcelable but is Serializable and the value is
        // non-null.
        __outBundle.putSerializable("apiKey", (Serializable) Serializable.class.cast(apiKey));
      } else {
        throw new UnsupportedOperationException(ApiKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing apiKey is still written, as a null entry, so containsKey on the Bundle is true
      // afterwards.
      __outBundle.putSerializable("apiKey", null);
    }
    // Strings are put as stored; the map only ever holds non-null strings here because the
    // factories and setters reject null.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __outBundle.putString("userId", userId);
    } else {
      __outBundle.putString("userId", "");
    }
    if (arguments.containsKey("firstName")) {
      String firstName = (String) arguments.get("firstName");
      __outBundle.putString("firstName", firstName);
    } else {
      __outBundle.putString("firstName", "");
    }
    if (arguments.containsKey("isMobileVerified")) {
      boolean isMobileVerified = (boolean) arguments.get("isMobileVerified");
      __outBundle.putBoolean("isMobileVerified", isMobileVerified);
    } else {
      __outBundle.putBoolean("isMobileVerified", false);
    }
    if (arguments.containsKey("lastName")) {
      String lastName = (String) arguments.get("lastName");
      __outBundle.putString("lastName", lastName);
    } else {
      __outBundle.putString("lastName", "");
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __outBundle.putString("email", email);
    } else {
      __outBundle.putString("email", "");
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __outBundle.putString("mobileNumber", mobileNumber);
    } else {
      __outBundle.putString("mobileNumber", "");
    }
    if (arguments.containsKey("isTermsAccepted")) {
      boolean isTermsAccepted = (boolean) arguments.get("isTermsAccepted");
      __outBundle.putBoolean("isTermsAccepted", isTermsAccepted);
    } else {
      __outBundle.putBoolean("isTermsAccepted", false);
    }
    if (arguments.containsKey("isMarketingViaMobileEnabled")) {
      boolean isMarketingViaMobileEnabled = (boolean) arguments.get("isMarketingViaMobileEnabled");
      __outBundle.putBoolean("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
    } else {
      __outBundle.putBoolean("isMarketingViaMobileEnabled", false);
    }
    if (arguments.containsKey("isMarketingViaEmailEnabled")) {
      boolean isMarketingViaEmailEnabled = (boolean) arguments.get("isMarketingViaEmailEnabled");
      __outBundle.putBoolean("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
    } else {
      __outBundle.putBoolean("isMarketingViaEmailEnabled", false);
    }
    return __outBundle;
  }

  /**
   * Same key order, defaults and ApiKey branching as toBundle, but stores values with
   * SavedStateHandle.set into a fresh handle.
   */
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("isExistingUser")) {
      boolean isExistingUser = (boolean) arguments.get("isExistingUser");
      __outSavedStateHandle.set("isExistingUser", isExistingUser);
    } else {
      __outSavedStateHandle.set("isExistingUser", false);
    }
    if (arguments.containsKey("apiKey")) {
      ApiKey apiKey = (ApiKey) arguments.get("apiKey");
      // As in toBundle, a null apiKey is cast to Parcelable and stored as null instead of reaching
      // the exception.
      if (Parcelable.class.isAssignableFrom(ApiKey.class) || apiKey == null) {
        __outSavedStateHandle.set("apiKey", (Parcelable) Parcelable.class.cast(apiKey));
      } else if (Serializable.class.isAssignableFrom(ApiKey.class)) {
        __outSavedStateHandle.set("apiKey", (Serializable) Serializable.class.cast(apiKey));
      } else {
        throw new UnsupportedOperationException(ApiKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is set even when absent, so a later fromSavedStateHandle sees it present with a
      // null value, which it accepts for apiKey.
      __outSavedStateHandle.set("apiKey", null);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __outSavedStateHandle.set("userId", userId);
    } else {
      __outSavedStateHandle.set("userId", "");
    }
    if (arguments.containsKey("firstName")) {
      String firstName = (String) arguments.get("firstName");
      __outSavedStateHandle.set("firstName", firstName);
    } else {
      __outSavedStateHandle.set("firstName", "");
    }
    if (arguments.containsKey("isMobileVerified")) {
      boolean isMobileVerified = (boolean) arguments.get("isMobileVerified");
      __outSavedStateHandle.set("isMobileVerified", isMobileVerified);
    } else {
      __outSavedStateHandle.set("isMobileVerified", false);
    }
    if (arguments.containsKey("lastName")) {
      String lastName = (String) arguments.get("lastName");
      __outSavedStateHandle.set("lastName", lastName);
    } else {
      __outSavedStateHandle.set("lastName", "");
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __outSavedStateHandle.set("email", email);
    } else {
      __outSavedStateHandle.set("email", "");
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __outSavedStateHandle.set("mobileNumber", mobileNumber);
    } else {
      __outSavedStateHandle.set("mobileNumber", "");
    }
    if (arguments.containsKey("isTermsAccepted")) {
      boolean isTermsAccepted = (boolean) arguments.get("isTermsAccepted");
      __outSavedStateHandle.set("isTermsAccepted", isTermsAccepted);
    } else {
      __outSavedStateHandle.set("isTermsAccepted", false);
    }
    if (arguments.containsKey("isMarketingViaMobileEnabled")) {
      boolean isMarketingViaMobileEnabled = (boolean) arguments.get("isMarketingViaMobileEnabled");
      __outSavedStateHandle.set("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
    } else {
      __outSavedStateHandle.set("isMarketingViaMobileEnabled", false);
    }
    if (arguments.containsKey("isMarketingViaEmailEnabled")) {
      boolean isMarketingViaEmailEnabled = (boolean) arguments.get("isMarketingViaEmailEnabled");
      __outSavedStateHandle.set("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
    } else {
      __outSavedStateHandle.set("isMarketingViaEmailEnabled", false);
    }
    return __outSavedStateHandle;
  }

  /**
   * Holds its own map, separate from any instance, and is the only way besides the two factories
   * to create SignUpFragmentArgs.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, so only the setters called afterwards
     * change values in the copy.
     */
    public Builder(@NonNull SignUpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; keys that are never set are absent in the built instance, and
     * toBundle and toSavedStateHandle then write their defaults for them.
     */
    public Builder() {
    }

    /**
     * The constructor copies the map, so the same Builder can keep changing values and build more
     * instances without affecting earlier ones.
     */
    @NonNull
    public SignUpFragmentArgs build() {
      SignUpFragmentArgs result = new SignUpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsExistingUser(boolean isExistingUser) {
      // A boolean setter stores the value boxed, and a later call for the same key replaces the
      // earlier one.
      this.arguments.put("isExistingUser", isExistingUser);
      return this;
    }

    /**
     * Null is allowed and stored as a real entry, so the key counts as present in equals even when
     * its value is null.
     */
    @NonNull
    public Builder setApiKey(@Nullable ApiKey apiKey) {
      this.arguments.put("apiKey", apiKey);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      // Checked at call time so null never enters the map through the Builder, keeping the
      // @NonNull getters consistent with fromBundle.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public Builder setFirstName(@NonNull String firstName) {
      if (firstName == null) {
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstName", firstName);
      return this;
    }

    @NonNull
    public Builder setIsMobileVerified(boolean isMobileVerified) {
      this.arguments.put("isMobileVerified", isMobileVerified);
      return this;
    }

    @NonNull
    public Builder setLastName(@NonNull String lastName) {
      if (lastName == null) {
        throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastName", lastName);
      return this;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public Builder setIsTermsAccepted(boolean isTermsAccepted) {
      this.arguments.put("isTermsAccepted", isTermsAccepted);
      return this;
    }

    @NonNull
    public Builder setIsMarketingViaMobileEnabled(boolean isMarketingViaMobileEnabled) {
      this.arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
      return this;
    }

    @NonNull
    public Builder setIsMarketingViaEmailEnabled(boolean isMarketingViaEmailEnabled) {
      this.arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
      return this;
    }

    /**
     * These getters read the Builder's current map; a key that has never been set or copied in has
     * no entry to unbox or cast.
     */
    public boolean getIsExistingUser() {
      return (boolean) arguments.get("isExistingUser");
    }

    /**
     * Returns null both when apiKey was set to null and when it was never set.
     */
    @Nullable
    public ApiKey getApiKey() {
      return (ApiKey) arguments.get("apiKey");
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @NonNull
    public String getFirstName() {
      return (String) arguments.get("firstName");
    }

    public boolean getIsMobileVerified() {
      return (boolean) arguments.get("isMobileVerified");
    }

    @NonNull
    public String getLastName() {
      return (String) arguments.get("lastName");
    }

    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    public boolean getIsTermsAccepted() {
      return (boolean) arguments.get("isTermsAccepted");
    }

    public boolean getIsMarketingViaMobileEnabled() {
      return (boolean) arguments.get("isMarketingViaMobileEnabled");
    }

    public boolean getIsMarketingViaEmailEnabled() {
      return (boolean) arguments.get("isMarketingViaEmailEnabled");
    }
  }
}
