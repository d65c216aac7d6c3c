/*
 * Builds the navigation actions that leave the map screen: a services action that carries a
 * required int addressID, plus the report-problem and out-of-service actions taken from
 * OutOfServiceDirections. The services action stores addressID in a HashMap at construction, and
 * setAddressID can replace it. getArguments copies addressID into a new Bundle under the same key,
 * while getActionId supplies the route id.
 */
package com.norberen.store.ui.fragments.myAddress.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

import app.navigation.OutOfServiceDirections;

public class MapFragmentDirections {
  private MapFragmentDirections() {
  }

  @NonNull
  public static MapToServicesAction actionMapFragmentToServicesFragment(int addressID) {
    return new MapToServicesAction(addressID);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    return OutOfServiceDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static OutOfServiceDirections.AddressOutOfServiceAction actionToAddressOutOfServiceFragment(
      @NonNull String actionType, @NonNull String address) {
    return OutOfServiceDirections.actionToAddressOutOfServiceFragment(actionType, address);
  }

  public static class MapToServicesAction implements NavDirections {
    /**
     * Holds one boxed Integer under addressID from construction on, so the key is always present.
     */
    private final HashMap arguments = new HashMap();

    private MapToServicesAction(int addressID) {
      this.arguments.put("addressID", addressID);
    }

    @NonNull
    public MapToServicesAction setAddressID(int addressID) {
      this.arguments.put("addressID", addressID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, given the constructor, so the Bundle carries exactly one int.
      if (arguments.containsKey("addressID")) {
        int addressID = (int) arguments.get("addressID");
        __result.putInt("addressID", addressID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mapFragment_to_servicesFragment;
    }

    public int getAddressID() {
      return (int) arguments.get("addressID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      MapToServicesAction that = (MapToServicesAction) object;
      if (arguments.containsKey("addressID") != that.arguments.containsKey("addressID")) {
        return false;
      }
      // Compares the unboxed ints, so two actions holding the same id are equal even if one
      // reached it through setAddressID.
      if (getAddressID() != that.getAddressID()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: addressID 12 gives 31*1 + 12 = 43, then 43*31 + the action id, wrapping on int
      // overflow.
      result = 31 * result + getAddressID();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMapFragmentToServicesFragment(actionId=" + getActionId() + "){"
          + "addressID=" + getAddressID()
          + "}";
    }
  }
}
