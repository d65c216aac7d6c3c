/*
 * Reads the sheet's navigation arguments from a Bundle into a map. An int addressID is required,
 * and a bundle without it is rejected. The constructor is private, so every instance comes from
 * fromBundle and getAddressID always finds its value.
 */
package app.services;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the services sheet: the required "addressID" whose services are listed.
 */
public class ServicesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ServicesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServicesFragmentArgs __result = new ServicesFragmentArgs();
    // Lets the bundle unmarshal values with this app's class loader, before any value is read.
    bundle.setClassLoader(ServicesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addressID")) {
      int addressID;
      addressID = bundle.getInt("addressID");
      __result.arguments.put("addressID", addressID);
    } else {
      throw new IllegalArgumentException("Required argument \"addressID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAddressID() {
    return (int) arguments.get("addressID");
  }
}
