/*
 * Carries four navigation arguments of a filter list screen in one private map keyed by argument
 * name: the required strings action and sortValue, and two optional ints, a toolbar view type and
 * a toolbar title. fromBundle and fromSavedStateHandle validate and fill the map, the getters read
 * it, and toBundle and toSavedStateHandle write it back. Unlike the details screen's arguments,
 * the title here is an int that defaults to the string resource id R.string.filter_by rather than
 * a required string.
 */
package app.filter2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class FilterListFragmentArgs implements NavArgs {
  /**
   * Holds boxed values keyed by argument name. The getters cast entries back, so the two int keys
   * must hold Integers and the other two must hold Strings.
   */
  private final HashMap arguments = new HashMap();

  private FilterListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilterListFragmentArgs(HashMap argumentsMap) {
    // Copies the given map so this instance does not share it with the caller.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks the two required strings first, in order, and throws IllegalArgumentException when
   * either is missing or null. The two ints never throw; when absent they take 3 and
   * R.string.filter_by.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterListFragmentArgs __result = new FilterListFragmentArgs();
    bundle.setClassLoader(FilterListFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("sortValue")) {
      String sortValue;
      sortValue = bundle.getString("sortValue");
      if (sortValue == null) {
        throw new IllegalArgumentException("Argument \"sortValue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sortValue", sortValue);
    } else {
      throw new IllegalArgumentException("Required argument \"sortValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    // toolbarTitle is an int here, read with getInt, and it has a default, so it never causes a
    // failure.
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.filter_by);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same order, checks and defaults as fromBundle, reading boxed values from the
    // handle. The two int reads unbox whatever get returns.
    FilterListFragmentArgs __result = new FilterListFragmentArgs();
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
    if (savedStateHandle.contains("sortValue")) {
      String sortValue;
      sortValue = savedStateHandle.get("sortValue");
      if (sortValue == null) {
        throw new IllegalArgumentException("Argument \"sortValue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sortValue", sortValue);
    } else {
      throw new IllegalArgumentException("Required argument \"sortValue\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.filter_by);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSortValue() {
    return (String) arguments.get("sortValue");
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    return (int) arguments.get("toolBarViewType");
  }

  /**
   * Returns the stored int, which both factories always set, either from the input or from
   * R.string.filter_by.
   */
  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    if (arguments.containsKey("sortValue")) {
      String sortValue = (String) arguments.get("sortValue");
      __result.putString("sortValue", sortValue);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.filter_by);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key choices and defaults as toBundle, storing each value with set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.set("action", action);
    }
    if (arguments.containsKey("sortValue")) {
      String sortValue = (String) arguments.get("sortValue");
      __result.set("sortValue", sortValue);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.filter_by);
    }
    return __result;
  }

  /**
   * Checks keys in the same order as the factories. Strings are compared with equals and the two
   * ints with ==, and a key present in only one instance makes them unequal.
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
    FilterListFragmentArgs that = (FilterListFragmentArgs) object;
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("sortValue") != that.arguments.containsKey("sortValue")) {
      return false;
    }
    if (getSortValue() != null ? !getSortValue().equals(that.getSortValue()) : that.getSortValue() != null) {
      return false;
    }
    if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != that.getToolbarTitle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines action, sortValue, view type and title in that order with multiplier 31, with null
    // strings counting as 0. With string hashes a and s, view type 3 and title t, the result is
    // 923614 + 29791a + 961s + t in wrapping int arithmetic.
    int result = 1;
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getSortValue() != null ? getSortValue().hashCode() : 0);
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    return result;
  }

  @Override
  public String toString() {
    // The title prints as its raw int, not as text.
    return "FilterListFragmentArgs{"
        + "action=" + getAction()
        + ", sortValue=" + getSortValue()
        + ", toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + "}";
  }
}
