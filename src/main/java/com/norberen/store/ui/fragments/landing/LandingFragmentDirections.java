/*
 * Builds the navigation requests the landing screen can fire. The outer class is a holder of
 * static factories: two wrap a local action id with no arguments, and the others delegate to
 * AuthNavDirections and return its objects unchanged. The nested ActionToSignupFragment collects
 * optional sign-up values through chained setters into one map. Its getArguments later turns that
 * map into a Bundle, filling defaults for anything never set. Its equals, hashCode and toString
 * read the same map through the typed getters, so the boolean values must be set before those are
 * used.
 */
package com.norberen.store.ui.fragments.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ApiKey;

import app.navigation.AuthNavDirections;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class LandingFragmentDirections {
    /**
     * Private so the holder is never instantiated; every other member is static or a nested class.
     */
    private LandingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToLoginFragment() {
        // The login action carries no arguments, so the plain ActionOnlyNavDirections wrapper
        // around the action id is enough.
        return new ActionOnlyNavDirections(R.id.action_to_login_fragment);
    }

    @NonNull
    public static ActionToSignupFragment actionToSignupFragment() {
        return new ActionToSignupFragment();
    }

    @NonNull
    public static AuthNavDirections.ActionResetPassword actionResetPassword(@NonNull String emailAddress) {
        // Hands off to AuthNavDirections, so the returned object, its action id and how it packs
        // the address are decided there, not here.
        return AuthNavDirections.actionResetPassword( emailAddress);
    }

    @NonNull
    public static NavDirections actionToReportProblemSheetFragment() {
        return AuthNavDirections.actionToReportProblemSheetFragment();
    }

    @NonNull
    public static AuthNavDirections.ActionToEmailVerificationResultFragment actionToEmailVerificationResultFragment(
            int deliveryType) {
        // The delivery type is passed through as a raw int with no range check in this method.
        return AuthNavDirections.actionToEmailVerificationResultFragment( deliveryType);
    }

    @NonNull
    public static NavDirections actionToEmailVerificationFragment() {
        return AuthNavDirections.actionToEmailVerificationFragment();
    }

    @NonNull
    public static AuthNavDirections.ActionToOtpSheet actionToOtpSheet(@NonNull String mobileNumber,
            boolean isExistingUser, boolean isMobileVerified) {
        // Passes the three values in the order AuthNavDirections declares them; swapping the two
        // booleans would still compile but change their meaning.
        return AuthNavDirections.actionToOtpSheet( mobileNumber, isExistingUser, isMobileVerified);
    }

    @NonNull
    public static NavDirections actionToSupportFragment() {
        // Like the login action, this uses a local action id rather than delegating to
        // AuthNavDirections.
        return new ActionOnlyNavDirections(R.id.action_to_support_fragment);
    }

    @NonNull
    public static NavDirections actionToWelcomeLoyaltyFragment() {
        return AuthNavDirections.actionToWelcomeLoyaltyFragment();
    }

    /**
     * Direction to the sign-up screen whose eleven arguments are all optional; instances come only
     * from actionToSignupFragment because the constructor is private.
     */
    public static class ActionToSignupFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. A key's presence records that its setter ran,
         * which getArguments and equals both rely on.
         */
        private final HashMap arguments = new HashMap();

        private ActionToSignupFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setIsExistingUser(boolean isExistingUser) {
            // The primitive is boxed to a Boolean on the way in; the unchecked warning is
            // suppressed because the map is raw, and returning this lets setters be chained.
            this.arguments.put("isExistingUser", isExistingUser);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setApiKey(@Nullable ApiKey apiKey) {
            // Null is accepted and stored as a real entry, so a later getArguments sees the key
            // present and writes it through the Parcelable branch with a null value.
            this.arguments.put("apiKey", apiKey);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setUserId(@NonNull String userId) {
            // The @NonNull annotation is not checked at run time, so this explicit test turns a
            // null into an IllegalArgumentException before it can enter the map; the same guard
            // repeats in the other four String setters.
            if (userId == null) {
                throw new IllegalArgumentException(
                        "Argument \"userId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("userId", userId);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setFirstName(@NonNull String firstName) {
            if (firstName == null) {
                throw new IllegalArgumentException(
                        "Argument \"firstName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("firstName", firstName);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setIsMobileVerified(boolean isMobileVerified) {
            this.arguments.put("isMobileVerified", isMobileVerified);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setLastName(@NonNull String lastName) {
            if (lastName == null) {
                throw new IllegalArgumentException(
                        "Argument \"lastName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("lastName", lastName);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setEmail(@NonNull String email) {
            if (email == null) {
                throw new IllegalArgumentException(
                        "Argument \"email\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("email", email);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setMobileNumber(@NonNull String mobileNumber) {
            if (mobileNumber == null) {
                throw new IllegalArgumentException(
                        "Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("mobileNumber", mobileNumber);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setIsTermsAccepted(boolean isTermsAccepted) {
            this.arguments.put("isTermsAccepted", isTermsAccepted);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setIsMarketingViaMobileEnabled(
                boolean isMarketingViaMobileEnabled) {
            this.arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToSignupFragment setIsMarketingViaEmailEnabled(
                boolean isMarketingViaEmailEnabled) {
            this.arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call and writes all eleven keys: a value that was set
            // is copied, otherwise booleans default to false and strings to an empty string. For
            // example, after only setEmail the Bundle holds that email, false for all five flags
            // and empty strings for the other four strings.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isExistingUser")) {
                // The stored value came from a primitive parameter, so it is never null and
                // unboxes without error.
                Boolean isExistingUser = (Boolean) this.arguments.get("isExistingUser");
                __result.putBoolean("isExistingUser", isExistingUser);
            } else {
                __result.putBoolean("isExistingUser", false);
            }
            if (this.arguments.containsKey("apiKey")) {
                ApiKey apiKey = (ApiKey) this.arguments.get("apiKey");
                // The type checks are made on the ApiKey class, not the instance, so the same
                // branch is taken on every call; a null value also goes through putParcelable,
                // because null casts to Parcelable whatever the class.
                if (Parcelable.class.isAssignableFrom(ApiKey.class) || apiKey == null) {
                    __result.putParcelable("apiKey", (Parcelable) Parcelable.class.cast(apiKey));
                } else if (Serializable.class.isAssignableFrom(ApiKey.class)) {
                    __result.putSerializable("apiKey", (Serializable) Serializable.class.cast(
                            apiKey));
                } else {
                    // Reached only when ApiKey implements neither interface and the value is
                    // non-null.
                    throw new UnsupportedOperationException(ApiKey.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no apiKey set the key is still written, as a null Serializable, so a reader
                // finds the key present with a null value.
                __result.putSerializable("apiKey", (Serializable) null);
            }
            if (this.arguments.containsKey("userId")) {
                String userId = (String) this.arguments.get("userId");
                __result.putString("userId", userId);
            } else {
                __result.putString("userId", "");
            }
            if (this.arguments.containsKey("firstName")) {
                String firstName = (String) this.arguments.get("firstName");
                __result.putString("firstName", firstName);
            } else {
                __result.putString("firstName", "");
            }
            if (this.arguments.containsKey("isMobileVerified")) {
                Boolean isMobileVerified = (Boolean) this.arguments.get("isMobileVerified");
                __result.putBoolean("isMobileVerified", isMobileVerified);
            } else {
                __result.putBoolean("isMobileVerified", false);
            }
            if (this.arguments.containsKey("lastName")) {
                String lastName = (String) this.arguments.get("lastName");
                __result.putString("lastName", lastName);
            } else {
                __result.putString("lastName", "");
            }
            if (this.arguments.containsKey("email")) {
                String email = (String) this.arguments.get("email");
                __result.putString("email", email);
            } else {
                __result.putString("email", "");
            }
            if (this.arguments.containsKey("mobileNumber")) {
                String mobileNumber = (String) this.arguments.get("mobileNumber");
                __result.putString("mobileNumber", mobileNumber);
            } else {
                __result.putString("mobileNumber", "");
            }
            if (this.arguments.containsKey("isTermsAccepted")) {
                Boolean isTermsAccepted = (Boolean) this.arguments.get("isTermsAccepted");
                __result.putBoolean("isTermsAccepted", isTermsAccepted);
            } else {
                __result.putBoolean("isTermsAccepted", false);
            }
            if (this.arguments.containsKey("isMarketingViaMobileEnabled")) {
                Boolean isMarketingViaMobileEnabled = (Boolean) this.arguments.get(
                        "isMarketingViaMobileEnabled");
                __result.putBoolean("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
            } else {
                __result.putBoolean("isMarketingViaMobileEnabled", false);
            }
            if (this.arguments.containsKey("isMarketingViaEmailEnabled")) {
                Boolean isMarketingViaEmailEnabled = (Boolean) this.arguments.get(
                        "isMarketingViaEmailEnabled");
                __result.putBoolean("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
            } else {
                __result.putBoolean("isMarketingViaEmailEnabled", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant for every instance, so the action-id test at the end of equals and the last
            // hashCode term are the same for all objects of this class.
            return R.id.action_to_signup_fragment;
        }

        public boolean getIsExistingUser() {
            // Unboxes the stored entry, so calling this before setIsExistingUser throws a
            // NullPointerException; the other four boolean getters follow the same rule.
            return (Boolean) this.arguments.get("isExistingUser");
        }

        @Nullable
        public ApiKey getApiKey() {
            // Returns null both when apiKey was never set and when it was set to null; unlike
            // getArguments, the getters supply no defaults.
            return (ApiKey) this.arguments.get("apiKey");
        }

        @NonNull
        public String getUserId() {
            // Returns null when setUserId was never called, because defaults are applied only in
            // getArguments; the other String getters behave the same way.
            return (String) this.arguments.get("userId");
        }

        @NonNull
        public String getFirstName() {
            return (String) this.arguments.get("firstName");
        }

        public boolean getIsMobileVerified() {
            return (Boolean) this.arguments.get("isMobileVerified");
        }

        @NonNull
        public String getLastName() {
            return (String) this.arguments.get("lastName");
        }

        @NonNull
        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        @NonNull
        public String getMobileNumber() {
            return (String) this.arguments.get("mobileNumber");
        }

        public boolean getIsTermsAccepted() {
            return (Boolean) this.arguments.get("isTermsAccepted");
        }

        public boolean getIsMarketingViaMobileEnabled() {
            return (Boolean) this.arguments.get("isMarketingViaMobileEnabled");
        }

        public boolean getIsMarketingViaEmailEnabled() {
            return (Boolean) this.arguments.get("isMarketingViaEmailEnabled");
        }

        public boolean equals(Object object) {
            // For each key, presence is compared before the value. A key set to false on one side
            // and left unset on the other therefore makes the objects unequal without reading the
            // missing value.
            boolean equal = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSignupFragment that = (ActionToSignupFragment) object;
            // The first two keys share one condition: if the existing-user presence or value
            // differs, or apiKey presence differs, control falls to the else branch and returns
            // false; otherwise the apiKey values get a null-aware comparison.
            if (this.arguments.containsKey("isExistingUser") == that.arguments.containsKey(
                    "isExistingUser") && getIsExistingUser() == that.getIsExistingUser() && this.arguments.containsKey(
                    "apiKey") == that.arguments.containsKey("apiKey")) {
                if (getApiKey() == null ? that.getApiKey() != null : !getApiKey().equals(
                        that.getApiKey())) {
                    return false;
                }
            } else {
                return false;
            }
            if (this.arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                return false;
            }
            // Both sides have the key here, but its value can still be null only if it was never
            // set, which the null-aware test covers.
            if (getUserId() == null ? that.getUserId() != null : !getUserId().equals(
                    that.getUserId())) {
                return false;
            }
            if (this.arguments.containsKey("firstName") != that.arguments.containsKey(
                    "firstName")) {
                return false;
            }
            if (getFirstName() == null ? that.getFirstName() != null : !getFirstName().equals(
                    that.getFirstName())) {
                return false;
            }
            if (this.arguments.containsKey("isMobileVerified") != that.arguments.containsKey(
                    "isMobileVerified")) {
                return false;
            }
            // Reached only when both sides hold this key, so both getters find a stored value to
            // unbox.
            if (getIsMobileVerified() != that.getIsMobileVerified()) {
                return false;
            }
            if (this.arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
                return false;
            }
            if (getLastName() == null ? that.getLastName() != null : !getLastName().equals(
                    that.getLastName())) {
                return false;
            }
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() == null ? that.getEmail() != null : !getEmail().equals(that.getEmail())) {
                return false;
            }
            if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey(
                    "mobileNumber")) {
                return false;
            }
            if (getMobileNumber() == null ? that.getMobileNumber() != null
                    : !getMobileNumber().equals(that.getMobileNumber())) {
                return false;
            }
            if (this.arguments.containsKey("isTermsAccepted") != that.arguments.containsKey(
                    "isTermsAccepted")) {
                return false;
            }
            if (getIsTermsAccepted() != that.getIsTermsAccepted()) {
                return false;
            }
            if (this.arguments.containsKey("isMarketingViaMobileEnabled")
                    != that.arguments.containsKey("isMarketingViaMobileEnabled")) {
                return false;
            }
            if (getIsMarketingViaMobileEnabled() != that.getIsMarketingViaMobileEnabled()) {
                return false;
            }
            if (this.arguments.containsKey("isMarketingViaEmailEnabled")
                    != that.arguments.containsKey("isMarketingViaEmailEnabled")) {
                return false;
            }
            if (getIsMarketingViaEmailEnabled() != that.getIsMarketingViaEmailEnabled()) {
                return false;
            }
            // Both sides are this class with a constant action id, so this test does not change
            // the result.
            if (getActionId() != that.getActionId()) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            // Folds the eleven argument values and the action id with the multiply-by-31 scheme,
            // booleans counting as 1 or 0 and nulls as 0. Starting from 1, a true isExistingUser
            // gives 31 * 1 + 1 = 32 before the apiKey term is added. Key presence is ignored;
            // equal objects still hash alike because equals also requires matching values.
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
            result = 31 * result + getActionId();
            return result;
        }

        public String toString() {
            // Reads through the getters, so unset strings print as null, and an unset boolean
            // makes the call throw as the getters do.
            return "ActionToSignupFragment(actionId=" + getActionId() + "){isExistingUser="
                    + getIsExistingUser() + ", apiKey=" + getApiKey() + ", userId=" + getUserId()
                    + ", firstName=" + getFirstName() + ", isMobileVerified="
                    + getIsMobileVerified() + ", lastName=" + getLastName() + ", email="
                    + getEmail() + ", mobileNumber=" + getMobileNumber() + ", isTermsAccepted="
                    + getIsTermsAccepted() + ", isMarketingViaMobileEnabled="
                    + getIsMarketingViaMobileEnabled() + ", isMarketingViaEmailEnabled="
                    + getIsMarketingViaEmailEnabled() + "}";
        }
    }
}
