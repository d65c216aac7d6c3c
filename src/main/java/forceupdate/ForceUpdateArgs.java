/*
 * Reads three required string arguments out of a navigation Bundle and keeps them in a private
 * map, which the getters cast back to String. Instances come only from fromBundle, because the
 * constructor is private.
 */
package forceupdate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the force-update screen, as AppNavDirections.ForceUpdateAction writes them.
 */
public class ForceUpdateArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ForceUpdateArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForceUpdateArgs fromBundle(@NonNull Bundle bundle) {
    ForceUpdateArgs __result = new ForceUpdateArgs();
    bundle.setClassLoader(ForceUpdateArgs.class.getClassLoader());
    // Keys are checked in this order, so a bundle missing both title and iconUrl reports title. A
    // key that holds a non-string value also reads as null here and is rejected.
    for (String key : new String[] {"title", "description", "iconUrl"}) {
      String value = bundle.getString(key);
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
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @NonNull
  public String getIconUrl() {
    return (String) arguments.get("iconUrl");
  }
}
