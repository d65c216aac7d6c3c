/*
 * Builds the navigation actions leaving this form. One goes toward a vehicle form screen and
 * carries two required strings, an optional metadata object and two int settings that have
 * defaults. The other goes toward a success screen and carries a required message. Each action's
 * private map holds only what its constructor and setters received. getArguments turns that map
 * into a Bundle and fills in the two int defaults when they were never set. The getters apply the
 * same defaults, so a getter and the Bundle report the same value for each key.
 */
package com.norberen.store.ui.fragments.clickCollect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;

import java.io.Serializable;
import java.util.HashMap;

public class ClickCollectFormDirections {
  private ClickCollectFormDirections() {
  }

  /**
   * The two strings are required and are checked in the constructor. The metadata may be null and
   * is stored as given.
   */
  @NonNull
  public static ActionToClickCollectVehicleFormFragment actionToClickCollectVehicleFormFragment(
      @NonNull String orderHashedId, @NonNull String serviceType,
      @Nullable ClickCollectMetaData clickCollectMetaData) {
    return new ActionToClickCollectVehicleFormFragment(orderHashedId, serviceType, clickCollectMetaData);
  }

  /**
   * The returned action uses the same action id and the same success_message key as
   * ClickCollectDirections.actionToClickCollectSuccessFragment.
   */
  @NonNull
  public static ClickCollectSuccessAction actionToClickCollectSuccessFragment(
      @NonNull String successMessage) {
    return new ClickCollectSuccessAction(successMessage);
  }

  public static class ActionToClickCollectVehicleFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * orderHashedId is checked and stored before serviceType is checked. A null serviceType
     * therefore throws after the id is in the map, but the half-built object is never returned.
     */
    private ActionToClickCollectVehicleFormFragment(@NonNull String orderHashedId,
        @NonNull String serviceType, @Nullable ClickCollectMetaData clickCollectMetaData) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      // Stored even when null, so this key is always present and getArguments always writes a
      // clickCollectMetaData entry, possibly a null one.
      this.arguments.put("clickCollectMetaData", clickCollectMetaData);
    }

    /**
     * Optional setting. Until this is called the map has no toolBarViewType key, and reads fall
     * back to 3.
     */
    @NonNull
    public ActionToClickCollectVehicleFormFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToClickCollectVehicleFormFragment setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @NonNull
    public ActionToClickCollectVehicleFormFragment setServiceType(@NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    /**
     * Accepts null. Like the constructor, it keeps the key present in either case.
     */
    @NonNull
    public ActionToClickCollectVehicleFormFragment setClickCollectMetaData(
        @Nullable ClickCollectMetaData clickCollectMetaData) {
      this.arguments.put("clickCollectMetaData", clickCollectMetaData);
      return this;
    }

    /**
     * Its default is the string resource R.string.pickup_details, but any int is accepted without
     * a check.
     */
    @NonNull
    public ActionToClickCollectVehicleFormFragment setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Defaults are never stored: the outgoing Bundle and the getters fall back to them. The map
      // itself keeps only values passed to the setters.
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (Integer) arguments.get("toolBarViewType");
        __outArguments.putInt("toolBarViewType", toolBarViewType);
      } else {
        // Writes the default 3 when the setter was never called, matching what getToolBarViewType
        // returns.
        __outArguments.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("orderHashedId")) {
        String orderHashedId = (String) arguments.get("orderHashedId");
        __outArguments.putString("orderHashedId", orderHashedId);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (Integer) arguments.get("toolbarTitle");
        __outArguments.putInt("toolbarTitle", toolbarTitle);
      } else {
        // Default resource id, written when setToolbarTitle was never called.
        __outArguments.putInt("toolbarTitle", R.string.pickup_details);
      }
      if (arguments.containsKey("serviceType")) {
        String serviceType = (String) arguments.get("serviceType");
        __outArguments.putString("serviceType", serviceType);
      }
      // Always true, since the constructor stores this key even for a null value.
      if (arguments.containsKey("clickCollectMetaData")) {
        ClickCollectMetaData clickCollectMetaData = (ClickCollectMetaData) arguments.get("clickCollectMetaData");
        // The branch is chosen from the declared class, not from the runtime value. A null value
        // also takes this branch: casting null succeeds, and the Bundle stores a null entry.
        if (Parcelable.class.isAssignableFrom(ClickCollectMetaData.class) || clickCollectMetaData == null) {
          __outArguments.putParcelable("clickCollectMetaData", (Parcelable) Parcelable.class.cast(clickCollectMetaData));
        } else if (Serializable.class.isAssignableFrom(ClickCollectMetaData.class)) {
          __outArguments.putSerializable("clickCollectMetaData", (Serializable) Serializable.class.cast(clickCollectMetaData));
        } else {
          // Reached only for a non-null value whose class implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ClickCollectMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_click_collect_vehicle_form_fragment;
    }

    /**
     * Uses the same default as getArguments, so a never-set value reads as 3 rather than failing
     * to unbox a missing entry.
     */
    public int getToolBarViewType() {
      if (!arguments.containsKey("toolBarViewType")) {
        return 3;
      }
      return (Integer) arguments.get("toolBarViewType");
    }

    @NonNull
    public String getOrderHashedId() {
      return (String) arguments.get("orderHashedId");
    }

    /**
     * Same fallback as getArguments, so an unset title reads as R.string.pickup_details.
     */
    public int getToolbarTitle() {
      if (!arguments.containsKey("toolbarTitle")) {
        return R.string.pickup_details;
      }
      return (Integer) arguments.get("toolbarTitle");
    }

    @NonNull
    public String getServiceType() {
      return (String) arguments.get("serviceType");
    }

    /**
     * May return null, either because null was passed or because setClickCollectMetaData(null)
     * replaced a value.
     */
    @Nullable
    public ClickCollectMetaData getClickCollectMetaData() {
      return (ClickCollectMetaData) arguments.get("clickCollectMetaData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToClickCollectVehicleFormFragment that = (ActionToClickCollectVehicleFormFragment) object;
      // Key presence is compared before the value. An action given setToolBarViewType(3) is
      // therefore not equal to one left at the default 3, even though both getters return 3 and
      // both hash alike.
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
        return false;
      }
      if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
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
      // Both sides always hold this key, so only the value comparison that follows can make this
      // check differ.
      if (arguments.containsKey("clickCollectMetaData") != that.arguments.containsKey("clickCollectMetaData")) {
        return false;
      }
      if (getClickCollectMetaData() != null ? !getClickCollectMetaData().equals(that.getClickCollectMetaData()) : that.getClickCollectMetaData() != null) {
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
      // Built from getter values, defaults included. With toolBarViewType unset, the first step
      // gives 31 * 1 + 3 = 34.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
      result = 31 * result + getToolbarTitle();
      result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
      result = 31 * result + (getClickCollectMetaData() != null ? getClickCollectMetaData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClickCollectVehicleFormFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", orderHashedId=" + getOrderHashedId()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", serviceType=" + getServiceType()
          + ", clickCollectMetaData=" + getClickCollectMetaData()
          + "}";
    }
  }

  /**
   * Has the same shape as the success action in ClickCollectDirections: a required message kept
   * under success_message, paired with a fixed action id.
   */
  public static class ClickCollectSuccessAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ClickCollectSuccessAction(@NonNull String successMessage) {
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("success_message", successMessage);
    }

    @NonNull
    public ClickCollectSuccessAction setSuccessMessage(@NonNull String successMessage) {
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("success_message", successMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Always true, because the constructor rejects null and stores the message.
      if (arguments.containsKey("success_message")) {
        String successMessage = (String) arguments.get("success_message");
        __outArguments.putString("success_message", successMessage);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The same action id that ClickCollectDirections uses for its success action.
      return R.id.action_to_click_collect_success_fragment;
    }

    @NonNull
    public String getSuccessMessage() {
      return (String) arguments.get("success_message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ClickCollectSuccessAction that = (ClickCollectSuccessAction) object;
      if (arguments.containsKey("success_message") != that.arguments.containsKey("success_message")) {
        return false;
      }
      if (getSuccessMessage() != null ? !getSuccessMessage().equals(that.getSuccessMessage()) : that.getSuccessMessage() != null) {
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
      // Worked example: for a message with hash h, the result is 31 * (31 + h) + the action id.
      result = 31 * result + (getSuccessMessage() != null ? getSuccessMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClickCollectSuccessFragment(actionId=" + getActionId() + "){"
          + "successMessage=" + getSuccessMessage()
          + "}";
    }
  }
}
