/*
 * Holds the arguments for a branch selection screen in a string-keyed map and converts them to and
 * from a Bundle or a SavedStateHandle. Both readers store every key: toolBarViewType defaults to
 * 3, toolbarTitle to the selectBranch string resource, addressID to 0 and actionUrl to null.
 * serviceType has no default, and a missing or null serviceType throws IllegalArgumentException.
 * The Builder either copies an existing instance's map or starts from a serviceType, and build
 * copies its map into a new instance. toBundle and toSavedStateHandle write the same defaults back
 * for any absent key, and equals, hashCode and toString read each value through the getters.
 */
package app.branch.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class BranchesFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and must be spelled the same in every reader, writer and getter;
   * int arguments are stored as boxed Integer, the others as String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map after construction.
   */
  private BranchesFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to the builder do not reach an instance already
   * built.
   */
  private BranchesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BranchesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BranchesFragmentArgs __result = new BranchesFragmentArgs();
    // Sets the class loader before any read, so the Bundle unparcels its contents with this app's
    // loader.
    bundle.setClassLoader(BranchesFragmentArgs.class.getClassLoader());
    // A present key is taken as is; an absent one stores 3, so a Bundle without toolBarViewType
    // yields getToolBarViewType() == 3.
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.selectBranch);
    }
    // serviceType is the only required argument: both a missing key and a key holding null fail
    // here, so a successfully read instance always has a non-null serviceType.
    if (bundle.containsKey("serviceType")) {
      String serviceType;
      serviceType = bundle.getString("serviceType");
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceType", serviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("addressID")) {
      int addressID;
      addressID = bundle.getInt("addressID");
      __result.arguments.put("addressID", addressID);
    } else {
      __result.arguments.put("addressID", 0);
    }
    // A null actionUrl is accepted whether it was stored explicitly or is absent, and the key is
    // stored in both cases.
    if (bundle.containsKey("actionUrl")) {
      String actionUrl;
      actionUrl = bundle.getString("actionUrl");
      __result.arguments.put("actionUrl", actionUrl);
    } else {
      __result.arguments.put("actionUrl", null);
    }
    return __result;
  }

  /**
   * Applies the same presence, default and null rules as fromBundle, but reads through the
   * handle's generic get, which needs no class loader.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BranchesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BranchesFragmentArgs __result = new BranchesFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      // Assigning the returned object to an int unboxes it, so a value stored under this key must
      // be an Integer.
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.selectBranch);
    }
    if (savedStateHandle.contains("serviceType")) {
      String serviceType;
      serviceType = savedStateHandle.get("serviceType");
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceType", serviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("addressID")) {
      int addressID;
      addressID = savedStateHandle.get("addressID");
      __result.arguments.put("addressID", addressID);
    } else {
      __result.arguments.put("addressID", 0);
    }
    if (savedStateHandle.contains("actionUrl")) {
      String actionUrl;
      actionUrl = savedStateHandle.get("actionUrl");
      __result.arguments.put("actionUrl", actionUrl);
    } else {
      __result.arguments.put("actionUrl", null);
    }
    return __result;
  }

  /**
   * Casts the stored object back and unboxes it; this relies on the key being present, which both
   * static readers guarantee.
   */
  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getServiceType() {
    return (String) arguments.get("serviceType");
  }

  @SuppressWarnings("unchecked")
  public int getAddressID() {
    return (int) arguments.get("addressID");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getActionUrl() {
    return (String) arguments.get("actionUrl");
  }

  /**
   * Builds a fresh Bundle each call, so callers can change the result without touching this
   * instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      // Absent keys are written with the same defaults the readers apply, so reading the result
      // back gives equal values.
      __result.putInt("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.selectBranch);
    }
    // This branch has no else: without a stored serviceType the key is left out, and fromBundle on
    // that Bundle would throw.
    if (arguments.containsKey("serviceType")) {
      String serviceType;
      serviceType = (String) arguments.get("serviceType");
      __result.putString("serviceType", serviceType);
    }
    if (arguments.containsKey("addressID")) {
      int addressID;
      addressID = (int) arguments.get("addressID");
      __result.putInt("addressID", addressID);
    } else {
      __result.putInt("addressID", 0);
    }
    if (arguments.containsKey("actionUrl")) {
      String actionUrl;
      actionUrl = (String) arguments.get("actionUrl");
      __result.putString("actionUrl", actionUrl);
    } else {
      __result.putString("actionUrl", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, with the same defaults and the same omission of an absent serviceType,
   * writing into a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.selectBranch);
    }
    if (arguments.containsKey("serviceType")) {
      String serviceType;
      serviceType = (String) arguments.get("serviceType");
      __result.set("serviceType", serviceType);
    }
    if (arguments.containsKey("addressID")) {
      int addressID;
      addressID = (int) arguments.get("addressID");
      __result.set("addressID", addressID);
    } else {
      __result.set("addressID", 0);
    }
    if (arguments.containsKey("actionUrl")) {
      String actionUrl;
      actionUrl = (String) arguments.get("actionUrl");
      __result.set("actionUrl", actionUrl);
    } else {
      __result.set("actionUrl", null);
    }
    return __result;
  }

  /**
   * Checks each argument in turn, first whether both maps hold its key and then its value; ints
   * are compared with != and strings with a null-aware equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BranchesFragmentArgs that = (BranchesFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the five values in a fixed order with multiplier 31 and counts null strings as 0; for
   * example a toolBarViewType of 3 gives 31 * 1 + 3 = 34 after the first step.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
    result = 31 * result + getAddressID();
    result = 31 * result + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BranchesFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", serviceType=" + getServiceType()
        + ", addressID=" + getAddressID()
        + ", actionUrl=" + getActionUrl()
        + "}";
  }

  /**
   * Mutable counterpart used to create or alter an argument set; setters return this so calls can
   * be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all of the original's entries, so only the values being changed need setting.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull BranchesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    /**
     * Passes the map to a constructor that copies it, so one builder can produce several
     * independent instances.
     */
    @NonNull
    public BranchesFragmentArgs build() {
      BranchesFragmentArgs result = new BranchesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public Builder setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public Builder setServiceType(@NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @NonNull
    public Builder setAddressID(int addressID) {
      this.arguments.put("addressID", addressID);
      return this;
    }

    @NonNull
    public Builder setActionUrl(@Nullable String actionUrl) {
      // null is allowed and stored as a present key, which equals treats the same as a null from
      // fromBundle.
      this.arguments.put("actionUrl", actionUrl);
      return this;
    }

    /**
     * Unboxes the stored value, so the key must have been set, either by this builder or copied
     * from the original.
     */
    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getServiceType() {
      return (String) arguments.get("serviceType");
    }

    @SuppressWarnings("unchecked")
    public int getAddressID() {
      return (int) arguments.get("addressID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActionUrl() {
      return (String) arguments.get("actionUrl");
    }
  }
}
