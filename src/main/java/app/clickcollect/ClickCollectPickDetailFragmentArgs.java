/*
 * Holds five navigation arguments and converts them between a Bundle or SavedStateHandle and typed
 * getters. fromBundle and fromSavedStateHandle check each key in a fixed order: toolBarViewType
 * and toolbarTitle fall back to defaults, orderHashedId and serviceType must be present and
 * non-null, and clickCollectMetaData must be present but may be null. toBundle and
 * toSavedStateHandle write the same keys back, and Builder creates or copies an instance. Every
 * path shares one HashMap keyed by argument name.
 */
package app.clickcollect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;

import java.io.Serializable;
import java.util.HashMap;

public class ClickCollectPickDetailFragmentArgs implements NavArgs {
  /**
   * Holds Integer, String and ClickCollectMetaData values under their argument names; getters cast
   * on read, so each key must hold its expected type.
   */
  private final HashMap arguments = new HashMap();

  private ClickCollectPickDetailFragmentArgs() {
  }

  private ClickCollectPickDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClickCollectPickDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClickCollectPickDetailFragmentArgs __result = new ClickCollectPickDetailFragmentArgs();
    // Set before any read so a ClickCollectMetaData value unparcels with this app's class loader.
    bundle.setClassLoader(ClickCollectPickDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // An absent key stores 3, so getToolBarViewType can always unbox a value on an instance read
      // from a Bundle.
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("orderHashedId")) {
      String orderHashedId;
      orderHashedId = bundle.getString("orderHashedId");
      // Presence alone is not enough; a key mapped to null also throws IllegalArgumentException.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashedId", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      // The fallback is the resource id R.string.pickup_details, so the stored int is a string
      // resource id.
      __result.arguments.put("toolbarTitle", R.string.pickup_details);
    }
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
    if (bundle.containsKey("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData;
      // The test looks at the class, not the value, so it gives the same answer on every call;
      // only a class that is neither Parcelable nor Serializable reaches the
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ClickCollectMetaData.class) || Serializable.class.isAssignableFrom(ClickCollectMetaData.class)) {
        // bundle.get is untyped; a null value is cast and stored as is, which matches the
        // @Nullable getter.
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
  public static ClickCollectPickDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClickCollectPickDetailFragmentArgs __result = new ClickCollectPickDetailFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      // Assigning to int unboxes the stored Integer, so a key present with a null value throws
      // NullPointerException here instead of falling back to 3.
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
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
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.pickup_details);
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
    if (savedStateHandle.contains("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData;
      // The handle returns the stored object directly, with no type test and no null check, so a
      // null value is kept.
      clickCollectMetaData = savedStateHandle.get("clickCollectMetaData");
      __result.arguments.put("clickCollectMetaData", clickCollectMetaData);
    } else {
      throw new IllegalArgumentException("Required argument \"clickCollectMetaData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getToolBarViewType() {
    // Unboxing needs the key present; both factories always store it, but an instance from an
    // empty Builder has it only after setToolBarViewType.
    return (int) arguments.get("toolBarViewType");
  }

  @NonNull
  public String getOrderHashedId() {
    return (String) arguments.get("orderHashedId");
  }

  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @NonNull
  public String getServiceType() {
    return (String) arguments.get("serviceType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ClickCollectMetaData getClickCollectMetaData() {
    return (ClickCollectMetaData) arguments.get("clickCollectMetaData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      // Absent defaulted keys are written with their default, so toBundle then fromBundle yields 3
      // and R.string.pickup_details; absent required keys are skipped and would make fromBundle
      // throw.
      __result.putInt("toolBarViewType", 3);
    }
    if (arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) arguments.get("orderHashedId");
      __result.putString("orderHashedId", orderHashedId);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.pickup_details);
    }
    if (arguments.containsKey("serviceType")) {
      String serviceType = (String) arguments.get("serviceType");
      __result.putString("serviceType", serviceType);
    }
    if (arguments.containsKey("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData = (ClickCollectMetaData) arguments.get("clickCollectMetaData");
      // A null value takes this branch whatever the class, since casting null always succeeds and
      // putParcelable stores null.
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
    // Mirrors toBundle key by key, with the same defaults and the same Parcelable-first test for
    // clickCollectMetaData.
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) arguments.get("orderHashedId");
      __result.set("orderHashedId", orderHashedId);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.pickup_details);
    }
    if (arguments.containsKey("serviceType")) {
      String serviceType = (String) arguments.get("serviceType");
      __result.set("serviceType", serviceType);
    }
    if (arguments.containsKey("clickCollectMetaData")) {
      ClickCollectMetaData clickCollectMetaData = (ClickCollectMetaData) arguments.get("clickCollectMetaData");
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
    ClickCollectPickDetailFragmentArgs that = (ClickCollectPickDetailFragmentArgs) object;
    // Each argument is compared by presence and then by value, so absent and null differ; ints use
    // != and objects use equals.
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
    // Starts at 1 and folds fields in declaration order with 31; toolBarViewType 3 and
    // orderHashedId "ok" (hash 3548) give 31*(31+3) + 3548 = 4602 before the other three fields
    // are mixed in.
    result = 31 * result + getToolBarViewType();
    result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
    result = 31 * result + (getClickCollectMetaData() != null ? getClickCollectMetaData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClickCollectPickDetailFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType()
        + ", orderHashedId=" + getOrderHashedId()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", serviceType=" + getServiceType()
        + ", clickCollectMetaData=" + getClickCollectMetaData()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClickCollectPickDetailFragmentArgs original) {
      // Copies the original's entries, so setters here do not alter original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ClickCollectPickDetailFragmentArgs build() {
      // The constructor copies the map, so later setters on this Builder leave the built instance
      // unchanged.
      ClickCollectPickDetailFragmentArgs result = new ClickCollectPickDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public ClickCollectPickDetailFragmentArgs.Builder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ClickCollectPickDetailFragmentArgs.Builder setOrderHashedId(@NonNull String orderHashedId) {
      // Checked at run time because the annotation alone does not stop Java callers passing null.
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @NonNull
    public ClickCollectPickDetailFragmentArgs.Builder setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public ClickCollectPickDetailFragmentArgs.Builder setServiceType(@NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @NonNull
    public ClickCollectPickDetailFragmentArgs.Builder setClickCollectMetaData(@Nullable ClickCollectMetaData clickCollectMetaData) {
      // Null is accepted and stored, making the key present with a null value, which toBundle then
      // writes through putParcelable.
      this.arguments.put("clickCollectMetaData", clickCollectMetaData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      // Unboxes like the outer getter, so the key must have been copied from an original or set
      // through setToolBarViewType.
      return (int) arguments.get("toolBarViewType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderHashedId() {
      return (String) arguments.get("orderHashedId");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      // Same unboxing rule: needs toolbarTitle copied from an original or set through
      // setToolbarTitle.
      return (int) arguments.get("toolbarTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getServiceType() {
      return (String) arguments.get("serviceType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ClickCollectMetaData getClickCollectMetaData() {
      return (ClickCollectMetaData) arguments.get("clickCollectMetaData");
    }
  }
}
