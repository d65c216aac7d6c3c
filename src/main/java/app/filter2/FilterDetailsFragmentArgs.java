/*
 * Carries the four navigation arguments of a filter details screen in one private map keyed by
 * argument name: an int toolbar view type, a toolbar title string, a Filter object and an action
 * string. Instances come only from fromBundle or fromSavedStateHandle, which validate the input
 * and fill the map. The typed getters then read from that map, and toBundle or toSavedStateHandle
 * write the same keys back out. Both factories either store every key or throw, so any instance
 * they return holds all four entries.
 */
package app.filter2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.pojo.models.Filter;

import java.io.Serializable;
import java.util.HashMap;

public class FilterDetailsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The getters cast entries back to their declared
   * types, so each key must only ever hold a value of that type.
   */
  private final HashMap arguments = new HashMap();

  private FilterDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilterDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries so that later changes to the caller's map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument in a fixed order and throws IllegalArgumentException at the first one that
   * is missing or null. A failure on toolbarTitle therefore means filter and action were never
   * checked. Only toolBarViewType is optional.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterDetailsFragmentArgs __result = new FilterDetailsFragmentArgs();
    // Sets the bundle's class loader before any read so that the Filter value, stored as a
    // Parcelable or Serializable, can be rebuilt with this app's classes.
    bundle.setClassLoader(FilterDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // An absent view type falls back to 3. toBundle and toSavedStateHandle use the same
      // fallback, so a round trip keeps it.
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = bundle.getString("toolbarTitle");
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filter")) {
      Filter filter;
      // This test depends only on the Filter class, not on the stored value, so for a given build
      // it either always passes or always throws.
      if (Parcelable.class.isAssignableFrom(Filter.class) || Serializable.class.isAssignableFrom(Filter.class)) {
        filter = (Filter) bundle.get("filter");
      } else {
        throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("action")) {
      String action;
      action = bundle.getString("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Runs the same checks as fromBundle against a SavedStateHandle. The handle keeps values as
   * objects, so no class loader is set and the Filter is read without the Parcelable or
   * Serializable test.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilterDetailsFragmentArgs __result = new FilterDetailsFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filter")) {
      Filter filter;
      filter = savedStateHandle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("action")) {
      String action;
      action = savedStateHandle.get("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    // The cast unboxes the stored Integer. Both factories always store this key, so instances they
    // return never yield null here.
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Filter getFilter() {
    return (Filter) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  /**
   * Writes each stored argument back under its own key. toolBarViewType is always written, falling
   * back to 3, while the other three keys are written only when present in the map.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      String toolbarTitle = (String) arguments.get("toolbarTitle");
      __result.putString("toolbarTitle", toolbarTitle);
    }
    if (arguments.containsKey("filter")) {
      Filter filter = (Filter) arguments.get("filter");
      // A Filter value goes in with putParcelable when the class is Parcelable, and also when the
      // value is null. Otherwise putSerializable is used when the class is Serializable, and any
      // other class throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Filter.class) || filter == null) {
        __result.putParcelable("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(Filter.class)) {
        __result.putSerializable("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, choosing the same cast for the Filter value before storing it with set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      String toolbarTitle = (String) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    }
    if (arguments.containsKey("filter")) {
      Filter filter = (Filter) arguments.get("filter");
      if (Parcelable.class.isAssignableFrom(Filter.class) || filter == null) {
        __result.set("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(Filter.class)) {
        __result.set("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.set("action", action);
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither and the values match.
   * The int view type is compared with ==, and the three objects with equals, where null equals
   * only null.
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
    FilterDetailsFragmentArgs that = (FilterDetailsFragmentArgs) object;
    if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values in declaration order with multiplier 31, with null counting as 0. For
    // example, a view type of 3 with the other three hashing to 0 gives 31 * 31 * 31 * (31 + 3) =
    // 29791 * 34 = 1012894.
    int result = 1;
    result = 31 * result + getToolBarViewType();
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all four values through the getters, with the Filter shown by its own toString.
    return "FilterDetailsFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", filter=" + getFilter()
        + ", action=" + getAction()
        + "}";
  }
}
