/*
 * Holds two optional arguments for a time-slot screen, an int id and a nullable date string, in a
 * map. The factories read them from a Bundle or SavedStateHandle, storing 0 and null when absent,
 * and the to- methods write them back with the same defaults; equals, hashCode and toString work
 * from the getters.
 */
package app.timeslot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimeSlotFragmentArgs implements NavArgs {
  /**
   * Both factories always put both keys, even when dateSlot is null, so key presence is the same
   * for any two instances they build.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TimeSlotFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private TimeSlotFragmentArgs() {
  }

  /**
   * Neither argument is required, so missing keys never cause a throw: an empty bundle yields
   * timeSlotId 0 and dateSlot null.
   */
  @NonNull
  public static TimeSlotFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeSlotFragmentArgs __result = new TimeSlotFragmentArgs();
    bundle.setClassLoader(TimeSlotFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("timeSlotId")) {
      int timeSlotId = bundle.getInt("timeSlotId");
      __result.arguments.put("timeSlotId", timeSlotId);
    } else {
      __result.arguments.put("timeSlotId", 0);
    }
    if (bundle.containsKey("dateSlot")) {
      // getString returns null both for a stored null and for a value of another type.
      String dateSlot = bundle.getString("dateSlot");
      __result.arguments.put("dateSlot", dateSlot);
    } else {
      __result.arguments.put("dateSlot", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimeSlotFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimeSlotFragmentArgs __result = new TimeSlotFragmentArgs();
    if (savedStateHandle.contains("timeSlotId")) {
      // Unboxing fails with NullPointerException if the key is present but holds null.
      int timeSlotId = savedStateHandle.get("timeSlotId");
      __result.arguments.put("timeSlotId", timeSlotId);
    } else {
      __result.arguments.put("timeSlotId", 0);
    }
    if (savedStateHandle.contains("dateSlot")) {
      String dateSlot = savedStateHandle.get("dateSlot");
      __result.arguments.put("dateSlot", dateSlot);
    } else {
      __result.arguments.put("dateSlot", null);
    }
    return __result;
  }

  /**
   * Compares key presence, then timeSlotId by value and dateSlot with String.equals, treating two
   * nulls as equal.
   */
  @SuppressWarnings({"unchecked", "List", "LineLength"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimeSlotFragmentArgs that = (TimeSlotFragmentArgs)object;
    if (this.arguments.containsKey("timeSlotId") != that.arguments.containsKey("timeSlotId")) {
      return false;
    }
    if (getTimeSlotId() != that.getTimeSlotId()) {
      return false;
    }
    if (this.arguments.containsKey("dateSlot") != that.arguments.containsKey("dateSlot")) {
      return false;
    }
    if (getDateSlot() != null ? !getDateSlot().equals(that.getDateSlot()) : that.getDateSlot() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: timeSlotId 5 with a null dateSlot gives (1·31+5)·31+0 = 1116.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTimeSlotId();
    result = 31 * result + (getDateSlot() != null ? getDateSlot().hashCode() : 0);
    return result;
  }

  /**
   * An absent dateSlot is written as an explicit null entry, so the bundle always contains both
   * keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("timeSlotId")) {
      int timeSlotId = (int) arguments.get("timeSlotId");
      __result.putInt("timeSlotId", timeSlotId);
    } else {
      __result.putInt("timeSlotId", 0);
    }
    if (arguments.containsKey("dateSlot")) {
      String dateSlot = (String) arguments.get("dateSlot");
      __result.putString("dateSlot", dateSlot);
    } else {
      __result.putString("dateSlot", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("timeSlotId")) {
      int timeSlotId = (int) arguments.get("timeSlotId");
      __result.set("timeSlotId", timeSlotId);
    } else {
      __result.set("timeSlotId", 0);
    }
    if (arguments.containsKey("dateSlot")) {
      String dateSlot = (String) arguments.get("dateSlot");
      __result.set("dateSlot", dateSlot);
    } else {
      __result.set("dateSlot", null);
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer; either factory guarantees the key exists.
   */
  @SuppressWarnings("unchecked")
  public int getTimeSlotId() {
    return (int) arguments.get("timeSlotId");
  }

  /**
   * Null when no date was supplied or when null was stored.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getDateSlot() {
    return (String) arguments.get("dateSlot");
  }

  @SuppressWarnings({"unchecked", "List", "LineLength"})
  @Override
  public String toString() {
    return "TimeSlotFragmentArgs{"
        + "timeSlotId=" + getTimeSlotId() + ", "
        + "dateSlot=" + getDateSlot()
        + "}";
  }
}
