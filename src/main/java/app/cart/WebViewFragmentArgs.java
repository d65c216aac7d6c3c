/*
 * Carries the eight navigation arguments of a web-view screen in one string-keyed map and converts
 * them to and from a Bundle and a SavedStateHandle. The two static factories read each key, reject
 * a missing or null url and a null fileName, and fill absent keys with the same defaults that
 * toBundle and toSavedStateHandle write back. Those defaults are an empty fileName, false for the
 * four flags, R.id.nav_home for navId and 3 for toolBarViewType. The nested Builder starts from a
 * url or a copy of existing arguments, records only what its setters receive, and hands its map to
 * the private constructor in build. Getters cast the stored object back to its type, and equals,
 * hashCode and toString read through them.
 */
package app.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The keys are the exact strings used in bundles and
   * saved state, so renaming one here must be matched in every reader and writer below. Primitive
   * getters unbox the stored value, so they need their key to be present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factories, which then put every key themselves.
   */
  private WebViewFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setter calls on that Builder do not change an instance
   * already built.
   */
  @SuppressWarnings("unchecked")
  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, starting with url, so a bundle lacking url throws before any
   * other key is read. Present keys are taken as given and absent ones get defaults, so a returned
   * instance always holds all eight keys.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Points unparceling at the loader that loaded this class before any get call, the usual
    // Android step for reading navigation arguments out of a bundle.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A key that is present but holds null is rejected separately from an absent key. Both cases
      // end in IllegalArgumentException, but with different messages.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fileName")) {
      String fileName;
      fileName = bundle.getString("fileName");
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileName", fileName);
    } else {
      // An absent fileName becomes an empty string rather than null, which keeps the @NonNull
      // promise of getFileName.
      __result.arguments.put("fileName", "");
    }
    if (bundle.containsKey("isLeaflet")) {
      boolean isLeaflet;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly typed
      // entry reads as false instead of throwing.
      isLeaflet = bundle.getBoolean("isLeaflet");
      __result.arguments.put("isLeaflet", isLeaflet);
    } else {
      __result.arguments.put("isLeaflet", false);
    }
    if (bundle.containsKey("isInteractive")) {
      boolean isInteractive;
      isInteractive = bundle.getBoolean("isInteractive");
      __result.arguments.put("isInteractive", isInteractive);
    } else {
      __result.arguments.put("isInteractive", false);
    }
    if (bundle.containsKey("enableScroll")) {
      boolean enableScroll;
      enableScroll = bundle.getBoolean("enableScroll");
      __result.arguments.put("enableScroll", enableScroll);
    } else {
      __result.arguments.put("enableScroll", false);
    }
    if (bundle.containsKey("showBottomBar")) {
      boolean showBottomBar;
      showBottomBar = bundle.getBoolean("showBottomBar");
      __result.arguments.put("showBottomBar", showBottomBar);
    } else {
      __result.arguments.put("showBottomBar", false);
    }
    if (bundle.containsKey("navId")) {
      int navId;
      // As with getBoolean, a value under navId that is not an int reads as 0 rather than raising
      // an error.
      navId = bundle.getInt("navId");
      __result.arguments.put("navId", navId);
    } else {
      // Used as the navigation target when the caller names none.
      __result.arguments.put("navId", R.id.nav_home);
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // The same literal 3 is written by toBundle and toSavedStateHandle and must stay in step
      // with them.
      __result.arguments.put("toolBarViewType", 3);
    }
    return __result;
  }

  /**
   * Uses the same keys, checks and defaults as fromBundle. Here get is generic, so the String
   * casts and the unboxing into boolean and int happen at each assignment. A value of the wrong
   * type therefore throws ClassCastException, and a null under a flag or int key throws
   * NullPointerException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fileName")) {
      String fileName;
      fileName = savedStateHandle.get("fileName");
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileName", fileName);
    } else {
      __result.arguments.put("fileName", "");
    }
    if (savedStateHandle.contains("isLeaflet")) {
      boolean isLeaflet;
      isLeaflet = savedStateHandle.get("isLeaflet");
      __result.arguments.put("isLeaflet", isLeaflet);
    } else {
      __result.arguments.put("isLeaflet", false);
    }
    if (savedStateHandle.contains("isInteractive")) {
      boolean isInteractive;
      isInteractive = savedStateHandle.get("isInteractive");
      __result.arguments.put("isInteractive", isInteractive);
    } else {
      __result.arguments.put("isInteractive", false);
    }
    if (savedStateHandle.contains("enableScroll")) {
      boolean enableScroll;
      enableScroll = savedStateHandle.get("enableScroll");
      __result.arguments.put("enableScroll", enableScroll);
    } else {
      __result.arguments.put("enableScroll", false);
    }
    if (savedStateHandle.contains("showBottomBar")) {
      boolean showBottomBar;
      showBottomBar = savedStateHandle.get("showBottomBar");
      __result.arguments.put("showBottomBar", showBottomBar);
    } else {
      __result.arguments.put("showBottomBar", false);
    }
    if (savedStateHandle.contains("navId")) {
      int navId;
      navId = savedStateHandle.get("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_home);
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableScroll() {
    return (boolean) arguments.get("enableScroll");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileName() {
    // For factory-built instances this is never null, since both factories store an empty string
    // for an absent fileName.
    return (String) arguments.get("fileName");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsInteractive() {
    return (boolean) arguments.get("isInteractive");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLeaflet() {
    return (boolean) arguments.get("isLeaflet");
  }

  @SuppressWarnings("unchecked")
  public int getNavId() {
    return (int) arguments.get("navId");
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
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  /**
   * Two instances match only when every key is present in both or absent in both and the values
   * agree. For example, one holding fileName "" and another lacking fileName are unequal, even
   * though both write "" to a bundle.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same runtime class, not just an assignable one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Strings are compared by content with a null-safe test, while the flags and ints below
    // compare directly with !=.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("fileName") != that.arguments.containsKey("fileName")) {
      return false;
    }
    if (getFileName() != null ? !getFileName().equals(that.getFileName()) : that.getFileName() != null) {
      return false;
    }
    if (arguments.containsKey("isLeaflet") != that.arguments.containsKey("isLeaflet")) {
      return false;
    }
    if (getIsLeaflet() != that.getIsLeaflet()) {
      return false;
    }
    if (arguments.containsKey("isInteractive") != that.arguments.containsKey("isInteractive")) {
      return false;
    }
    if (getIsInteractive() != that.getIsInteractive()) {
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
    if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
      return false;
    }
    if (getNavId() != that.getNavId()) {
      return false;
    }
    if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the values in the same order equals checks them, multiplying by 31 at each step; flags
    // add 1 or 0. As an example, a running value of 10 followed by toolBarViewType 3 gives 31*10+3
    // = 313. Overflow simply wraps.
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
    result = 31 * result + (getIsLeaflet() ? 1 : 0);
    result = 31 * result + (getIsInteractive() ? 1 : 0);
    result = 31 * result + (getEnableScroll() ? 1 : 0);
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + getNavId();
    result = 31 * result + getToolBarViewType();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("fileName")) {
      String fileName = (String) arguments.get("fileName");
      __result.putString("fileName", fileName);
    } else {
      __result.putString("fileName", "");
    }
    if (arguments.containsKey("isLeaflet")) {
      boolean isLeaflet = (boolean) arguments.get("isLeaflet");
      __result.putBoolean("isLeaflet", isLeaflet);
    } else {
      __result.putBoolean("isLeaflet", false);
    }
    if (arguments.containsKey("isInteractive")) {
      boolean isInteractive = (boolean) arguments.get("isInteractive");
      __result.putBoolean("isInteractive", isInteractive);
    } else {
      __result.putBoolean("isInteractive", false);
    }
    if (arguments.containsKey("enableScroll")) {
      boolean enableScroll = (boolean) arguments.get("enableScroll");
      __result.putBoolean("enableScroll", enableScroll);
    } else {
      __result.putBoolean("enableScroll", false);
    }
    if (arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = (boolean) arguments.get("showBottomBar");
      __result.putBoolean("showBottomBar", showBottomBar);
    } else {
      __result.putBoolean("showBottomBar", false);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.putInt("navId", navId);
    } else {
      __result.putInt("navId", R.id.nav_home);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 3);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("fileName")) {
      String fileName = (String) arguments.get("fileName");
      __result.set("fileName", fileName);
    } else {
      __result.set("fileName", "");
    }
    if (arguments.containsKey("isLeaflet")) {
      boolean isLeaflet = (boolean) arguments.get("isLeaflet");
      __result.set("isLeaflet", isLeaflet);
    } else {
      __result.set("isLeaflet", false);
    }
    if (arguments.containsKey("isInteractive")) {
      boolean isInteractive = (boolean) arguments.get("isInteractive");
      __result.set("isInteractive", isInteractive);
    } else {
      __result.set("isInteractive", false);
    }
    if (arguments.containsKey("enableScroll")) {
      boolean enableScroll = (boolean) arguments.get("enableScroll");
      __result.set("enableScroll", enableScroll);
    } else {
      __result.set("enableScroll", false);
    }
    if (arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = (boolean) arguments.get("showBottomBar");
      __result.set("showBottomBar", showBottomBar);
    } else {
      __result.set("showBottomBar", false);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.set("navId", navId);
    } else {
      __result.set("navId", R.id.nav_home);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Lists all eight values in the order the factories read them.
    return "WebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", fileName=" + getFileName()
        + ", isLeaflet=" + getIsLeaflet()
        + ", isInteractive=" + getIsInteractive()
        + ", enableScroll=" + getEnableScroll()
        + ", showBottomBar=" + getShowBottomBar()
        + ", navId=" + getNavId()
        + ", toolBarViewType=" + getToolBarViewType()
        + "}";
  }

  /**
   * Collects arguments for navigating to this screen, enforcing only url at construction. Keys
   * whose setters are never called stay out of the map. They receive defaults only when the built
   * instance is written by toBundle or toSavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url) {
      // Repeats the null rule at run time, because the @NonNull annotation alone does not stop a
      // null from arriving.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public WebViewFragmentArgs build() {
      // Each call passes the map to a constructor that copies it, so one Builder can produce
      // several independent instances. For example, calling build, then setIsLeaflet(true), then
      // build again yields two instances that differ only in isLeaflet.
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter returns this so calls can be chained, and a later call for the same key replaces
     * the earlier value.
     */
    @NonNull
    public Builder setEnableScroll(boolean enableScroll) {
      this.arguments.put("enableScroll", enableScroll);
      return this;
    }

    @NonNull
    public Builder setFileName(@NonNull String fileName) {
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileName", fileName);
      return this;
    }

    @NonNull
    public Builder setIsInteractive(boolean isInteractive) {
      this.arguments.put("isInteractive", isInteractive);
      return this;
    }

    @NonNull
    public Builder setIsLeaflet(boolean isLeaflet) {
      this.arguments.put("isLeaflet", isLeaflet);
      return this;
    }

    @NonNull
    public Builder setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @NonNull
    public Builder setShowBottomBar(boolean showBottomBar) {
      this.arguments.put("showBottomBar", showBottomBar);
      return this;
    }

    @NonNull
    public Builder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * These getters report what the Builder holds now, not defaults. A key not yet set returns
     * null from the String getters, and the primitive getters throw NullPointerException when they
     * unbox the missing value.
     */
    @SuppressWarnings("unchecked")
    public boolean getEnableScroll() {
      return (boolean) arguments.get("enableScroll");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileName() {
      return (String) arguments.get("fileName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInteractive() {
      return (boolean) arguments.get("isInteractive");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLeaflet() {
      return (boolean) arguments.get("isLeaflet");
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      return (int) arguments.get("navId");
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
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
