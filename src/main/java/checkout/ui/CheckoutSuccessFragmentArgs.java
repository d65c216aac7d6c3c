/*
 * Holds the navigation arguments for a checkout success screen in one untyped map, filled from a
 * Bundle or SavedStateHandle, which validate their input, or through the Builder. The two int
 * arguments have defaults, 3 and the order_completed string resource, while messageTitle and
 * orderHashedId are required non-null strings. The getters cast map entries back to their types.
 * toBundle and toSavedStateHandle write them under the same keys the from methods read, so a round
 * trip gives an equal instance when both strings are present.
 */
package checkout.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

import java.util.HashMap;

public class CheckoutSuccessFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; values are boxed Integers or Strings, and the getters' casts rely on
   * each key holding the type it was stored with.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CheckoutSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CheckoutSuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder don't
    // change args already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckoutSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CheckoutSuccessFragmentArgs __result = new CheckoutSuccessFragmentArgs();
    // Set before any value is read, so unparcelling uses this class's loader.
    bundle.setClassLoader(CheckoutSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      // Reached only when the key exists; a missing key takes the default branch below.
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      // Default used when the caller leaves the view type out; the same 3 is repeated in
      // fromSavedStateHandle, toBundle, toSavedStateHandle and the Builder, so they must change
      // together.
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.order_completed);
    }
    if (bundle.containsKey("messageTitle")) {
      String messageTitle;
      messageTitle = bundle.getString("messageTitle");
      // A key that is present but holds null is rejected like a missing key, with a different
      // message.
      if (messageTitle == null) {
        throw new IllegalArgumentException("Argument \"messageTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageTitle", messageTitle);
    } else {
      // Required argument with no default, so creating args from a bundle without it fails at
      // once.
      throw new IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderHashedId")) {
      String orderHashedId;
      orderHashedId = bundle.getString("orderHashedId");
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderHashedId", orderHashedId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderHashedId\" is missing and does not have an android:defaultValue");
    }
    // At this point the map holds all four keys.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckoutSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CheckoutSuccessFragmentArgs __result = new CheckoutSuccessFragmentArgs();
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      // Unlike fromBundle, no class loader step is needed; the stored object is returned and
      // unboxed into int.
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
      __result.arguments.put("toolbarTitle", R.string.order_completed);
    }
    if (savedStateHandle.contains("messageTitle")) {
      String messageTitle;
      messageTitle = savedStateHandle.get("messageTitle");
      if (messageTitle == null) {
        throw new IllegalArgumentException("Argument \"messageTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageTitle", messageTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue");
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    // Expects an entry. Args from fromBundle or fromSavedStateHandle always have one;
    // Builder-built args have one from the Builder's default or setToolBarViewType.
    return (int) this.arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    // Always has an entry: both from methods set this key, and the Builder's no-arg constructor
    // seeds it.
    return (int) this.arguments.get("toolbarTitle");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMessageTitle() {
    // Returns null when the key is absent, which can happen only for args from a Builder whose
    // setMessageTitle was not called.
    return (String) this.arguments.get("messageTitle");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getOrderHashedId() {
    return (String) this.arguments.get("orderHashedId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same keys fromBundle reads, so fromBundle(toBundle()) yields an equal instance
    // when both strings are set.
    if (this.arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) this.arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 3);
    }
    if (this.arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) this.arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.order_completed);
    }
    // Required strings are written only if present; a bundle written from args that lack one makes
    // fromBundle throw for that key.
    if (this.arguments.containsKey("messageTitle")) {
      String messageTitle = (String) this.arguments.get("messageTitle");
      __result.putString("messageTitle", messageTitle);
    }
    if (this.arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) this.arguments.get("orderHashedId");
      __result.putString("orderHashedId", orderHashedId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) this.arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (this.arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) this.arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.order_completed);
    }
    if (this.arguments.containsKey("messageTitle")) {
      String messageTitle = (String) this.arguments.get("messageTitle");
      __result.set("messageTitle", messageTitle);
    }
    if (this.arguments.containsKey("orderHashedId")) {
      String orderHashedId = (String) this.arguments.get("orderHashedId");
      __result.set("orderHashedId", orderHashedId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass never
    // equals this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CheckoutSuccessFragmentArgs that = (CheckoutSuccessFragmentArgs) object;
    // Each argument is compared first on whether its key is present and then on its value; the
    // string checks tolerate null because Builder-built args may lack them.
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
    if (this.arguments.containsKey("messageTitle") != that.arguments.containsKey("messageTitle")) {
      return false;
    }
    if (getMessageTitle() != null ? !getMessageTitle().equals(that.getMessageTitle()) : that.getMessageTitle() != null) {
      return false;
    }
    if (this.arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
      return false;
    }
    if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the same four values that equals compares, using the usual multiplier of 31; a missing
    // string contributes 0.
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + (getMessageTitle() != null ? getMessageTitle().hashCode() : 0);
    result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an absent string prints as null.
    return "CheckoutSuccessFragmentArgs{"
        + "toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", messageTitle=" + getMessageTitle()
        + ", orderHashedId=" + getOrderHashedId()
        + "}";
  }

  /**
   * Collects arguments in its own map and copies that map on each build, so one Builder can
   * produce several independent instances.
   */
  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CheckoutSuccessFragmentArgs original) {
      // Starting from the original's entries lets a caller change a few arguments of existing args
      // without modifying the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
      // Seeds only the two defaulted ints; the strings must be set before build for toBundle's
      // output to be readable by fromBundle.
      this.arguments.put("toolBarViewType", 3);
      this.arguments.put("toolbarTitle", R.string.order_completed);
    }

    @NonNull
    public CheckoutSuccessFragmentArgs build() {
      // build does not check for the required strings; only the setters and the from methods
      // validate them.
      CheckoutSuccessFragmentArgs result = new CheckoutSuccessFragmentArgs(arguments);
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
    public Builder setMessageTitle(@NonNull String messageTitle) {
      // Checked explicitly because the NonNull annotation does not stop a null at run time.
      if (messageTitle == null) {
        throw new IllegalArgumentException("Argument \"messageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTitle", messageTitle);
      return this;
    }

    @NonNull
    public Builder setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }
  }
}
