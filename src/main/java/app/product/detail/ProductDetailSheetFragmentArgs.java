/*
 * Carries one optional int navigation argument, varietyId, in a private name-to-value map. It
 * reads the value from and writes it to a Bundle or SavedStateHandle, using 0 whenever the key is
 * absent. The nested builder starts empty or from a copy of an existing instance's map, lets
 * setVarietyId change it, and build copies that map into a new instance. Later builder changes
 * therefore never reach instances already built.
 */
package app.product.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductDetailSheetFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ProductDetailSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductDetailSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductDetailSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDetailSheetFragmentArgs __result = new ProductDetailSheetFragmentArgs();
    bundle.setClassLoader(ProductDetailSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("varietyId")) {
      int varietyId;
      varietyId = bundle.getInt("varietyId");
      __result.arguments.put("varietyId", varietyId);
    } else {
      // A missing key stores 0, so instances made by either factory always hold varietyId.
      __result.arguments.put("varietyId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProductDetailSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductDetailSheetFragmentArgs __result = new ProductDetailSheetFragmentArgs();
    if (savedStateHandle.contains("varietyId")) {
      int varietyId;
      varietyId = savedStateHandle.get("varietyId");
      __result.arguments.put("varietyId", varietyId);
    } else {
      __result.arguments.put("varietyId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getVarietyId() {
    // Needs the key to be present, because the unboxing cast of a missing value throws
    // NullPointerException; this can happen on an instance built by a no-arg builder that never
    // called setVarietyId.
    return (int) this.arguments.get("varietyId");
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
    ProductDetailSheetFragmentArgs that = (ProductDetailSheetFragmentArgs) object;
    if (this.arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
      return false;
    }
    if (getVarietyId() != that.getVarietyId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a varietyId of 5 gives 31*1+5 = 36.
    result = 31 * result + getVarietyId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("varietyId")) {
      int varietyId;
      varietyId = (int) this.arguments.get("varietyId");
      __result.putInt("varietyId", varietyId);
    } else {
      // An absent key is written as 0, matching the factories' fallback, so reading this bundle
      // back gives varietyId 0.
      __result.putInt("varietyId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("varietyId")) {
      int varietyId;
      varietyId = (int) this.arguments.get("varietyId");
      __result.set("varietyId", varietyId);
    } else {
      __result.set("varietyId", 0);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ProductDetailSheetFragmentArgs{"
        + "varietyId=" + getVarietyId()
        + "}";
  }

  /**
   * Mutable builder over its own map, which it never shares with a built instance because the
   * private constructor copies the entries with putAll.
   */
  public static final class ProductDetailSheetFragmentArgsBuilder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ProductDetailSheetFragmentArgsBuilder(
        @NonNull ProductDetailSheetFragmentArgs original) {
      // Copies the original's entries, so setters called on this builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts without varietyId, so call setVarietyId before build or getVarietyId, since both rely
     * on the key being present.
     */
    @SuppressWarnings("unchecked")
    public ProductDetailSheetFragmentArgsBuilder() {
    }

    @NonNull
    public ProductDetailSheetFragmentArgs build() {
      ProductDetailSheetFragmentArgs result = new ProductDetailSheetFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public int getVarietyId() {
      return (int) this.arguments.get("varietyId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProductDetailSheetFragmentArgsBuilder setVarietyId(int varietyId) {
      // Returns this so that setter calls can be chained before build.
      this.arguments.put("varietyId", varietyId);
      return this;
    }
  }
}
