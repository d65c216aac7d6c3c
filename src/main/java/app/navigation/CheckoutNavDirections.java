/*
 * Builds the two navigation requests used on the checkout screen. The click-and-collect sheet
 * request needs an order id when it is created and may carry optional metadata. Its getArguments()
 * writes the metadata into the Bundle by parcel or by serialization, depending on which interface
 * the metadata type implements. The terms-and-conditions sheet takes no arguments, so a plain
 * action-only request is enough.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutNavDirections {
  private CheckoutNavDirections() {
  }

  /**
   * The order id is required up front, so there is no empty state to fill in later.
   */
  @NonNull
  public static ActionToClickCollectServiceSheet actionToClickCollectServiceSheet(
      @Nullable ClickCollectMetaData clickCollectMetaData, @NonNull String orderHashedId) {
    return new ActionToClickCollectServiceSheet(clickCollectMetaData, orderHashedId);
  }

  /**
   * Carries only the action id; getArguments() gives an empty Bundle.
   */
  @NonNull
  public static NavDirections actionToTermsConditionFragmentSheet() {
    return new ActionOnlyNavDirections(R.id.action_to_terms_condition_fragment_sheet);
  }

  public static class ActionToClickCollectServiceSheet implements NavDirections {
    /**
     * The constructor is the only way to create this object and it puts both keys, so both keys
     * are always present afterwards.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToClickCollectServiceSheet(@Nullable ClickCollectMetaData clickCollectMetaData,
        @NonNull String orderHashedId) {
      this.arguments.put("clickCollectMetaData", clickCollectMetaData);
      // The @NonNull annotation is not enforced at runtime, so this check is what rejects a null
      // order id.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
    }

    @NonNull
    public ActionToClickCollectServiceSheet setClickCollectMetaData(
        @Nullable ClickCollectMetaData clickCollectMetaData) {
      this.arguments.put("clickCollectMetaData", clickCollectMetaData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToClickCollectServiceSheet setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("clickCollectMetaData")) {
        ClickCollectMetaData clickCollectMetaData = (ClickCollectMetaData) arguments.get("clickCollectMetaData");
        // The test is on the declared class, not on the instance. A null metadata value takes the
        // parcelable branch whatever the type, since null passes either cast.
        if (Parcelable.class.isAssignableFrom(ClickCollectMetaData.class) || clickCollectMetaData == null) {
          __outBundle.putParcelable("clickCollectMetaData", (Parcelable) Parcelable.class.cast(clickCollectMetaData));
        } else if (Serializable.class.isAssignableFrom(ClickCollectMetaData.class)) {
          __outBundle.putSerializable("clickCollectMetaData", (Serializable) Serializable.class.cast(clickCollectMetaData));
        } else {
          // This is thrown only when getArguments() runs, not when the request is built.
          throw new UnsupportedOperationException(ClickCollectMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always true, since the constructor stores the order id.
      if (arguments.containsKey("orderHashedId")) {
        String orderHashedId = (String) arguments.get("orderHashedId");
        __outBundle.putString("orderHashedId", orderHashedId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_click_collect_service_sheet;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ClickCollectMetaData getClickCollectMetaData() {
      return (ClickCollectMetaData) arguments.get("clickCollectMetaData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderHashedId() {
      // Never null: both the constructor and the setter throw on null before storing.
      return (String) arguments.get("orderHashedId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToClickCollectServiceSheet that = (ActionToClickCollectServiceSheet) object;
      if (arguments.containsKey("clickCollectMetaData") != that.arguments.containsKey("clickCollectMetaData")) {
        return false;
      }
      // Equality depends on ClickCollectMetaData.equals(); two null values match.
      if (getClickCollectMetaData() != null ? !getClickCollectMetaData().equals(that.getClickCollectMetaData()) : that.getClickCollectMetaData() != null) {
        return false;
      }
      if (arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
        return false;
      }
      if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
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
      // A null metadata value adds 0 to the hash, so it matches the null-safe test in equals().
      result = 31 * result + (getClickCollectMetaData() != null ? getClickCollectMetaData().hashCode() : 0);
      result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClickCollectServiceSheet(actionId=" + getActionId() + "){"
          + "clickCollectMetaData=" + getClickCollectMetaData()
          + ", orderHashedId=" + getOrderHashedId()
          + "}";
    }
  }
}
