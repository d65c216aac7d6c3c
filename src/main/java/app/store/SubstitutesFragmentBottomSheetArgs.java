/*
 * Carries five required navigation arguments: an int array of substitute ids, two int ids and two
 * floats. fromBundle, fromSavedStateHandle and Builder each fill one private HashMap keyed by
 * argument name. The two factories check keys in a fixed order and throw IllegalArgumentException
 * at the first one that is absent. Typed getters cast entries back out of the map. toBundle and
 * toSavedStateHandle write every present entry under the same names, so their output can be parsed
 * back by the matching factory. Builder also has setters, so a caller can copy an existing args
 * object, change some fields and build a new one.
 */
package app.store;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class SubstitutesFragmentBottomSheetArgs implements NavArgs {
  /**
   * Values are stored boxed: Integer for varietyId and cartItemId, Float for quantity and
   * selectedSize, and int[] for substituteIds. The getters cast and unbox them.
   */
  private final HashMap arguments = new HashMap();

  private SubstitutesFragmentBottomSheetArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setter calls on the builder leave
   * this object's map unchanged.
   */
  private SubstitutesFragmentBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);

  }

  @NonNull
  public static SubstitutesFragmentBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    SubstitutesFragmentBottomSheetArgs result = new SubstitutesFragmentBottomSheetArgs();
    bundle.setClassLoader(SubstitutesFragmentBottomSheetArgs.class.getClassLoader());
    // Only substituteIds, the one reference-typed argument, is checked for null; the other four
    // are read as primitives.
    if (bundle.containsKey("substituteIds")) {
      int[] substituteIds = bundle.getIntArray("substituteIds");
      if (substituteIds == null) {
        throw new IllegalArgumentException("Argument \"substituteIds\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("substituteIds", substituteIds);
    } else {
      throw new IllegalArgumentException("Required argument \"substituteIds\" is missing and does not have an android:defaultValue");
    }
    // The order of the checks decides which missing argument is reported: if varietyId and
    // quantity are both absent, the exception names varietyId.
    if (bundle.containsKey("varietyId")) {
      int varietyId = bundle.getInt("varietyId");
      result.arguments.put("varietyId", varietyId);
    } else {
      throw new IllegalArgumentException("Required argument \"varietyId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cartItemId")) {
      int cartItemId = bundle.getInt("cartItemId");
      result.arguments.put("cartItemId", cartItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("quantity")) {
      float quantity = bundle.getFloat("quantity");
      result.arguments.put("quantity", quantity);
    } else {
      throw new IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedSize")) {
      float selectedSize = bundle.getFloat("selectedSize");
      result.arguments.put("selectedSize", selectedSize);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedSize\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @NonNull
  public static SubstitutesFragmentBottomSheetArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
    SubstitutesFragmentBottomSheetArgs result = new SubstitutesFragmentBottomSheetArgs();
    if (handle.contains("substituteIds")) {
      // A SavedStateHandle returns plain Objects, so each value is cast to its expected type; the
      // int and float values are unboxed into locals and boxed again when put into the map.
      int[] substituteIds = (int[])handle.get("substituteIds");
      if (substituteIds == null) {
        throw new IllegalArgumentException("Argument \"substituteIds\" is marked as non-null but was passed a null value.");
      } else {
        result.arguments.put("substituteIds", substituteIds);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"substituteIds\" is missing and does not have an android:defaultValue");
    }
    if (handle.contains("varietyId")) {
      int varietyId = (Integer)handle.get("varietyId");
      result.arguments.put("varietyId", varietyId);
    } else {
      throw new IllegalArgumentException("Required argument \"varietyId\" is missing and does not have an android:defaultValue");
    }
    if (handle.contains("cartItemId")) {
      int cartItemId = (Integer)handle.get("cartItemId");
      result.arguments.put("cartItemId", cartItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue");
    }
    if (handle.contains("quantity")) {
      float quantity = (Float)handle.get("quantity");
      result.arguments.put("quantity", quantity);
    } else {
      throw new IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue");
    }
    if (handle.contains("selectedSize")) {
      float selectedSize = (Float)handle.get("selectedSize");
      result.arguments.put("selectedSize", selectedSize);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedSize\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  /**
   * Fields are compared in declaration order, and the method returns false at the first
   * difference. For each field, presence of the key is compared first and the value second.
   */
  public boolean equals(Object object) {
    boolean equal = true;
    if (this == object) {
      return equal;
    }
    if (object != null) {
      if (this.getClass() == object.getClass()) {
        SubstitutesFragmentBottomSheetArgs that = (SubstitutesFragmentBottomSheetArgs)object;
        if (this.arguments.containsKey("substituteIds") != that.arguments.containsKey("substituteIds")) {
          return false;
        } else if (this.getSubstituteIds() != null ? this.getSubstituteIds().equals(that.getSubstituteIds()) : that.getSubstituteIds() == null) {
          if (this.arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
            return false;
          } else if (this.getVarietyId() != that.getVarietyId()) {
            return false;
          } else if (this.arguments.containsKey("cartItemId") != that.arguments.containsKey("cartItemId")) {
            return false;
          } else if (this.getCartItemId() != that.getCartItemId()) {
            return false;
          } else if (this.arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
            return false;
          } else if (Float.compare(that.getQuantity(), this.getQuantity()) != 0) {
            return false;
          } else if (this.arguments.containsKey("selectedSize") != that.arguments.containsKey("selectedSize")) {
            return false;
          } else {
            return Float.compare(that.getSelectedSize(), this.getSelectedSize()) == 0 ? equal : false;
          }
        } else {
          return false;
        }
      }

      equal = false;
    }

    return equal;
  }
  public int getCartItemId() {
    // Unboxes the stored Integer; objects made by the factories or by Builder always have this
    // key.
    return (Integer)this.arguments.get("cartItemId");
  }
  public float getQuantity() {
    return (Float)this.arguments.get("quantity");
  }
  public float getSelectedSize() {
    return (Float)this.arguments.get("selectedSize");
  }
  @NonNull
  public int[] getSubstituteIds() {
    return (int[])this.arguments.get("substituteIds");
  }
  public int getVarietyId() {
    return (Integer)this.arguments.get("varietyId");
  }

  public int hashCode() {
    int result = 1;
    // Each field is folded in as result = 31 * result + h. Arrays.hashCode hashes the array
    // contents: for substituteIds {1} it gives 31 + 1 = 32, so this step gives 31 * 1 + 32 = 63.
    result = 31 * result + Arrays.hashCode(this.getSubstituteIds());
    result = 31 * result + this.getVarietyId();
    result = 31 * result + this.getCartItemId();
    // floatToIntBits turns the float into its bit pattern, which agrees with the Float.compare
    // test in equals for NaN and signed zero.
    result = 31 * result + Float.floatToIntBits(this.getQuantity());
    result = 31 * result + Float.floatToIntBits(this.getSelectedSize());
    return result;
  }
  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Each entry is written with a typed put, so fromBundle's getIntArray, getInt and getFloat
    // read it back with the same type.
    if (this.arguments.containsKey("substituteIds")) {
      bundle.putIntArray("substituteIds", (int[])this.arguments.get("substituteIds"));
    }
    if (this.arguments.containsKey("varietyId")) {
      bundle.putInt("varietyId", (Integer)this.arguments.get("varietyId"));
    }
    if (this.arguments.containsKey("cartItemId")) {
      bundle.putInt("cartItemId", (Integer)this.arguments.get("cartItemId"));
    }
    if (this.arguments.containsKey("quantity")) {
      bundle.putFloat("quantity", (Float)this.arguments.get("quantity"));
    }
    if (this.arguments.containsKey("selectedSize")) {
      bundle.putFloat("selectedSize", (Float)this.arguments.get("selectedSize"));
    }
    return bundle;
  }
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle handle = new SavedStateHandle();
    if (this.arguments.containsKey("substituteIds")) {
      handle.set("substituteIds", (int[])this.arguments.get("substituteIds"));
    }
    if (this.arguments.containsKey("varietyId")) {
      // The unboxed value is boxed again by set; fromSavedStateHandle later casts it back to
      // Integer.
      handle.set("varietyId", ((Integer)this.arguments.get("varietyId")).intValue());
    }
    if (this.arguments.containsKey("cartItemId")) {
      handle.set("cartItemId", ((Integer)this.arguments.get("cartItemId")).intValue());
    }
    if (this.arguments.containsKey("quantity")) {
      handle.set("quantity", ((Float)this.arguments.get("quantity")).floatValue());
    }
    if (this.arguments.containsKey("selectedSize")) {
      handle.set("selectedSize", ((Float)this.arguments.get("selectedSize")).floatValue());
    }
    return handle;
  }

  public String toString() {
    return "SubstitutesFragmentBottomSheetArgs{substituteIds=" + this.getSubstituteIds() + ", varietyId=" + this.getVarietyId() + ", cartItemId=" + this.getCartItemId() + ", quantity=" + this.getQuantity() + ", selectedSize=" + this.getSelectedSize() + "}";
  }
  /**
   * Starts either from all five values or from a copy of an existing args object's map. Setters
   * return the builder for chaining. Each call to build creates a new args object with its own
   * copy of the map.
   */
  public static class Builder {
    private final HashMap arguments;

    public Builder(@NonNull SubstitutesFragmentBottomSheetArgs original) {
      this.arguments = new HashMap();
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull int[] substituteIds, int varietyId, int cartItemId, float quantity, float selectedSize) {
      this.arguments = new HashMap();
      // Only the array can be null; the four primitive parameters are boxed when stored.
      if (substituteIds == null) {
        throw new IllegalArgumentException("Argument \"substituteIds\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("substituteIds", substituteIds);
        this.arguments.put("varietyId", varietyId);
        this.arguments.put("cartItemId", cartItemId);
        this.arguments.put("quantity", quantity);
        this.arguments.put("selectedSize", selectedSize);
      }
    }
    @NonNull
    public SubstitutesFragmentBottomSheetArgs build() {
      SubstitutesFragmentBottomSheetArgs result = new SubstitutesFragmentBottomSheetArgs(this.arguments);
      return result;
    }
    public int getCartItemId() {
      return (Integer)this.arguments.get("cartItemId");
    }
    public float getQuantity() {
      return (Float)this.arguments.get("quantity");
    }
    public float getSelectedSize() {
      return (Float)this.arguments.get("selectedSize");
    }
    @NonNull
    public int[] getSubstituteIds() {
      return (int[])this.arguments.get("substituteIds");
    }
    public int getVarietyId() {
      return (Integer)this.arguments.get("varietyId");
    }
    @NonNull
    public SubstitutesFragmentBottomSheetArgs.Builder setCartItemId(int cartItemId) {
      this.arguments.put("cartItemId", cartItemId);
      return this;
    }
    @NonNull
    public SubstitutesFragmentBottomSheetArgs.Builder setQuantity(float quantity) {
      this.arguments.put("quantity", quantity);
      return this;
    }
    @NonNull
    public SubstitutesFragmentBottomSheetArgs.Builder setSelectedSize(float selectedSize) {
      this.arguments.put("selectedSize", selectedSize);
      return this;
    }
    @NonNull
    public SubstitutesFragmentBottomSheetArgs.Builder setSubstituteIds(@NonNull int[] substituteIds) {
      // Same null check as the constructor, so the builder's map never holds a null substituteIds.
      if (substituteIds == null) {
        throw new IllegalArgumentException("Argument \"substituteIds\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("substituteIds", substituteIds);
        return this;
      }
    }
    @NonNull
    public SubstitutesFragmentBottomSheetArgs.Builder setVarietyId(int varietyId) {
      this.arguments.put("varietyId", varietyId);
      return this;
    }
  }
}
