/*
 * Carries two required navigation arguments, latitude and longitude, both as strings in a private
 * map keyed by name. fromBundle and fromSavedStateHandle check latitude first, then longitude, and
 * throw IllegalArgumentException when either is missing or null. The getters read the map, and
 * toBundle and toSavedStateHandle write back whichever keys are present. The coordinates are not
 * parsed or range-checked here, so any non-null string, including an empty one, is accepted.
 */
package ui.addressoutofservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressOutOfServiceFragmentArgs implements NavArgs {
  /**
   * Holds boxed values keyed by argument name; both entries must be Strings because the getters
   * cast them.
   */
  private final HashMap arguments = new HashMap();

  private AddressOutOfServiceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddressOutOfServiceFragmentArgs(HashMap argumentsMap) {
    // Copies the given map so this instance does not share it with the caller.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Fails on latitude before longitude is looked at, so an input lacking both reports only
   * latitude.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddressOutOfServiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressOutOfServiceFragmentArgs __result = new AddressOutOfServiceFragmentArgs();
    bundle.setClassLoader(AddressOutOfServiceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("latitude")) {
      String latitude;
      latitude = bundle.getString("latitude");
      if (latitude == null) {
        throw new IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("latitude", latitude);
    } else {
      throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("longitude")) {
      String longitude;
      longitude = bundle.getString("longitude");
      if (longitude == null) {
        throw new IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("longitude", longitude);
    } else {
      throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same order and checks against a SavedStateHandle, with no class loader to set.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddressOutOfServiceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressOutOfServiceFragmentArgs __result = new AddressOutOfServiceFragmentArgs();
    if (savedStateHandle.contains("latitude")) {
      String latitude;
      latitude = savedStateHandle.get("latitude");
      if (latitude == null) {
        throw new IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("latitude", latitude);
    } else {
      throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("longitude")) {
      String longitude;
      longitude = savedStateHandle.get("longitude");
      if (longitude == null) {
        throw new IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("longitude", longitude);
    } else {
      throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts the stored value back to String. The result is non-null for instances from either
   * factory, since both reject null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getLatitude() {
    return (String) arguments.get("latitude");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLongitude() {
    return (String) arguments.get("longitude");
  }

  /**
   * Each coordinate is written only if its key is present. For factory-built instances both keys
   * always are, so the result passes fromBundle again.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("latitude")) {
      String latitude = (String) arguments.get("latitude");
      __result.putString("latitude", latitude);
    }
    if (arguments.containsKey("longitude")) {
      String longitude = (String) arguments.get("longitude");
      __result.putString("longitude", longitude);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("latitude")) {
      String latitude = (String) arguments.get("latitude");
      __result.set("latitude", latitude);
    }
    if (arguments.containsKey("longitude")) {
      String longitude = (String) arguments.get("longitude");
      __result.set("longitude", longitude);
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither and the two strings
   * match by equals, with null matching only null.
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
    AddressOutOfServiceFragmentArgs that = (AddressOutOfServiceFragmentArgs) object;
    if (arguments.containsKey("latitude") != that.arguments.containsKey("latitude")) {
      return false;
    }
    if (getLatitude() != null ? !getLatitude().equals(that.getLatitude()) : that.getLatitude() != null) {
      return false;
    }
    if (arguments.containsKey("longitude") != that.arguments.containsKey("longitude")) {
      return false;
    }
    if (getLongitude() != null ? !getLongitude().equals(that.getLongitude()) : that.getLongitude() != null) {
      return false;
    }
    return true;
  }

  /**
   * Yields 961 + 31 * hash(latitude) + hash(longitude) in wrapping int arithmetic, with a null
   * string counting as 0. For example, latitude "1" (hash 49) and longitude "2" (hash 50) give 961
   * + 1519 + 50 = 2530.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLatitude() != null ? getLatitude().hashCode() : 0);
    result = 31 * result + (getLongitude() != null ? getLongitude().hashCode() : 0);
    return result;
  }

  /**
   * Prints both strings as stored, with no formatting.
   */
  @Override
  public String toString() {
    return "AddressOutOfServiceFragmentArgs{"
        + "latitude=" + getLatitude()
        + ", longitude=" + getLongitude()
        + "}";
  }
}
