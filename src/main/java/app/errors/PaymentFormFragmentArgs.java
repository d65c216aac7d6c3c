/*
 * Holds the arguments of a payment form screen in a map: an int view type, an int title resource
 * and a required PaymentLink. fromBundle and fromSavedStateHandle fill the map, substituting 3 and
 * R.string.checkout for missing ints and throwing when the link is missing or null; toBundle and
 * toSavedStateHandle write the same three values back out. The getters cast straight out of the
 * map, and equals, hashCode and toString are built on those getters.
 */
package app.errors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;
import com.norberen.store.pojo.models.PaymentLink;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFormFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; values are boxed Integers and a PaymentLink. Both static factories put
   * all three keys before returning, which is what lets the getters unbox and cast without a null
   * check.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PaymentFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private PaymentFormFragmentArgs() {
  }

  /**
   * Example: a bundle holding only paymentLink yields toolBarViewType 3 and toolbarTitle
   * R.string.checkout; a bundle without paymentLink, or with it mapped to null, throws
   * IllegalArgumentException instead of returning.
   */
  @NonNull
  public static PaymentFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentFormFragmentArgs __result = new PaymentFormFragmentArgs();
    // The class loader must be set before bundle.get reads paymentLink, so that a parcelled app
    // class can be rebuilt from the bundle.
    bundle.setClassLoader(PaymentFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("toolBarViewType")) {
      // Bundle.getInt returns 0 when the key holds a value of another type, so a mistyped entry
      // becomes 0 rather than the default 3.
      int toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.checkout);
    }
    if (bundle.containsKey("paymentLink")) {
      PaymentLink paymentLink;
      // This test depends only on the PaymentLink type, not on the value; a type that was neither
      // Parcelable nor Serializable would make every bundle carrying the key fail.
      if (Parcelable.class.isAssignableFrom(PaymentLink.class) || Serializable.class.isAssignableFrom(PaymentLink.class)) {
        paymentLink = (PaymentLink) bundle.get("paymentLink");
      } else {
        throw new UnsupportedOperationException(PaymentLink.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentLink", paymentLink);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same defaults and the same required link as fromBundle, but with no class-loader
   * step.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentFormFragmentArgs __result = new PaymentFormFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      // Unboxing the handle's value throws NullPointerException if the key is present but holds
      // null, and ClassCastException if it holds a non-Integer.
      int toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.checkout);
    }
    if (savedStateHandle.contains("paymentLink")) {
      PaymentLink paymentLink = savedStateHandle.get("paymentLink");
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentLink", paymentLink);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Equal when each key is present in both or neither and the values match: the ints by value,
   * paymentLink through its own equals, with two nulls counting as equal.
   */
  @SuppressWarnings({"unchecked", "List", "LineLength"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFormFragmentArgs that = (PaymentFormFragmentArgs)object;
    if (this.arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    if (this.arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != that.getToolbarTitle()) {
      return false;
    }
    if (this.arguments.containsKey("paymentLink") != that.arguments.containsKey("paymentLink")) {
      return false;
    }
    if (getPaymentLink() != null ? !getPaymentLink().equals(that.getPaymentLink()) : that.getPaymentLink() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values with multiplier 31, counting a null link as 0. Example: view type 3,
   * title t and a null link give ((1·31+3)·31+t)·31 = 32674 + 31t.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0);
    return result;
  }

  /**
   * Writes the two ints with putInt, falling back to the same defaults when a key is absent;
   * paymentLink is written only if its key exists. Parcelable is tried first, and a null link also
   * takes the putParcelable branch because casting null succeeds.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
      __result.putInt("toolbarTitle", R.string.checkout);
    }
    if (arguments.containsKey("paymentLink")) {
      PaymentLink paymentLink = (PaymentLink) arguments.get("paymentLink");
      if (Parcelable.class.isAssignableFrom(PaymentLink.class) || paymentLink == null) {
        __result.putParcelable("paymentLink", (Parcelable) Parcelable.class.cast(paymentLink));
      } else if (Serializable.class.isAssignableFrom(PaymentLink.class)) {
        __result.putSerializable("paymentLink", (Serializable) Serializable.class.cast(paymentLink));
      } else {
        throw new UnsupportedOperationException(PaymentLink.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a new SavedStateHandle, with the same defaults and the same
   * Parcelable-before-Serializable choice for the link.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
      __result.set("toolbarTitle", R.string.checkout);
    }
    if (arguments.containsKey("paymentLink")) {
      PaymentLink paymentLink = (PaymentLink) arguments.get("paymentLink");
      if (Parcelable.class.isAssignableFrom(PaymentLink.class) || paymentLink == null) {
        __result.set("paymentLink", (Parcelable) Parcelable.class.cast(paymentLink));
      } else if (Serializable.class.isAssignableFrom(PaymentLink.class)) {
        __result.set("paymentLink", (Serializable) Serializable.class.cast(paymentLink));
      } else {
        throw new UnsupportedOperationException(PaymentLink.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * The non-null promise rests on the factories, which refuse a missing or null link.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentLink getPaymentLink() {
    return (PaymentLink) arguments.get("paymentLink");
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @SuppressWarnings({"unchecked", "List", "LineLength"})
  @Override
  public String toString() {
    return "PaymentFormFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType() + ", "
        + "toolbarTitle=" + getToolbarTitle() + ", "
        + "paymentLink=" + getPaymentLink()
        + "}";
  }
}
