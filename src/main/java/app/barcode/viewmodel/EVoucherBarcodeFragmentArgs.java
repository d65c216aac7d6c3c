/*
 * Holds the four navigation arguments of the barcode screen in one map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. The two static factories are the only
 * way to build an instance, because both constructors are private. Each factory throws
 * IllegalArgumentException when showShareSheet or voucherPin is absent, or when voucherPin is
 * null. When toolBarViewType or toolbarTitle is absent, it fills in 3 or R.string.details. Because
 * every instance has all four keys, the getters can unbox straight from the map. toBundle and
 * toSavedStateHandle write the same keys back with the same defaults, and equals, hashCode and
 * toString all read through the getters.
 */
package app.barcode.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;
import com.norberen.store.pojo.models.VoucherPin;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherBarcodeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Boolean, a boxed Integer or a VoucherPin. Every getter
   * and serializer casts values out of it by key, so the key strings must match exactly across all
   * methods.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherBarcodeFragmentArgs() {
  }

  private EVoucherBarcodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherBarcodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherBarcodeFragmentArgs __result = new EVoucherBarcodeFragmentArgs();
    // Sets the class loader so that the Bundle can unmarshal the VoucherPin value with this app's
    // classes when it is read below.
    bundle.setClassLoader(EVoucherBarcodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showShareSheet")) {
      boolean showShareSheet;
      showShareSheet = bundle.getBoolean("showShareSheet");
      __result.arguments.put("showShareSheet", showShareSheet);
    } else {
      throw new IllegalArgumentException("Required argument \"showShareSheet\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // An absent toolBarViewType silently becomes 3 rather than an error, and toBundle and
      // toSavedStateHandle use the same 3.
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.details);
    }
    if (bundle.containsKey("voucherPin")) {
      VoucherPin voucherPin;
      // This test is on the class, not on the stored value. If VoucherPin implemented neither
      // interface, every Bundle that contains the key would throw here.
      if (Parcelable.class.isAssignableFrom(VoucherPin.class) || Serializable.class.isAssignableFrom(VoucherPin.class)) {
        voucherPin = (VoucherPin) bundle.get("voucherPin");
      } else {
        throw new UnsupportedOperationException(VoucherPin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null still fails, because voucherPin is required to be non-null.
      if (voucherPin == null) {
        throw new IllegalArgumentException("Argument \"voucherPin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voucherPin", voucherPin);
    } else {
      throw new IllegalArgumentException("Required argument \"voucherPin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherBarcodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherBarcodeFragmentArgs __result = new EVoucherBarcodeFragmentArgs();
    if (savedStateHandle.contains("showShareSheet")) {
      boolean showShareSheet;
      showShareSheet = savedStateHandle.get("showShareSheet");
      __result.arguments.put("showShareSheet", showShareSheet);
    } else {
      throw new IllegalArgumentException("Required argument \"showShareSheet\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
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
      __result.arguments.put("toolbarTitle", R.string.details);
    }
    if (savedStateHandle.contains("voucherPin")) {
      VoucherPin voucherPin;
      // No Parcelable or Serializable check is made here, because the handle returns the stored
      // object as is instead of unmarshalling it.
      voucherPin = savedStateHandle.get("voucherPin");
      if (voucherPin == null) {
        throw new IllegalArgumentException("Argument \"voucherPin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voucherPin", voucherPin);
    } else {
      throw new IllegalArgumentException("Required argument \"voucherPin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowShareSheet() {
    return (boolean) arguments.get("showShareSheet");
  }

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
  public VoucherPin getVoucherPin() {
    return (VoucherPin) arguments.get("voucherPin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // showShareSheet has no fallback. It is written only when present, which it always is for
    // instances built by the factories.
    if (arguments.containsKey("showShareSheet")) {
      boolean showShareSheet = (boolean) arguments.get("showShareSheet");
      __result.putBoolean("showShareSheet", showShareSheet);
    }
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
      __result.putInt("toolbarTitle", R.string.details);
    }
    if (arguments.containsKey("voucherPin")) {
      VoucherPin voucherPin = (VoucherPin) arguments.get("voucherPin");
      // A null voucherPin takes the Parcelable branch, where casting null succeeds, so null is
      // stored instead of reaching the exception branch.
      if (Parcelable.class.isAssignableFrom(VoucherPin.class) || voucherPin == null) {
        __result.putParcelable("voucherPin", Parcelable.class.cast(voucherPin));
      } else if (Serializable.class.isAssignableFrom(VoucherPin.class)) {
        __result.putSerializable("voucherPin", Serializable.class.cast(voucherPin));
      } else {
        throw new UnsupportedOperationException(VoucherPin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showShareSheet")) {
      boolean showShareSheet = (boolean) arguments.get("showShareSheet");
      __result.set("showShareSheet", showShareSheet);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.details);
    }
    if (arguments.containsKey("voucherPin")) {
      VoucherPin voucherPin = (VoucherPin) arguments.get("voucherPin");
      // Uses the same branch order as toBundle, so a null voucherPin is stored under the
      // Parcelable cast.
      if (Parcelable.class.isAssignableFrom(VoucherPin.class) || voucherPin == null) {
        __result.set("voucherPin", Parcelable.class.cast(voucherPin));
      } else if (Serializable.class.isAssignableFrom(VoucherPin.class)) {
        __result.set("voucherPin", Serializable.class.cast(voucherPin));
      } else {
        throw new UnsupportedOperationException(VoucherPin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EVoucherBarcodeFragmentArgs that = (EVoucherBarcodeFragmentArgs) object;
    // For each key, equals first compares whether the key is present and then compares the unboxed
    // values. For factory-built instances every key is present, so only the values decide.
    if (arguments.containsKey("showShareSheet") != that.arguments.containsKey("showShareSheet")) {
      return false;
    }
    if (getShowShareSheet() != that.getShowShareSheet()) {
      return false;
    }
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
    if (arguments.containsKey("voucherPin") != that.arguments.containsKey("voucherPin")) {
      return false;
    }
    // Uses VoucherPin.equals rather than identity, so two separately parcelled copies of an equal
    // pin compare equal.
    if (getVoucherPin() != null ? !getVoucherPin().equals(that.getVoucherPin()) : that.getVoucherPin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier hash, with true counting as 1. For example, with true, type 3,
    // title t and pin hash h, the steps are 32, then 995, then 30845+t, and the result is
    // 956195+31t+h (with int overflow).
    result = 31 * result + (getShowShareSheet() ? 1 : 0);
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getVoucherPin() != null ? getVoucherPin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so the voucherPin part depends on VoucherPin.toString.
    return "EVoucherBarcodeFragmentArgs{"
        + "showShareSheet=" + getShowShareSheet()
        + ", toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", voucherPin=" + getVoucherPin()
        + "}";
  }
}
