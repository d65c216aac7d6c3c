/*
 * Holds the maintenance screen's title, message and icon URL, read out of a navigation Bundle into
 * typed getters. fromBundle is the only way to build an instance, and it rejects any bundle that
 * lacks one of the three strings, so every getter can promise a non-null result.
 */
package app.maintenance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the maintenance screen, as AppNavDirections.AppMaintenanceAction writes them.
 */
public class AppMaintenanceFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; fromBundle puts all three keys in before returning.
   */
  private final HashMap arguments = new HashMap();

  private AppMaintenanceFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppMaintenanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppMaintenanceFragmentArgs __result = new AppMaintenanceFragmentArgs();
    bundle.setClassLoader(AppMaintenanceFragmentArgs.class.getClassLoader());
    for (String key : new String[] {"title", "message", "iconUrl"}) {
      String value = bundle.getString(key);
      // Keys are checked in the order title, message, iconUrl, so a bundle holding only title
      // throws naming message. An empty string passes; only a missing or null value fails.
      if (value == null) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing or null.");
      }
      __result.arguments.put(key, value);
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  public String getIconUrl() {
    return (String) arguments.get("iconUrl");
  }
}
