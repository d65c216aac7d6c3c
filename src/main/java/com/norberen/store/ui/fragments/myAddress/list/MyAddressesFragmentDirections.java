/*
 * Builds the navigation actions that leave the address list. Each static factory returns a
 * NavDirections whose getActionId names the route and whose getArguments packs a Bundle. Each
 * action keeps its arguments in a raw HashMap keyed by the same strings used as Bundle keys, so
 * setters, getters, equals and the Bundle all read one store. Required arguments go through the
 * factory and constructor, and optional ones are chained on through setters before the action is
 * handed to navigation. The report-problem and out-of-service actions are taken from
 * OutOfServiceDirections.
 */
package com.norberen.store.ui.fragments.myAddress.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.Address;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.OutOfServiceDirections;

public class MyAddressesFragmentDirections {
  /**
   * Private, so the class only holds the static factories and is never instantiated.
   */
  private MyAddressesFragmentDirections() {
  }

  @NonNull
  public static MyAddressesToMapAction actionMyAddressesFragmentToMapFragment() {
    // Takes no required arguments; callers chain setToolBarViewType or setToolbarTitle onto the
    // result to override the defaults.
    return new MyAddressesToMapAction();
  }

  @NonNull
  public static MyAddressesToMyAddressFormAction actionMyAddressesFragmentToMyAddressFormFragment(
      @NonNull Address address) {
    // The constructor rejects a null address with IllegalArgumentException, so the annotation is
    // enforced at runtime as well.
    return new MyAddressesToMyAddressFormAction(address);
  }

  @NonNull
  public static MyAddressesToServicesAction actionMyAddressesFragmentToServicesFragment(
      int addressID) {
    return new MyAddressesToServicesAction(addressID);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    // Delegates so this screen uses the action object built by OutOfServiceDirections; the map and
    // services Directions classes make the same two delegations.
    return OutOfServiceDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static OutOfServiceDirections.AddressOutOfServiceAction actionToAddressOutOfServiceFragment(
      @NonNull String actionType, @NonNull String address) {
    return OutOfServiceDirections.actionToAddressOutOfServiceFragment(actionType, address);
  }

  /**
   * Both arguments are optional. Unset ones are not stored; the Bundle and the getters fall back
   * to defaults.
   */
  public static class MyAddressesToMapAction implements NavDirections {
    /**
     * Raw map holding boxed Integer values under their Bundle key names. A key is present only
     * once its setter has run, and getArguments and equals both test for that presence.
     */
    private final HashMap arguments = new HashMap();

    private MyAddressesToMapAction() {
    }

    @NonNull
    public MyAddressesToMapAction setToolBarViewType(int toolBarViewType) {
      // Autoboxes the int. A second call replaces the earlier value, and returning this lets
      // setters chain.
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public MyAddressesToMapAction setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made afterwards leave any Bundle
      // already returned unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        // An unset key is still written, with its default, so the destination always finds both
        // ints in the Bundle.
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      } else {
        // The default title is a string resource id, not the text itself.
        __result.putInt("toolbarTitle", R.string.select_address);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAddressesFragment_to_mapFragment;
    }

    /**
     * Unboxes the stored value when the matching setter has run. An unset key returns the same
     * default that getArguments writes.
     */
    public int getToolBarViewType() {
      return arguments.containsKey("toolBarViewType") ? (int) arguments.get("toolBarViewType") : 3;
    }

    public int getToolbarTitle() {
      return arguments.containsKey("toolbarTitle") ? (int) arguments.get("toolbarTitle") : R.string.select_address;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      MyAddressesToMapAction that = (MyAddressesToMapAction) object;
      // Presence is compared before value. An action whose toolBarViewType was explicitly set to 3
      // is not equal to one left unset, even though both getters return 3 and both Bundles carry
      // 3.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes only the effective values, so the explicit-3 and unset actions above still share a
      // hash. With no setters: 1, then 31 + 3 = 34, then 31*34 + the title id, then that times 31
      // plus the action id, with int overflow wrapping.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAddressesFragmentToMapFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }

  public static class MyAddressesToMyAddressFormAction implements NavDirections {
    /**
     * Holds an address from construction on, because both the constructor and setAddress refuse
     * null.
     */
    private final HashMap arguments = new HashMap();

    private MyAddressesToMyAddressFormAction(@NonNull Address address) {
      // This explicit check is needed because the @NonNull annotation alone does not stop a null
      // at runtime.
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
    }

    @NonNull
    public MyAddressesToMyAddressFormAction setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public MyAddressesToMyAddressFormAction setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public MyAddressesToMyAddressFormAction setAddress(@NonNull Address address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // Uses the same defaults as the map action: 3, and the select_address string resource.
        __result.putInt("toolbarTitle", R.string.select_address);
      }
      if (arguments.containsKey("address")) {
        Address address = (Address) arguments.get("address");
        // Chooses the Bundle slot by the declared Address type. If Address implements Parcelable,
        // putParcelable is used; otherwise, if it implements Serializable, putSerializable is
        // used; otherwise getArguments throws UnsupportedOperationException. The null test cannot
        // pass here, since null addresses are never stored.
        if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
          __result.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
          __result.putSerializable("address", Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAddressesFragment_to_myAddressFormFragment;
    }

    public int getToolBarViewType() {
      // Unlike the map action, there is no default: the stored value is unboxed directly, so call
      // this only after setToolBarViewType. An unset key gives null, and unboxing it throws
      // NullPointerException; getToolbarTitle behaves the same way.
      return (int) arguments.get("toolBarViewType");
    }

    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Address getAddress() {
      // Never null, because only non-null addresses are stored.
      return (Address) arguments.get("address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      MyAddressesToMyAddressFormAction that = (MyAddressesToMyAddressFormAction) object;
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
      // The key is present in every form action, so equality here comes down to Address.equals.
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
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
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      // The null branch is never taken; the hash follows Address.hashCode.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAddressesFragmentToMyAddressFormFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", address=" + getAddress()
          + "}";
    }
  }

  public static class MyAddressesToServicesAction implements NavDirections {
    /**
     * The constructor puts addressID, so the key is present for the action's whole life.
     */
    private final HashMap arguments = new HashMap();

    private MyAddressesToServicesAction(int addressID) {
      this.arguments.put("addressID", addressID);
    }

    @NonNull
    public MyAddressesToServicesAction setAddressID(int addressID) {
      this.arguments.put("addressID", addressID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is needed, because the constructor always stores addressID.
      if (arguments.containsKey("addressID")) {
        int addressID = (int) arguments.get("addressID");
        __result.putInt("addressID", addressID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAddressesFragment_to_servicesFragment;
    }

    public int getAddressID() {
      // Unboxes directly; the constructor ensures the key exists.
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
      MyAddressesToServicesAction that = (MyAddressesToServicesAction) object;
      if (arguments.containsKey("addressID") != that.arguments.containsKey("addressID")) {
        return false;
      }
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
      // Example: addressID 7 gives 31*1 + 7 = 38, then 38*31 + the action id.
      result = 31 * result + getAddressID();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAddressesFragmentToServicesFragment(actionId=" + getActionId() + "){"
          + "addressID=" + getAddressID()
          + "}";
    }
  }
}
