/*
 * Builds the navigation actions that leave the services screen. The branches action takes a
 * required serviceType string and optional toolbar, address and URL arguments; the report-problem
 * and out-of-service actions are taken from OutOfServiceDirections. The branches action keeps
 * every argument in one HashMap that its setters fill, and getArguments turns that map into a
 * Bundle, writing a default for each optional key left unset. Callers build the action through the
 * static factory, chain setters, then pass it to navigation, which reads getActionId for the route
 * and getArguments for the values.
 */
package com.norberen.store.ui.fragments.myAddress.services;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

import app.navigation.OutOfServiceDirections;

public class ServicesFragmentDirections {
  private ServicesFragmentDirections() {
  }

  @NonNull
  public static ServicesToBranchesAction actionServicesFragmentToBranchesFragment(
      @NonNull String serviceType) {
    // The constructor rejects a null serviceType with IllegalArgumentException.
    return new ServicesToBranchesAction(serviceType);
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

  public static class ServicesToBranchesAction implements NavDirections {
    /**
     * serviceType is present from construction on. The other four keys appear only after their
     * setters run, and an actionUrl set to null still counts as present.
     */
    private final HashMap arguments = new HashMap();

    private ServicesToBranchesAction(@NonNull String serviceType) {
      // This explicit check is needed because the @NonNull annotation alone does not stop a null
      // at runtime.
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public ServicesToBranchesAction setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ServicesToBranchesAction setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public ServicesToBranchesAction setServiceType(@NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @NonNull
    public ServicesToBranchesAction setAddressID(int addressID) {
      this.arguments.put("addressID", addressID);
      return this;
    }

    @NonNull
    public ServicesToBranchesAction setActionUrl(@Nullable String actionUrl) {
      // Null is accepted and stored as a present key. So after setActionUrl(null) the action is
      // not equal to one that never called it, even though both Bundles hold a null actionUrl.
      this.arguments.put("actionUrl", actionUrl);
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
        // The default title here is the selectBranch string resource id, not the select_address
        // default used by the address screens.
        __result.putInt("toolbarTitle", R.string.selectBranch);
      }
      // No else branch is needed: the constructor always stores a non-null serviceType.
      if (arguments.containsKey("serviceType")) {
        String serviceType = (String) arguments.get("serviceType");
        __result.putString("serviceType", serviceType);
      }
      if (arguments.containsKey("addressID")) {
        int addressID = (int) arguments.get("addressID");
        __result.putInt("addressID", addressID);
      } else {
        // An unset addressID is written as 0, so reading the Bundle cannot tell an explicit 0 from
        // no address.
        __result.putInt("addressID", 0);
      }
      if (arguments.containsKey("actionUrl")) {
        String actionUrl = (String) arguments.get("actionUrl");
        __result.putString("actionUrl", actionUrl);
      } else {
        // Writes the key with a null value instead of omitting it, so the Bundle contains
        // actionUrl in every case.
        __result.putString("actionUrl", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_servicesFragment_to_branchesFragment;
    }

    public int getToolBarViewType() {
      // Unboxes directly, without the defaults used in getArguments, so call this only after
      // setToolBarViewType. An unset key yields null, and unboxing it throws NullPointerException;
      // getToolbarTitle and getAddressID behave the same way.
      return (int) arguments.get("toolBarViewType");
    }

    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @NonNull
    public String getServiceType() {
      return (String) arguments.get("serviceType");
    }

    public int getAddressID() {
      return (int) arguments.get("addressID");
    }

    @Nullable
    public String getActionUrl() {
      // Returns null both when actionUrl is unset and when it was set to null; the containsKey
      // check in equals is what separates those two cases.
      return (String) arguments.get("actionUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ServicesToBranchesAction that = (ServicesToBranchesAction) object;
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
      if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
        return false;
      }
      // The comparison is null-aware, though serviceType is never null once the action is
      // constructed.
      if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
        return false;
      }
      if (arguments.containsKey("addressID") != that.arguments.containsKey("addressID")) {
        return false;
      }
      if (getAddressID() != that.getAddressID()) {
        return false;
      }
      if (arguments.containsKey("actionUrl") != that.arguments.containsKey("actionUrl")) {
        return false;
      }
      if (getActionUrl() != null ? !getActionUrl().equals(that.getActionUrl()) : that.getActionUrl() != null) {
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
      // The String hashes make the result depend on the contents of serviceType and actionUrl; a
      // null actionUrl contributes 0.
      result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
      result = 31 * result + getAddressID();
      result = 31 * result + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionServicesFragmentToBranchesFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", serviceType=" + getServiceType()
          + ", addressID=" + getAddressID()
          + ", actionUrl=" + getActionUrl()
          + "}";
    }
  }
}
