/*
 * Holds the navigation arguments for a section-list screen: a required non-null action string plus
 * five optional values, two booleans and three ints, that fall back to defaults when absent.
 * fromBundle and fromSavedStateHandle read each key in turn, throwing for a missing or null action
 * and filling defaults for the rest. The getters cast the stored boxed values back out, and
 * toBundle and toSavedStateHandle write all six keys back, again using defaults for any that are
 * absent. The constructors are private, so instances come only from the two factories or from the
 * nested Builder.
 */
package app.nav.sectionList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class SectionListFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value: String for action, Boolean for the two flags,
   * Integer for the other three. The getters cast back to these types, so a value stored under a
   * different type fails at the cast.
   */
  private final HashMap arguments = new HashMap();

  private SectionListFragmentArgs() {
  }

  /**
   * Used by Builder.build. The entries are copied, so further builder calls do not alter an
   * instance that has already been built.
   */
  private SectionListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SectionListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SectionListFragmentArgs __result = new SectionListFragmentArgs();
    // Set before any read so that values in the bundle are resolved with this class's loader.
    bundle.setClassLoader(SectionListFragmentArgs.class.getClassLoader());
    // action is the only argument with no default. A missing key and a key holding null both throw
    // IllegalArgumentException, and the remaining keys are then never read.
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
    if (bundle.containsKey("enableScroll")) {
      boolean enableScroll;
      // Reached only when the key is present, so a stored false is kept rather than replaced by
      // the default true.
      enableScroll = bundle.getBoolean("enableScroll");
      __result.arguments.put("enableScroll", enableScroll);
    } else {
      __result.arguments.put("enableScroll", true);
    }
    if (bundle.containsKey("showBottomBar")) {
      boolean showBottomBar;
      showBottomBar = bundle.getBoolean("showBottomBar");
      __result.arguments.put("showBottomBar", showBottomBar);
    } else {
      __result.arguments.put("showBottomBar", true);
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // Each optional argument follows the same pattern: read it when the key exists, otherwise
      // store the fixed default. The defaults are true, true, 5, R.string.categories and
      // R.id.nav_home.
      __result.arguments.put("toolBarViewType", 5);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.categories);
    }
    if (bundle.containsKey("navId")) {
      int navId;
      navId = bundle.getInt("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_home);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle key for key with the same defaults, but reads from the handle and sets no
   * class loader.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static SectionListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SectionListFragmentArgs __result = new SectionListFragmentArgs();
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
    if (savedStateHandle.contains("enableScroll")) {
      boolean enableScroll;
      // The handle's get is generic, and assigning its result to a primitive unboxes it. A key
      // present with a null value therefore throws NullPointerException here rather than falling
      // back to the default.
      enableScroll = savedStateHandle.get("enableScroll");
      __result.arguments.put("enableScroll", enableScroll);
    } else {
      __result.arguments.put("enableScroll", true);
    }
    if (savedStateHandle.contains("showBottomBar")) {
      boolean showBottomBar;
      showBottomBar = savedStateHandle.get("showBottomBar");
      __result.arguments.put("showBottomBar", showBottomBar);
    } else {
      __result.arguments.put("showBottomBar", true);
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 5);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.categories);
    }
    if (savedStateHandle.contains("navId")) {
      int navId;
      navId = savedStateHandle.get("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_home);
    }
    return __result;
  }

  /**
   * Non-null for instances from either factory, since both reject a missing or null action.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getAction() {
    return (String) arguments.get("action");
  }

  /**
   * Casts the stored Boolean back to a primitive. The value is present whenever a factory filled
   * in the default.
   */
  @SuppressWarnings("unchecked")
  public boolean getEnableScroll() {
    return (boolean) arguments.get("enableScroll");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBottomBar() {
    return (boolean) arguments.get("showBottomBar");
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  public int getNavId() {
    return (int) arguments.get("navId");
  }

  /**
   * Writes every key. action is written only if present, since it has no default, and each other
   * key gets its default when absent, so the result can be read back by fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // No else branch: action has no default, so an instance without it produces a bundle with no
    // action key, and fromBundle would then reject that bundle.
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.putString("action", action);
    }
    if (arguments.containsKey("enableScroll")) {
      boolean enableScroll = (boolean) arguments.get("enableScroll");
      __result.putBoolean("enableScroll", enableScroll);
    } else {
      __result.putBoolean("enableScroll", true);
    }
    if (arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = (boolean) arguments.get("showBottomBar");
      __result.putBoolean("showBottomBar", showBottomBar);
    } else {
      __result.putBoolean("showBottomBar", true);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 5);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.categories);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.putInt("navId", navId);
    } else {
      __result.putInt("navId", R.id.nav_home);
    }
    return __result;
  }

  /**
   * Same key-by-key logic and defaults as toBundle, writing into a new handle instead.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("action")) {
      String action = (String) arguments.get("action");
      __result.set("action", action);
    }
    if (arguments.containsKey("enableScroll")) {
      boolean enableScroll = (boolean) arguments.get("enableScroll");
      __result.set("enableScroll", enableScroll);
    } else {
      __result.set("enableScroll", true);
    }
    if (arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = (boolean) arguments.get("showBottomBar");
      __result.set("showBottomBar", showBottomBar);
    } else {
      __result.set("showBottomBar", true);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 5);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.categories);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.set("navId", navId);
    } else {
      __result.set("navId", R.id.nav_home);
    }
    return __result;
  }

  /**
   * Compares the two objects argument by argument, in declaration order. For each one, presence in
   * the map must match first, and then the value.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SectionListFragmentArgs that = (SectionListFragmentArgs) object;
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    // action is compared with equals and the null case handled on both sides. The remaining five
    // are primitives and are compared with !=.
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("enableScroll") != that.arguments.containsKey("enableScroll")) {
      return false;
    }
    if (getEnableScroll() != that.getEnableScroll()) {
      return false;
    }
    if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
      return false;
    }
    if (getShowBottomBar() != that.getShowBottomBar()) {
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
    if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
      return false;
    }
    if (getNavId() != that.getNavId()) {
      return false;
    }
    return true;
  }

  /**
   * Standard 31-multiplier fold over the six values in declaration order, with a null action
   * contributing 0 and each flag 1 or 0. Example for the first four: action "a" (hash 97),
   * enableScroll true, showBottomBar false, toolBarViewType 5 gives 31+97=128, then 128*31+1=3969,
   * then 3969*31+0=123039, then 123039*31+5=3814214. Int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getEnableScroll() ? 1 : 0);
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + getNavId();
    return result;
  }

  /**
   * Reads every argument through its getter, so each one is unboxed in turn.
   */
  @Override
  public String toString() {
    return "SectionListFragmentArgs{"
        + "action=" + getAction()
        + ", enableScroll=" + getEnableScroll()
        + ", showBottomBar=" + getShowBottomBar()
        + ", toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", navId=" + getNavId()
        + "}";
  }

  /**
   * Fluent builder that collects arguments in its own map. Each setter replaces the previous value
   * for its key and returns the builder, so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SectionListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The action-only form: the builder map holds just "action" until setters add more, and the
     * other keys receive no defaults here.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    /**
     * Every call creates a new instance from a copy of the current map, so a builder can be reused
     * after build.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SectionListFragmentArgs build() {
      SectionListFragmentArgs result = new SectionListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAction(@NonNull String action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEnableScroll(boolean enableScroll) {
      this.arguments.put("enableScroll", enableScroll);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShowBottomBar(boolean showBottomBar) {
      this.arguments.put("showBottomBar", showBottomBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    /**
     * Reads from the builder's map, not from a built instance, and reflects the latest setter
     * call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getAction() {
      return (String) arguments.get("action");
    }

    /**
     * Unboxes whatever is stored under the key. The value is present after setEnableScroll or when
     * the builder was copied from an existing instance.
     */
    @SuppressWarnings("unchecked")
    public boolean getEnableScroll() {
      return (boolean) arguments.get("enableScroll");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
      return (boolean) arguments.get("showBottomBar");
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      return (int) arguments.get("navId");
    }
  }
}
