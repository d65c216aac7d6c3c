/*
 * Carries ten named navigation arguments for a screen in a single map and implements the AndroidX
 * Navigation NavArgs contract. Instances come from fromBundle or fromSavedStateHandle. Both
 * require verifyId and mobileNumber to be present and non-null, fill the other eight with fixed
 * defaults when absent, and throw IllegalArgumentException otherwise. Typed getters read values
 * back from the map. toBundle and toSavedStateHandle write the same keys out again with the same
 * defaults, so values read in and written out survive the round trip. equals, hashCode and
 * toString all work over these same ten keys.
 */
package app.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Keys in the map are the literal argument names, and every read, write and comparison below
 * spells them out; renaming one key means changing it in each factory, getter, export method,
 * equals, hashCode and toString alike.
 */
public class OtpConfirmFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed value: String for the seven text arguments, Integer
     * for toolBarViewType and Boolean for the two marketing flags. The getters cast what they
     * find, and the int and boolean getters also unbox it. A value of another type therefore gives
     * ClassCastException, and a missing int or boolean key gives NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so callers outside the class can only obtain instances from the two static
     * factories, which leave the map filled with all ten keys.
     */
    private OtpConfirmFragmentArgs() {
    }

    /**
     * Copies the entries of the given map into this instance's own map, so later puts on the
     * argument do not show through here.
     */
    private OtpConfirmFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the required keys first and then the optional ones, returning only after all ten are
     * in the map. A missing required key and any text key mapped to null are both rejected with
     * IllegalArgumentException, while an absent optional key takes its default. Example: a bundle
     * holding only verifyId and mobileNumber yields toolBarViewType 8, five empty strings and both
     * flags false.
     */
    @NonNull
    public static OtpConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OtpConfirmFragmentArgs returnValue = new OtpConfirmFragmentArgs();
        // Set before the first lookup because the Bundle may unparcel its contents on that first
        // read, and it then uses this loader to resolve any classes inside.
        bundle.setClassLoader(OtpConfirmFragmentArgs.class.getClassLoader());
        // verifyId is checked before mobileNumber, so when both are missing the thrown message
        // names verifyId; the throw for a missing key sits in the far else branch below.
        if (bundle.containsKey("verifyId")) {
            String verifyId = bundle.getString("verifyId");
            // containsKey alone is not enough: a key explicitly mapped to null passes it, and
            // getString then returns null, which is rejected here rather than stored.
            if (verifyId == null) {
                throw new IllegalArgumentException("Argument \"verifyId\" is marked as non-null but was passed a null value.");
            } else {
                returnValue.arguments.put("verifyId", verifyId);
                if (bundle.containsKey("mobileNumber")) {
                    String mobileNumber = bundle.getString("mobileNumber");
                    if (mobileNumber == null) {
                        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
                    } else {
                        returnValue.arguments.put("mobileNumber", mobileNumber);
                        // toolBarViewType is optional with default 8; getInt yields a primitive,
                        // so no null check is possible, and a value of another type under this key
                        // reads as 0.
                        if (bundle.containsKey("toolBarViewType")) {
                            int toolBarViewType = bundle.getInt("toolBarViewType");
                            returnValue.arguments.put("toolBarViewType", toolBarViewType);
                        } else {
                            returnValue.arguments.put("toolBarViewType", 8);
                        }

                        // Each optional text argument follows the same pattern: absent becomes the
                        // empty string, present with a null value throws. So a bundle with
                        // firstName mapped to null fails, while one without firstName succeeds
                        // with "".
                        if (bundle.containsKey("firstName")) {
                            String firstName = bundle.getString("firstName");
                            if (firstName == null) {
                                throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("firstName", firstName);
                        } else {
                            returnValue.arguments.put("firstName", "");
                        }

                        if (bundle.containsKey("lastName")) {
                            String lastName = bundle.getString("lastName");
                            if (lastName == null) {
                                throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("lastName", lastName);
                        } else {
                            returnValue.arguments.put("lastName", "");
                        }

                        if (bundle.containsKey("email")) {
                            String email = bundle.getString("email");
                            if (email == null) {
                                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("email", email);
                        } else {
                            returnValue.arguments.put("email", "");
                        }

                        if (bundle.containsKey("dob")) {
                            String dob = bundle.getString("dob");
                            if (dob == null) {
                                throw new IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("dob", dob);
                        } else {
                            returnValue.arguments.put("dob", "");
                        }

                        if (bundle.containsKey("gender")) {
                            String gender = bundle.getString("gender");
                            if (gender == null) {
                                throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("gender", gender);
                        } else {
                            returnValue.arguments.put("gender", "");
                        }

                        // The two flags default to false when absent; getBoolean also returns
                        // false when the stored value is not a boolean, so these reads cannot
                        // throw.
                        if (bundle.containsKey("isMarketingViaMobileEnabled")) {
                            boolean isMarketingViaMobileEnabled = bundle.getBoolean("isMarketingViaMobileEnabled");
                            returnValue.arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
                        } else {
                            returnValue.arguments.put("isMarketingViaMobileEnabled", false);
                        }

                        if (bundle.containsKey("isMarketingViaEmailEnabled")) {
                            boolean isMarketingViaEmailEnabled = bundle.getBoolean("isMarketingViaEmailEnabled");
                            returnValue.arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
                        } else {
                            returnValue.arguments.put("isMarketingViaEmailEnabled", false);
                        }

                        // Only reached with all ten keys stored; every other path above ends in a
                        // throw.
                        return returnValue;
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"verifyId\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Applies the same required, null and default rules as fromBundle, but reads through get plus
     * a cast, with no type coercion. A value of the wrong type under a key therefore throws
     * ClassCastException instead of falling back. Only the text arguments are null-checked, so a
     * toolBarViewType or flag stored as null throws NullPointerException when unboxed.
     */
    @NonNull
    public static OtpConfirmFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OtpConfirmFragmentArgs returnValue = new OtpConfirmFragmentArgs();
        if (savedStateHandle.contains("verifyId")) {
            String verifyId = (String)savedStateHandle.get("verifyId");
            if (verifyId == null) {
                throw new IllegalArgumentException("Argument \"verifyId\" is marked as non-null but was passed a null value.");
            } else {
                returnValue.arguments.put("verifyId", verifyId);
                if (savedStateHandle.contains("mobileNumber")) {
                    String mobileNumber = (String)savedStateHandle.get("mobileNumber");
                    if (mobileNumber == null) {
                        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
                    } else {
                        returnValue.arguments.put("mobileNumber", mobileNumber);
                        if (savedStateHandle.contains("toolBarViewType")) {
                            int toolBarViewType = (Integer)savedStateHandle.get("toolBarViewType");
                            returnValue.arguments.put("toolBarViewType", toolBarViewType);
                        } else {
                            // Same default 8 as fromBundle and both export methods, so the four
                            // places must change together.
                            returnValue.arguments.put("toolBarViewType", 8);
                        }

                        if (savedStateHandle.contains("firstName")) {
                            String firstName = (String)savedStateHandle.get("firstName");
                            if (firstName == null) {
                                throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("firstName", firstName);
                        } else {
                            returnValue.arguments.put("firstName", "");
                        }

                        if (savedStateHandle.contains("lastName")) {
                            String lastName = (String)savedStateHandle.get("lastName");
                            if (lastName == null) {
                                throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("lastName", lastName);
                        } else {
                            returnValue.arguments.put("lastName", "");
                        }

                        if (savedStateHandle.contains("email")) {
                            String email = (String)savedStateHandle.get("email");
                            if (email == null) {
                                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("email", email);
                        } else {
                            returnValue.arguments.put("email", "");
                        }

                        if (savedStateHandle.contains("dob")) {
                            String dob = (String)savedStateHandle.get("dob");
                            if (dob == null) {
                                throw new IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("dob", dob);
                        } else {
                            returnValue.arguments.put("dob", "");
                        }

                        if (savedStateHandle.contains("gender")) {
                            String gender = (String)savedStateHandle.get("gender");
                            if (gender == null) {
                                throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
                            }

                            returnValue.arguments.put("gender", gender);
                        } else {
                            returnValue.arguments.put("gender", "");
                        }

                        if (savedStateHandle.contains("isMarketingViaMobileEnabled")) {
                            boolean isMarketingViaMobileEnabled = (Boolean)savedStateHandle.get("isMarketingViaMobileEnabled");
                            returnValue.arguments.put("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
                        } else {
                            returnValue.arguments.put("isMarketingViaMobileEnabled", false);
                        }

                        if (savedStateHandle.contains("isMarketingViaEmailEnabled")) {
                            boolean isMarketingViaEmailEnabled = (Boolean)savedStateHandle.get("isMarketingViaEmailEnabled");
                            returnValue.arguments.put("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
                        } else {
                            returnValue.arguments.put("isMarketingViaEmailEnabled", false);
                        }

                        return returnValue;
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"verifyId\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public String getVerifyId() {
        return (String)this.arguments.get("verifyId");
    }

    @NonNull
    public String getMobileNumber() {
        return (String)this.arguments.get("mobileNumber");
    }

    /**
     * Unboxes the stored Integer; with no toolBarViewType key this would throw
     * NullPointerException rather than return the default 8.
     */
    public int getToolBarViewType() {
        return (Integer)this.arguments.get("toolBarViewType");
    }

    @NonNull
    public String getFirstName() {
        return (String)this.arguments.get("firstName");
    }

    @NonNull
    public String getLastName() {
        return (String)this.arguments.get("lastName");
    }

    @NonNull
    public String getEmail() {
        return (String)this.arguments.get("email");
    }

    @NonNull
    public String getDob() {
        return (String)this.arguments.get("dob");
    }

    @NonNull
    public String getGender() {
        return (String)this.arguments.get("gender");
    }

    /**
     * Flags are unboxed the same way; their false default is applied only when the map is filled,
     * not here.
     */
    public boolean getIsMarketingViaMobileEnabled() {
        return (Boolean)this.arguments.get("isMarketingViaMobileEnabled");
    }

    public boolean getIsMarketingViaEmailEnabled() {
        return (Boolean)this.arguments.get("isMarketingViaEmailEnabled");
    }

    /**
     * Writes the map back out under the same keys, so fromBundle(args.toBundle()) gives an object
     * equal to args. Required keys are copied only when present and get no fallback, while the
     * eight optional ones fall back to the same defaults the factories use. Example: an instance
     * built from a bundle holding just verifyId and mobileNumber exports both of those plus
     * toolBarViewType 8, five empty strings and two false flags.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle returnValue = new Bundle();
        // No else branch here: a missing verifyId is simply left out, and fromBundle would then
        // reject the result.
        if (this.arguments.containsKey("verifyId")) {
            String verifyId = (String)this.arguments.get("verifyId");
            returnValue.putString("verifyId", verifyId);
        }

        if (this.arguments.containsKey("mobileNumber")) {
            String mobileNumber = (String)this.arguments.get("mobileNumber");
            returnValue.putString("mobileNumber", mobileNumber);
        }

        if (this.arguments.containsKey("toolBarViewType")) {
            int toolBarViewType = (Integer)this.arguments.get("toolBarViewType");
            returnValue.putInt("toolBarViewType", toolBarViewType);
        } else {
            returnValue.putInt("toolBarViewType", 8);
        }

        if (this.arguments.containsKey("firstName")) {
            String firstName = (String)this.arguments.get("firstName");
            returnValue.putString("firstName", firstName);
        } else {
            returnValue.putString("firstName", "");
        }

        if (this.arguments.containsKey("lastName")) {
            String lastName = (String)this.arguments.get("lastName");
            returnValue.putString("lastName", lastName);
        } else {
            returnValue.putString("lastName", "");
        }

        if (this.arguments.containsKey("email")) {
            String email = (String)this.arguments.get("email");
            returnValue.putString("email", email);
        } else {
            returnValue.putString("email", "");
        }

        if (this.arguments.containsKey("dob")) {
            String dob = (String)this.arguments.get("dob");
            returnValue.putString("dob", dob);
        } else {
            returnValue.putString("dob", "");
        }

        if (this.arguments.containsKey("gender")) {
            String gender = (String)this.arguments.get("gender");
            returnValue.putString("gender", gender);
        } else {
            returnValue.putString("gender", "");
        }

        if (this.arguments.containsKey("isMarketingViaMobileEnabled")) {
            boolean isMarketingViaMobileEnabled = (Boolean)this.arguments.get("isMarketingViaMobileEnabled");
            returnValue.putBoolean("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
        } else {
            returnValue.putBoolean("isMarketingViaMobileEnabled", false);
        }

        if (this.arguments.containsKey("isMarketingViaEmailEnabled")) {
            boolean isMarketingViaEmailEnabled = (Boolean)this.arguments.get("isMarketingViaEmailEnabled");
            returnValue.putBoolean("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
        } else {
            returnValue.putBoolean("isMarketingViaEmailEnabled", false);
        }

        return returnValue;
    }

    /**
     * Builds a fresh SavedStateHandle with the same keys and defaults as toBundle. Values go in
     * boxed, matching the String, Integer and Boolean casts in fromSavedStateHandle, so reading
     * the handle back reproduces equal arguments.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle returnValue = new SavedStateHandle();
        if (this.arguments.containsKey("verifyId")) {
            String verifyId = (String)this.arguments.get("verifyId");
            returnValue.set("verifyId", verifyId);
        }

        if (this.arguments.containsKey("mobileNumber")) {
            String mobileNumber = (String)this.arguments.get("mobileNumber");
            returnValue.set("mobileNumber", mobileNumber);
        }

        if (this.arguments.containsKey("toolBarViewType")) {
            int toolBarViewType = (Integer)this.arguments.get("toolBarViewType");
            returnValue.set("toolBarViewType", toolBarViewType);
        } else {
            returnValue.set("toolBarViewType", 8);
        }

        if (this.arguments.containsKey("firstName")) {
            String firstName = (String)this.arguments.get("firstName");
            returnValue.set("firstName", firstName);
        } else {
            returnValue.set("firstName", "");
        }

        if (this.arguments.containsKey("lastName")) {
            String lastName = (String)this.arguments.get("lastName");
            returnValue.set("lastName", lastName);
        } else {
            returnValue.set("lastName", "");
        }

        if (this.arguments.containsKey("email")) {
            String email = (String)this.arguments.get("email");
            returnValue.set("email", email);
        } else {
            returnValue.set("email", "");
        }

        if (this.arguments.containsKey("dob")) {
            String dob = (String)this.arguments.get("dob");
            returnValue.set("dob", dob);
        } else {
            returnValue.set("dob", "");
        }

        if (this.arguments.containsKey("gender")) {
            String gender = (String)this.arguments.get("gender");
            returnValue.set("gender", gender);
        } else {
            returnValue.set("gender", "");
        }

        if (this.arguments.containsKey("isMarketingViaMobileEnabled")) {
            boolean isMarketingViaMobileEnabled = (Boolean)this.arguments.get("isMarketingViaMobileEnabled");
            returnValue.set("isMarketingViaMobileEnabled", isMarketingViaMobileEnabled);
        } else {
            returnValue.set("isMarketingViaMobileEnabled", false);
        }

        if (this.arguments.containsKey("isMarketingViaEmailEnabled")) {
            boolean isMarketingViaEmailEnabled = (Boolean)this.arguments.get("isMarketingViaEmailEnabled");
            returnValue.set("isMarketingViaEmailEnabled", isMarketingViaEmailEnabled);
        } else {
            returnValue.set("isMarketingViaEmailEnabled", false);
        }

        return returnValue;
    }

    /**
     * Compares the ten arguments in a fixed order and returns false at the first difference. For
     * each one, key presence is compared before the value, so an instance lacking a key never
     * equals one holding it. The getClass test means only objects of exactly this class can
     * compare equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            OtpConfirmFragmentArgs that = (OtpConfirmFragmentArgs)object;
            if (this.arguments.containsKey("verifyId") != that.arguments.containsKey("verifyId")) {
                return false;
            } else if (this.getVerifyId() != null ? !this.getVerifyId().equals(that.getVerifyId()) : that.getVerifyId() != null) {
                return false;
            } else if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            } else if (this.getMobileNumber() != null ? !this.getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                return false;
            } else if (this.arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
                return false;
            } else if (this.getToolBarViewType() != that.getToolBarViewType()) {
                return false;
            } else if (this.arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
                return false;
            } else if (this.getFirstName() != null ? !this.getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
                return false;
            } else if (this.arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
                return false;
            } else if (this.getLastName() != null ? !this.getLastName().equals(that.getLastName()) : that.getLastName() != null) {
                return false;
            } else if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            } else if (this.getEmail() != null ? !this.getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            } else if (this.arguments.containsKey("dob") != that.arguments.containsKey("dob")) {
                return false;
            } else if (this.getDob() != null ? !this.getDob().equals(that.getDob()) : that.getDob() != null) {
                return false;
            } else if (this.arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
                return false;
            } else if (this.getGender() != null ? !this.getGender().equals(that.getGender()) : that.getGender() != null) {
                return false;
            } else if (this.arguments.containsKey("isMarketingViaMobileEnabled") != that.arguments.containsKey("isMarketingViaMobileEnabled")) {
                return false;
            } else if (this.getIsMarketingViaMobileEnabled() != that.getIsMarketingViaMobileEnabled()) {
                return false;
            } else if (this.arguments.containsKey("isMarketingViaEmailEnabled") != that.arguments.containsKey("isMarketingViaEmailEnabled")) {
                return false;
            } else {
                // Last argument: once every earlier check has passed, its value comparison is the
                // result.
                return this.getIsMarketingViaEmailEnabled() == that.getIsMarketingViaEmailEnabled();
            }
        } else {
            return false;
        }
    }

    /**
     * Folds the ten values in the same order as equals with the usual multiply-by-31 step, so
     * equal objects hash equally; key presence itself is not hashed. Null strings add 0 and each
     * flag adds 1 or 0. Example: if result is r before the two flag lines, mobile true and email
     * false give (31r + 1) * 31 + 0 = 961r + 31. Int arithmetic wraps on overflow.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getVerifyId() != null ? this.getVerifyId().hashCode() : 0);
        result = 31 * result + (this.getMobileNumber() != null ? this.getMobileNumber().hashCode() : 0);
        result = 31 * result + this.getToolBarViewType();
        result = 31 * result + (this.getFirstName() != null ? this.getFirstName().hashCode() : 0);
        result = 31 * result + (this.getLastName() != null ? this.getLastName().hashCode() : 0);
        result = 31 * result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
        result = 31 * result + (this.getDob() != null ? this.getDob().hashCode() : 0);
        result = 31 * result + (this.getGender() != null ? this.getGender().hashCode() : 0);
        result = 31 * result + (this.getIsMarketingViaMobileEnabled() ? 1 : 0);
        result = 31 * result + (this.getIsMarketingViaEmailEnabled() ? 1 : 0);
        return result;
    }

    /**
     * Lists all ten values through their getters, in the same order as equals and hashCode, with
     * each value printed in full.
     */
    public String toString() {
        return "OtpConfirmFragmentArgs{verifyId=" + this.getVerifyId() + ", mobileNumber=" + this.getMobileNumber() + ", toolBarViewType=" + this.getToolBarViewType() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", email=" + this.getEmail() + ", dob=" + this.getDob() + ", gender=" + this.getGender() + ", isMarketingViaMobileEnabled=" + this.getIsMarketingViaMobileEnabled() + ", isMarketingViaEmailEnabled=" + this.getIsMarketingViaEmailEnabled() + "}";
    }
}
