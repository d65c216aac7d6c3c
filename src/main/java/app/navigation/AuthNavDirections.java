/*
 * Builds NavDirections objects, each pairing an action id from R.id with a Bundle of arguments.
 * Actions without arguments come back as ActionOnlyNavDirections, while the three nested classes
 * keep their arguments in a private map keyed by argument name. Required values enter through a
 * private constructor and optional ones through chainable setters that return the same object.
 * getArguments copies that map into a new Bundle and writes a default for each optional argument
 * that was never set. The getters, equals, hashCode and toString all read the map rather than the
 * Bundle.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ApiKey;

import java.io.Serializable;
import java.util.HashMap;

public class AuthNavDirections {
  /**
   * Private so the holder is never instantiated; every direction is obtained through the static
   * methods below.
   */
  private AuthNavDirections() {
  }

  /**
   * verifyId must be non-null or the constructor throws IllegalArgumentException; the remaining
   * arguments can be chained on afterwards, for example actionToOtpSheet(id, true,
   * false).setEmail(mail).setUsername(name).
   */
  @NonNull
  public static ActionToOtpSheet actionToOtpSheet(@NonNull String verifyId, boolean isFromRegister,
      boolean isExistingUser) {
    return new ActionToOtpSheet(verifyId, isFromRegister, isExistingUser);
  }

  /**
   * Only status is required here; imageUrl and description stay unset until their setters are
   * called and are then written to the Bundle as null.
   */
  @NonNull
  public static ActionToEmailVerificationResultFragment actionToEmailVerificationResultFragment(
      int status) {
    return new ActionToEmailVerificationResultFragment(status);
  }

  /**
   * Carries no arguments, so ActionOnlyNavDirections is enough and its Bundle is empty.
   */
  @NonNull
  public static NavDirections actionToEmailVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_emailVerificationFragment);
  }

  @NonNull
  public static NavDirections actionToWelcomeLoyaltyFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_welcome_loyalty_fragment);
  }

  /**
   * The token is required; passing null throws IllegalArgumentException from the constructor
   * before any object is returned.
   */
  @NonNull
  public static ActionResetPassword actionResetPassword(@NonNull String resetToken) {
    return new ActionResetPassword(resetToken);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_report_problem_sheet_fragment);
  }

  /**
   * Three arguments are present from construction on, while the other nine enter the map only when
   * their setter runs. Calling a setter twice keeps the last value, because put replaces the
   * earlier entry.
   */
  public static class ActionToOtpSheet implements NavDirections {
    /**
     * Holds boxed values keyed by argument name; whether a key is present is what separates "set"
     * from "not set" in getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionToOtpSheet(@NonNull String verifyId, boolean isFromRegister,
        boolean isExistingUser) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects
      // a null from a caller.
      if (verifyId == null) {
        throw new IllegalArgumentException("Argument \"verifyId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("verifyId", verifyId);
      // The primitives are autoboxed to Boolean here, which is the type the getters and
      // getArguments cast back to.
      arguments.put("isFromRegister", isFromRegister);
      arguments.put("isExistingUser", isExistingUser);
    }

    /**
     * Replaces the required verifyId with the same null check as the constructor and returns this
     * so calls can be chained.
     */
    @NonNull
    public ActionToOtpSheet setVerifyId(@NonNull String verifyId) {
      if (verifyId == null) {
        throw new IllegalArgumentException("Argument \"verifyId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("verifyId", verifyId);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setIsFromRegister(boolean isFromRegister) {
      arguments.put("isFromRegister", isFromRegister);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setIsExistingUser(boolean isExistingUser) {
      arguments.put("isExistingUser", isExistingUser);
      return this;
    }

    /**
     * The same null check guards every optional String setter, so a String argument that is
     * present in the map is never null.
     */
    @NonNull
    public ActionToOtpSheet setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setFirstName(@NonNull String firstName) {
      if (firstName == null) {
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("firstName", firstName);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setLastName(@NonNull String lastName) {
      if (lastName == null) {
        throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("lastName", lastName);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    /**
     * The boolean setters need no null check because a primitive cannot be null.
     */
    @NonNull
    public ActionToOtpSheet setIsMarketingViaMobileEnabled(boolean isMarketingViaMobileEnabled) {
      arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
      return this;
    }

    @NonNull
    public ActionToOtpSheet setIsMarketingViaEmailEnabled(boolean isMarketingViaEmailEnabled) {
      arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
      return this;
    }

    /**
     * Accepts null and stores it, so the key becomes present with a null value; getArguments then
     * writes a null Parcelable for it.
     */
    @NonNull
    public ActionToOtpSheet setApiKey(@Nullable ApiKey apiKey) {
      arguments.put("apiKey", apiKey);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so setter calls made later do not change a Bundle
      // that was already returned.
      Bundle __result = new Bundle();
      // The constructor always puts the three required keys, which is why they have no default
      // branch.
      if (arguments.containsKey("verifyId")) {
        __result.putString("verifyId", (String) arguments.get("verifyId"));
      }
      if (arguments.containsKey("isFromRegister")) {
        __result.putBoolean("isFromRegister", (Boolean) arguments.get("isFromRegister"));
      }
      if (arguments.containsKey("isExistingUser")) {
        __result.putBoolean("isExistingUser", (Boolean) arguments.get("isExistingUser"));
      }
      // An unset optional String is written as an empty string. For example, if only
      // setEmail("a@b") was called, email is "a@b" and username, userId, firstName, lastName and
      // mobileNumber are all "".
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      } else {
        __result.putString("username", "");
      }
      if (arguments.containsKey("userId")) {
        __result.putString("userId", (String) arguments.get("userId"));
      } else {
        __result.putString("userId", "");
      }
      if (arguments.containsKey("firstName")) {
        __result.putString("firstName", (String) arguments.get("firstName"));
      } else {
        __result.putString("firstName", "");
      }
      if (arguments.containsKey("lastName")) {
        __result.putString("lastName", (String) arguments.get("lastName"));
      } else {
        __result.putString("lastName", "");
      }
      if (arguments.containsKey("email")) {
        __result.putString("email", (String) arguments.get("email"));
      } else {
        __result.putString("email", "");
      }
      if (arguments.containsKey("mobileNumber")) {
        __result.putString("mobileNumber", (String) arguments.get("mobileNumber"));
      } else {
        __result.putString("mobileNumber", "");
      }
      // Unset marketing flags are written as false.
      if (arguments.containsKey("isMarketingViaMobileEnabled")) {
        __result.putBoolean("isMarketingViaMobileEnabled", (Boolean) arguments.get("isMarketingViaMobileEnabled"));
      } else {
        __result.putBoolean("isMarketingViaMobileEnabled", false);
      }
      if (arguments.containsKey("isMarketingViaEmailEnabled")) {
        __result.putBoolean("isMarketingViaEmailEnabled", (Boolean) arguments.get("isMarketingViaEmailEnabled"));
      } else {
        __result.putBoolean("isMarketingViaEmailEnabled", false);
      }
      if (arguments.containsKey("apiKey")) {
        ApiKey apiKey = (ApiKey) arguments.get("apiKey");
        // The ApiKey class type decides how the value is written, and Parcelable is tested first,
        // so a class implementing both goes in as Parcelable. A null value always takes this
        // branch, because Class.cast passes null through.
        if (Parcelable.class.isAssignableFrom(ApiKey.class) || apiKey == null) {
          __result.putParcelable("apiKey", (Parcelable) Parcelable.class.cast(apiKey));
        } else if (Serializable.class.isAssignableFrom(ApiKey.class)) {
          __result.putSerializable("apiKey", (Serializable) Serializable.class.cast(apiKey));
        } else {
          // Reached only for a non-null key whose class implements neither interface, and it is
          // checked again on every call.
          throw new UnsupportedOperationException(ApiKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setApiKey was never called, the Bundle still holds an apiKey entry with a null
        // value.
        __result.putSerializable("apiKey", null);
      }
      return __result;
    }

    /**
     * This id is constant for the class and is also folded into equals, hashCode and toString.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_otp_sheet;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getVerifyId() {
      // Getters read the map, not the Bundle, so they reflect the latest setter call and do not
      // see getArguments' defaults.
      return (String) arguments.get("verifyId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRegister() {
      // The cast unboxes a Boolean; this key is always present because the constructor sets it.
      return (Boolean) arguments.get("isFromRegister");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExistingUser() {
      return (Boolean) arguments.get("isExistingUser");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUsername() {
      // Returns the stored value, or null if setUsername was never called, whereas getArguments
      // writes "" for the same case.
      return (String) arguments.get("username");
    }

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
    public boolean getIsMarketingViaMobileEnabled() {
      return (Boolean) arguments.get("isMarketingViaMobileEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMarketingViaEmailEnabled() {
      return (Boolean) arguments.get("isMarketingViaEmailEnabled");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ApiKey getApiKey() {
      // Returns null both when the key was never set and when null was set; equals tells the two
      // apart by key presence.
      return (ApiKey) arguments.get("apiKey");
    }

    /**
     * Each argument is compared in two steps, first key presence and then value. So an object on
     * which setEmail("") was called does not equal one where email was never set, even though both
     * Bundles carry "".
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses an exact class match rather than instanceof, so only another ActionToOtpSheet can be
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOtpSheet that = (ActionToOtpSheet) object;
      if (arguments.containsKey("apiKey") != that.arguments.containsKey("apiKey")) {
        return false;
      }
      if (getApiKey() != null ? !getApiKey().equals(that.getApiKey()) : that.getApiKey() != null) {
        return false;
      }
      if (arguments.containsKey("verifyId") != that.arguments.containsKey("verifyId")) {
        return false;
      }
      if (getVerifyId() != null ? !getVerifyId().equals(that.getVerifyId()) : that.getVerifyId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromRegister") != that.arguments.containsKey("isFromRegister")) {
        return false;
      }
      if (getIsFromRegister() != that.getIsFromRegister()) {
        return false;
      }
      if (arguments.containsKey("isExistingUser") != that.arguments.containsKey("isExistingUser")) {
        return false;
      }
      if (getIsExistingUser() != that.getIsExistingUser()) {
        return false;
      }
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
        return false;
      }
      if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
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
      // Both objects are the same class by this point, so their action ids are the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a running total with the multiplier 31, in the same order as equals
     * and ending with the action id; nulls add 0 and booleans add 1 or 0. Key presence is not
     * hashed, so objects that equals separates only by presence share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getApiKey() != null ? getApiKey().hashCode() : 0);
      result = 31 * result + (getVerifyId() != null ? getVerifyId().hashCode() : 0);
      result = 31 * result + (getIsFromRegister() ? 1 : 0);
      result = 31 * result + (getIsExistingUser() ? 1 : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
      result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getIsMarketingViaMobileEnabled() ? 1 : 0);
      result = 31 * result + (getIsMarketingViaEmailEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every value through the getters, so the text shows the map contents, including
      // nulls, and not the Bundle defaults.
      return "ActionToOtpSheet(actionId=" + getActionId() + "){"
          + "apiKey=" + getApiKey()
          + ", verifyId=" + getVerifyId()
          + ", isFromRegister=" + getIsFromRegister()
          + ", isExistingUser=" + getIsExistingUser()
          + ", username=" + getUsername()
          + ", userId=" + getUserId()
          + ", firstName=" + getFirstName()
          + ", lastName=" + getLastName()
          + ", email=" + getEmail()
          + ", mobileNumber=" + getMobileNumber()
          + ", isMarketingViaMobileEnabled=" + getIsMarketingViaMobileEnabled()
          + ", isMarketingViaEmailEnabled=" + getIsMarketingViaEmailEnabled()
          + "}";
    }
  }

  /**
   * The int status is required and set by the constructor; imageUrl and description are optional
   * and may be set to null.
   */
  public static class ActionToEmailVerificationResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToEmailVerificationResultFragment(int status) {
      arguments.put("status", status);
    }

    @NonNull
    public ActionToEmailVerificationResultFragment setStatus(int status) {
      arguments.put("status", status);
      return this;
    }

    /**
     * No null check, since null is an accepted value; the key becomes present either way.
     */
    @NonNull
    public ActionToEmailVerificationResultFragment setImageUrl(@Nullable String imageUrl) {
      arguments.put("imageUrl", imageUrl);
      return this;
    }

    @NonNull
    public ActionToEmailVerificationResultFragment setDescription(
        @Nullable String description) {
      arguments.put("description", description);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so status has no default branch.
      if (arguments.containsKey("status")) {
        __result.putInt("status", (Integer) arguments.get("status"));
      }
      if (arguments.containsKey("imageUrl")) {
        // An unset imageUrl is still written, as a null String, so the Bundle always contains this
        // key.
        __result.putString("imageUrl", (String) arguments.get("imageUrl"));
      } else {
        __result.putString("imageUrl", null);
      }
      if (arguments.containsKey("description")) {
        __result.putString("description", (String) arguments.get("description"));
      } else {
        __result.putString("description", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_emailVerificationResultFragment;
    }

    @SuppressWarnings("unchecked")
    public int getStatus() {
      // Unboxes the stored Integer; status is always present from the constructor, so the cast has
      // a value to read.
      return (Integer) arguments.get("status");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToEmailVerificationResultFragment that = (ActionToEmailVerificationResultFragment) object;
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      // Compared as primitives after unboxing, so == is a value comparison here.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The int is added directly into the 31-multiplier fold rather than through a hashCode call.
      result = 31 * result + getStatus();
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToEmailVerificationResultFragment(actionId=" + getActionId() + "){"
          + "status=" + getStatus()
          + ", imageUrl=" + getImageUrl()
          + ", description=" + getDescription()
          + "}";
    }
  }

  /**
   * Carries exactly one argument, required at construction and replaceable only through
   * setResetToken with the same null check.
   */
  public static class ActionResetPassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionResetPassword(@NonNull String resetToken) {
      if (resetToken == null) {
        throw new IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.");
      }
      arguments.put("resetToken", resetToken);
    }

    @NonNull
    public ActionResetPassword setResetToken(@NonNull String resetToken) {
      if (resetToken == null) {
        throw new IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.");
      }
      arguments.put("resetToken", resetToken);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true once constructed, because the constructor rejects null before storing the key.
      if (arguments.containsKey("resetToken")) {
        __result.putString("resetToken", (String) arguments.get("resetToken"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reset_password;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getResetToken() {
      return (String) arguments.get("resetToken");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResetPassword that = (ActionResetPassword) object;
      // Key presence is compared first, matching the two-step pattern of the other classes.
      if (arguments.containsKey("resetToken") != that.arguments.containsKey("resetToken")) {
        return false;
      }
      if (getResetToken() != null ? !getResetToken().equals(that.getResetToken()) : that.getResetToken() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starting from 1, a token whose hashCode is h gives 31 * (31 + h) + actionId, with int
      // overflow wrapping silently.
      int result = 1;
      result = 31 * result + (getResetToken() != null ? getResetToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResetPassword(actionId=" + getActionId() + "){"
          + "resetToken=" + getResetToken()
          + "}";
    }
  }
}
