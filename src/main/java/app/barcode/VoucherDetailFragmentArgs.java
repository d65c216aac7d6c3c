/*
 * Holds the navigation arguments for the voucher detail screen in a private name-to-value map, and
 * converts them to and from a Bundle or a SavedStateHandle. Instances come only from fromBundle or
 * fromSavedStateHandle. Both store an int toolBarViewType, which falls back to 8 when absent. Both
 * also require a non-null Voucher and throw IllegalArgumentException when it is missing or null.
 * The getters read from that map, and toBundle and toSavedStateHandle write the same two keys back
 * out under the same names.
 */
package app.barcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.pojo.models.Voucher;

import java.io.Serializable;
import java.util.HashMap;

public class VoucherDetailFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private VoucherDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VoucherDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VoucherDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VoucherDetailFragmentArgs __result = new VoucherDetailFragmentArgs();
    // The class loader is set before any value is read so that unparcelling the Voucher below can
    // find the app's class rather than relying on the framework's default loader.
    bundle.setClassLoader(VoucherDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // An absent key stores 8, the same fallback that toBundle and toSavedStateHandle write, so
      // every instance holds toolBarViewType.
      __result.arguments.put("toolBarViewType", 8);
    }
    if (bundle.containsKey("voucher")) {
      Voucher voucher;
      // Runtime check that Voucher can be kept in a Bundle at all; only then is the untyped get
      // result cast to Voucher.
      if (Parcelable.class.isAssignableFrom(Voucher.class) || Serializable.class.isAssignableFrom(Voucher.class)) {
        voucher = (Voucher) bundle.get("voucher");
      } else {
        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (voucher == null) {
        throw new IllegalArgumentException("Argument \"voucher\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voucher", voucher);
    } else {
      throw new IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VoucherDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VoucherDetailFragmentArgs __result = new VoucherDetailFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      // Casting the untyped get result to int unboxes the Integer stored under this key.
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 8);
    }
    if (savedStateHandle.contains("voucher")) {
      Voucher voucher;
      voucher = savedStateHandle.get("voucher");
      if (voucher == null) {
        throw new IllegalArgumentException("Argument \"voucher\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voucher", voucher);
    } else {
      throw new IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    // Both factories always put this key, so the unboxing cast finds a value on any instance they
    // return.
    return (int) this.arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Voucher getVoucher() {
    return (Voucher) this.arguments.get("voucher");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VoucherDetailFragmentArgs that = (VoucherDetailFragmentArgs) object;
    // Key presence is compared first, and then the int values are compared directly.
    if (this.arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    if (this.arguments.containsKey("voucher") != that.arguments.containsKey("voucher")) {
      return false;
    }
    // Vouchers are compared with Voucher.equals, and two null vouchers count as equal.
    if (getVoucher() != null ? !getVoucher().equals(that.getVoucher()) : that.getVoucher() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: toolBarViewType 8 and a voucher whose hash is h give 31*1+8 = 39, then 31*39+h =
    // 1209+h.
    result = 31 * result + getToolBarViewType();
    result = 31 * result + (getVoucher() != null ? getVoucher().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = (int) this.arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 8);
    }
    if (this.arguments.containsKey("voucher")) {
      Voucher voucher;
      voucher = (Voucher) this.arguments.get("voucher");
      // A null voucher takes this branch because Parcelable.class.cast(null) returns null;
      // otherwise the interface Voucher implements decides between putParcelable and
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(Voucher.class) || voucher == null) {
        __result.putParcelable("voucher", (Parcelable) Parcelable.class.cast(voucher));
      } else if (Serializable.class.isAssignableFrom(Voucher.class)) {
        __result.putSerializable("voucher", (Serializable) Serializable.class.cast(voucher));
      } else {
        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = (int) this.arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 8);
    }
    if (this.arguments.containsKey("voucher")) {
      Voucher voucher;
      voucher = (Voucher) this.arguments.get("voucher");
      // Same choice as in toBundle: the value is set as Parcelable when Voucher implements it or
      // the value is null, and as Serializable otherwise.
      if (Parcelable.class.isAssignableFrom(Voucher.class) || voucher == null) {
        __result.set("voucher", (Parcelable) Parcelable.class.cast(voucher));
      } else if (Serializable.class.isAssignableFrom(Voucher.class)) {
        __result.set("voucher", (Serializable) Serializable.class.cast(voucher));
      } else {
        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Output looks like VoucherDetailFragmentArgs{toolBarViewType=8, voucher=...}, where the
    // voucher part is its own toString.
    return "VoucherDetailFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType()
        + ", voucher=" + getVoucher()
        + "}";
  }
}
