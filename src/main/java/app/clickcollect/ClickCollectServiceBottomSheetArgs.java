/*
 * Holds two required navigation arguments, orderHashedId and clickCollectMetaData, and converts
 * them between a Bundle or SavedStateHandle and typed getters. The from* factories read and
 * validate both keys, the to* methods write them back, and Builder builds or copies an instance.
 * Every path goes through one HashMap keyed by argument name.
 */
package app.clickcollect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.pojo.models.ClickCollectMetaData;

import java.io.Serializable;
import java.util.HashMap;

public class ClickCollectServiceBottomSheetArgs implements NavArgs {
  /**
   * Absent keys and keys mapped to null are told apart by containsKey in equals and in the to*
   * methods.
   */
  private final HashMap arguments = new HashMap();

  private ClickCollectServiceBottomSheetArgs() {
  }

  private ClickCollectServiceBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClickCollectServiceBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    ClickCollectServiceBottomSheetArgs __result = new ClickCollectServiceBottomSheetArgs();
    // Set first so a Parcelable or Serializable ClickCollectMetaData in the Bundle loads with this
    // app's class loader.
    bundle.setClassLoader(ClickCollectServiceBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("orderHashedId")) {
      String orderHashedId;
      orderHashedId = bundle.getString("orderHashedId");
      // A present key mapped to null is rejected just like a missing one.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashedId", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData;
      // The check is on the class, so its result never changes between calls; a null value passes
      // through and is stored.
      if (Parcelable.class.isAssignableFrom(ClickCollectMetaData.class) || Serializable.class.isAssignableFrom(ClickCollectMetaData.class)) {
        clickCollectMetaData = (ClickCollectMetaData) bundle.get("clickCollectMetaData");
        __result.arguments.put("clickCollectMetaData", clickCollectMetaData);
      } else {
        throw new UnsupportedOperationException(ClickCollectMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"clickCollectMetaData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClickCollectServiceBottomSheetArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClickCollectServiceBottomSheetArgs __result = new ClickCollectServiceBottomSheetArgs();
    // orderHashedId is read first, so when both keys are absent the exception names orderHashedId.
    if (savedStateHandle.contains("orderHashedId")) {
      String orderHashedId;
      orderHashedId = savedStateHandle.get("orderHashedId");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashedId", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData;
      // Taken straight from the handle with no null check, so a null metadata value is kept.
      clickCollectMetaData = savedStateHandle.get("clickCollectMetaData");
      __result.arguments.put("clickCollectMetaData", clickCollectMetaData);
    } else {
      throw new IllegalArgumentException("Required argument \"clickCollectMetaData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOrderHashedId() {
    return (String) arguments.get("orderHashedId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ClickCollectMetaData getClickCollectMetaData() {
    // May return null: both factories and the Builder let the key hold null.
    return (ClickCollectMetaData) arguments.get("clickCollectMetaData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only present keys are written; a Bundle from an instance lacking orderHashedId would make
    // fromBundle throw.
    if (arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) arguments.get("orderHashedId");
      __result.putString("orderHashedId", orderHashedId);
    }
    if (arguments.containsKey("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData = (ClickCollectMetaData) arguments.get("clickCollectMetaData");
      // Parcelable is tried first, and a null value always lands here because casting null never
      // fails.
      if (Parcelable.class.isAssignableFrom(ClickCollectMetaData.class) || clickCollectMetaData == null) {
        __result.putParcelable("clickCollectMetaData", (Parcelable) Parcelable.class.cast(clickCollectMetaData));
      } else if (Serializable.class.isAssignableFrom(ClickCollectMetaData.class)) {
        __result.putSerializable("clickCollectMetaData", (Serializable) Serializable.class.cast(clickCollectMetaData));
      } else {
        throw new UnsupportedOperationException(ClickCollectMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) arguments.get("orderHashedId");
      __result.set("orderHashedId", orderHashedId);
    }
    if (arguments.containsKey("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData = (ClickCollectMetaData) arguments.get("clickCollectMetaData");
      // Same branch order as toBundle, so the handle stores the value under the same type test.
      if (Parcelable.class.isAssignableFrom(ClickCollectMetaData.class) || clickCollectMetaData == null) {
        __result.set("clickCollectMetaData", (Parcelable) Parcelable.class.cast(clickCollectMetaData));
      } else if (Serializable.class.isAssignableFrom(ClickCollectMetaData.class)) {
        __result.set("clickCollectMetaData", (Serializable) Serializable.class.cast(clickCollectMetaData));
      } else {
        throw new UnsupportedOperationException(ClickCollectMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClickCollectServiceBottomSheetArgs that = (ClickCollectServiceBottomSheetArgs) object;
    // Compares presence before value for each key, so an absent key never equals one mapped to
    // null.
    if (arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
      return false;
    }
    if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
      return false;
    }
    if (arguments.containsKey("clickCollectMetaData") != that.arguments.containsKey("clickCollectMetaData")) {
      return false;
    }
    if (getClickCollectMetaData() != null ? !getClickCollectMetaData().equals(that.getClickCollectMetaData()) : that.getClickCollectMetaData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With orderHashedId "ok" (hash 3548) and null metadata: 31*1 + 3548 = 3579, then 31*3579 + 0
    // = 110949.
    result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
    result = 31 * result + (getClickCollectMetaData() != null ? getClickCollectMetaData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClickCollectServiceBottomSheetArgs{"
        + "orderHashedId=" + getOrderHashedId()
        + ", clickCollectMetaData=" + getClickCollectMetaData()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClickCollectServiceBottomSheetArgs original) {
      // Copies the original's map, so this Builder's setters leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ClickCollectServiceBottomSheetArgs build() {
      // The constructor copies the map, so later setter calls do not reach the returned instance.
      ClickCollectServiceBottomSheetArgs result = new ClickCollectServiceBottomSheetArgs(arguments);
      return result;
    }

    @NonNull
    public ClickCollectServiceBottomSheetArgs.Builder setOrderHashedId(@NonNull String orderHashedId) {
      // Checked at run time because the annotation alone does not stop Java callers passing null.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @NonNull
    public ClickCollectServiceBottomSheetArgs.Builder setClickCollectMetaData(@Nullable ClickCollectMetaData clickCollectMetaData) {
      // Null is stored, making the key present with a null value rather than absent.
      this.arguments.put("clickCollectMetaData", clickCollectMetaData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderHashedId() {
      return (String) arguments.get("orderHashedId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ClickCollectMetaData getClickCollectMetaData() {
      return (ClickCollectMetaData) arguments.get("clickCollectMetaData");
    }
  }
}
