/*
 * Carries three navigation arguments for a details screen in one untyped map: an int toolbar view
 * type that defaults to 3, and two required non-null strings, toolbarTitle and hashedId. Instances
 * come from a Bundle or SavedStateHandle through the static from methods, which check and fill the
 * map, or from the nested builder. toBundle and toSavedStateHandle write the same keys back out.
 * Every creation path stores the view type key, so its getter can unbox without a null check.
 */
package navigation2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a boxed Integer for the view type and Strings for the
   * other two; the getters cast on the way out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from methods, which fill the map themselves after creating the instance.
   */
  @SuppressWarnings("unchecked")
  private DetailsFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the
   * builder do not change an args object that was already built.
   */
  @SuppressWarnings("unchecked")
  private DetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailsFragmentArgs __result = new DetailsFragmentArgs();
    // Set before the first containsKey call, which is where a parcelled Bundle unpacks its values.
    bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      // getInt gives 0 when the key holds a value of another type, so a mistyped entry becomes 0,
      // not the default of 3.
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // Absent key falls back to the default view type of 3, the same value the builder uses.
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      String toolbarTitle;
      toolbarTitle = bundle.getString("toolbarTitle");
      // A key that is present but holds null is rejected just like a missing key, so this path
      // never stores a null title.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      // Checks stop at the first failing key, so a Bundle missing both strings reports only
      // toolbarTitle.
      throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hashedId")) {
      String hashedId;
      hashedId = bundle.getString("hashedId");
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hashedId", hashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"hashedId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks and default as fromBundle, read from a SavedStateHandle; no class loader step is
    // needed here.
    DetailsFragmentArgs __result = new DetailsFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      // The stored value is unboxed into an int, so a key mapped to null throws
      // NullPointerException instead of taking the default.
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
    if (savedStateHandle.contains("hashedId")) {
      String hashedId;
      hashedId = savedStateHandle.get("hashedId");
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hashedId", hashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"hashedId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHashedId() {
    return (String) arguments.get("hashedId");
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailsFragmentArgs that = (DetailsFragmentArgs) object;
    // Presence of each key is compared before its value; every instance built here holds all three
    // keys, so in practice the value comparisons decide.
    if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, but a null against a string does not.
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
      return false;
    }
    if (arguments.containsKey("hashedId") != that.arguments.containsKey("hashedId")) {
      return false;
    }
    if (getHashedId() != null ? !getHashedId().equals(that.getHashedId()) : that.getHashedId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold; e.g. view type 3, title "A" (hash 65), hashedId "B" (hash 66):
    // 31+3=34, 34*31+65=1119, 1119*31+66=34755.
    result = 31 * result + getToolBarViewType();
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getHashedId() != null ? getHashedId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public String toString() {
    return "ShoppingListDetailsFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", hashedId=" + getHashedId()
        + "}";
  }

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
    // The strings are written only when their keys exist, unlike the view type, which always gets
    // a value; fromBundle rejects a Bundle that lacks either string.
    if (arguments.containsKey("toolbarTitle")) {
      String toolbarTitle = (String) arguments.get("toolbarTitle");
      __result.putString("toolbarTitle", toolbarTitle);
    }
    if (arguments.containsKey("hashedId")) {
      String hashedId = (String) arguments.get("hashedId");
      __result.putString("hashedId", hashedId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and default, so the result can be read back by
    // fromSavedStateHandle.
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
    if (arguments.containsKey("hashedId")) {
      String hashedId = (String) arguments.get("hashedId");
      __result.set("hashedId", hashedId);
    }
    return __result;
  }

  /**
   * Mutable builder over its own map. Either constructor leaves all three keys set, and build
   * hands the map to a new args object that copies it, so one builder can produce several
   * independent instances.
   */
  public static final class DetailsArgsBuilder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public DetailsArgsBuilder(@NonNull DetailsFragmentArgs original) {
      // Starts from an existing instance's values; the copy is shallow, but the values are Integer
      // and String, which are immutable.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DetailsArgsBuilder(@NonNull String toolbarTitle, @NonNull String hashedId) {
      // The view type gets its default of 3 first; setToolBarViewType can override it later.
      this.arguments.put("toolBarViewType", 3);
      // The explicit null checks still run because @NonNull is only an annotation and does not
      // stop Java callers from passing null.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hashedId", hashedId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DetailsFragmentArgs build() {
      DetailsFragmentArgs result = new DetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public DetailsArgsBuilder setHashedId(@NonNull String hashedId) {
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hashedId", hashedId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHashedId() {
      return (String) arguments.get("hashedId");
    }

    public int getToolBarViewType() {
        return (int) arguments.get("toolBarViewType");
    }

    @NonNull
    public DetailsArgsBuilder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public DetailsArgsBuilder setToolbarTitle(@NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("toolbarTitle");
    }
  }
}
