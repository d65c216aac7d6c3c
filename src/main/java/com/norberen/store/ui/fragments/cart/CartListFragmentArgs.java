/*
 * Holds the seven navigation arguments of the cart list screen in one map and moves them between a
 * Bundle, a SavedStateHandle and typed getters. Each static factory fills every key, taking the
 * source's value when the key is present and a fixed default otherwise, so a factory-built
 * instance always holds all seven entries. The getters unbox from that map, equals and hashCode
 * compare the unboxed values, and toBundle and toSavedStateHandle write every key back out with
 * the same defaults. Both constructors are private, so outside the class instances come only from
 * fromBundle or fromSavedStateHandle.
 */
package com.norberen.store.ui.fragments.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class CartListFragmentArgs implements NavArgs {
  /**
   * Maps each argument name, which is also its Bundle and SavedStateHandle key, to a boxed Boolean
   * or Integer; the raw map type is why every read casts and why the methods suppress unchecked
   * warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that the factory methods then fill key by key.
   */
  private CartListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CartListFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries into this instance's own map, so later changes to the caller's map
    // do not reach this object; nothing here checks that all seven keys are present.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CartListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CartListFragmentArgs __result = new CartListFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels stored values, before any key is
    // read.
    bundle.setClassLoader(CartListFragmentArgs.class.getClassLoader());
    // Each block below reads one key if present and otherwise stores its default. Example: a
    // bundle holding only toolbarTitle yields enableScroll false, showBottomBar true,
    // toolBarViewType 4, that toolbarTitle, overrideToolBarViewType true, navId R.id.nav_cart and
    // isFromHome true.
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
      __result.arguments.put("showBottomBar", true);
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 4);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      // The default is a string resource id stored as an int, not the text itself.
      __result.arguments.put("toolbarTitle", R.string.cart);
    }
    if (bundle.containsKey("overrideToolBarViewType")) {
      boolean overrideToolBarViewType;
      overrideToolBarViewType = bundle.getBoolean("overrideToolBarViewType");
      __result.arguments.put("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.arguments.put("overrideToolBarViewType", true);
    }
    if (bundle.containsKey("navId")) {
      int navId;
      navId = bundle.getInt("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_cart);
    }
    if (bundle.containsKey("isFromHome")) {
      boolean isFromHome;
      isFromHome = bundle.getBoolean("isFromHome");
      __result.arguments.put("isFromHome", isFromHome);
    } else {
      __result.arguments.put("isFromHome", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CartListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CartListFragmentArgs __result = new CartListFragmentArgs();
    // Uses the same keys and defaults as fromBundle. The generic get result is unboxed into a
    // primitive local, so a value stored under one of these keys with another type fails with
    // ClassCastException, and a stored null fails with NullPointerException.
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
      __result.arguments.put("showBottomBar", true);
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 4);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.cart);
    }
    if (savedStateHandle.contains("overrideToolBarViewType")) {
      boolean overrideToolBarViewType;
      overrideToolBarViewType = savedStateHandle.get("overrideToolBarViewType");
      __result.arguments.put("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.arguments.put("overrideToolBarViewType", true);
    }
    if (savedStateHandle.contains("navId")) {
      int navId;
      navId = savedStateHandle.get("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_cart);
    }
    if (savedStateHandle.contains("isFromHome")) {
      boolean isFromHome;
      isFromHome = savedStateHandle.get("isFromHome");
      __result.arguments.put("isFromHome", isFromHome);
    } else {
      __result.arguments.put("isFromHome", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableScroll() {
    // The cast unboxes a Boolean; instances built by the factories always hold this key, so the
    // lookup finds a value.
    return (boolean) arguments.get("enableScroll");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBottomBar() {
    return (boolean) arguments.get("showBottomBar");
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    // Returned as stored; when the source lacked the key, the factories set it to 4.
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getOverrideToolBarViewType() {
    return (boolean) arguments.get("overrideToolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getNavId() {
    return (int) arguments.get("navId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromHome() {
    return (boolean) arguments.get("isFromHome");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CartListFragmentArgs that = (CartListFragmentArgs) object;
    // Checks each argument in turn, first whether both maps hold the key and then whether the
    // values match, and returns false at the first difference. For two factory-built instances
    // every presence check passes, so equality comes down to the seven values.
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
    if (arguments.containsKey("overrideToolBarViewType") != that.arguments.containsKey("overrideToolBarViewType")) {
      return false;
    }
    if (getOverrideToolBarViewType() != that.getOverrideToolBarViewType()) {
      return false;
    }
    if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
      return false;
    }
    if (getNavId() != that.getNavId()) {
      return false;
    }
    if (arguments.containsKey("isFromHome") != that.arguments.containsKey("isFromHome")) {
      return false;
    }
    if (getIsFromHome() != that.getIsFromHome()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values in the same order equals checks them, booleans as 1 or 0, so equal
    // instances get equal hashes. Trace: starting at 1, enableScroll false gives 31 * 1 + 0 = 31,
    // then showBottomBar true gives 31 * 31 + 1 = 962, and the fold continues through the five
    // remaining values; int overflow simply wraps.
    result = 31 * result + (getEnableScroll() ? 1 : 0);
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getOverrideToolBarViewType() ? 1 : 0);
    result = 31 * result + getNavId();
    result = 31 * result + (getIsFromHome() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven arguments by name in the same order as the getters are declared.
    return "CartListFragmentArgs{"
        + "enableScroll=" + getEnableScroll()
        + ", showBottomBar=" + getShowBottomBar()
        + ", toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", overrideToolBarViewType=" + getOverrideToolBarViewType()
        + ", navId=" + getNavId()
        + ", isFromHome=" + getIsFromHome()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes every key, falling back to the same defaults as fromBundle for a missing one, so
    // fromBundle(toBundle()) produces an instance equal to this one. A new Bundle is built on each
    // call, so changing it does not affect these arguments.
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
      __result.putBoolean("showBottomBar", true);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 4);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.cart);
    }
    if (arguments.containsKey("overrideToolBarViewType")) {
      boolean overrideToolBarViewType = (boolean) arguments.get("overrideToolBarViewType");
      __result.putBoolean("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.putBoolean("overrideToolBarViewType", true);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.putInt("navId", navId);
    } else {
      __result.putInt("navId", R.id.nav_cart);
    }
    if (arguments.containsKey("isFromHome")) {
      boolean isFromHome = (boolean) arguments.get("isFromHome");
      __result.putBoolean("isFromHome", isFromHome);
    } else {
      __result.putBoolean("isFromHome", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for a SavedStateHandle: same keys, same defaults, values set as boxed
    // objects, so fromSavedStateHandle reads back equal arguments.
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
      __result.set("showBottomBar", true);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 4);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.cart);
    }
    if (arguments.containsKey("overrideToolBarViewType")) {
      boolean overrideToolBarViewType = (boolean) arguments.get("overrideToolBarViewType");
      __result.set("overrideToolBarViewType", overrideToolBarViewType);
    } else {
      __result.set("overrideToolBarViewType", true);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.set("navId", navId);
    } else {
      __result.set("navId", R.id.nav_cart);
    }
    if (arguments.containsKey("isFromHome")) {
      boolean isFromHome = (boolean) arguments.get("isFromHome");
      __result.set("isFromHome", isFromHome);
    } else {
      __result.set("isFromHome", true);
    }
    return __result;
  }
}
