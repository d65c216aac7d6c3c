/*
 * Builds the sheet's arguments from a navigation Bundle. varietyId, quantity and
 * analyticsParamName must all be present, and the name must not be null; any miss throws
 * IllegalArgumentException. The values are stored in a raw map keyed by argument name and unboxed
 * by the getters. The getters can rely on all three being there, because the constructor is
 * private and fromBundle fills every key.
 */
package app.shoppinglist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the add-product-to-list sheet: the product variety, its quantity and the analytics
 * name of the screen it came from. All three are required.
 */
public class AddProductToShoppingListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddProductToShoppingListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddProductToShoppingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddProductToShoppingListFragmentArgs __result = new AddProductToShoppingListFragmentArgs();
    // Set before any read, so that the bundle unpacks with this app's class loader.
    bundle.setClassLoader(AddProductToShoppingListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("varietyId")) {
      int varietyId;
      varietyId = bundle.getInt("varietyId");
      __result.arguments.put("varietyId", varietyId);
    } else {
      throw new IllegalArgumentException("Required argument \"varietyId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("quantity")) {
      float quantity;
      // Only the key's presence is checked, not its type, and getFloat returns 0 for a key that
      // holds another type.
      quantity = bundle.getFloat("quantity");
      __result.arguments.put("quantity", quantity);
    } else {
      throw new IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("analyticsParamName")) {
      String analyticsParamName;
      analyticsParamName = bundle.getString("analyticsParamName");
      // A key that is present but holds null is rejected separately from a key that is missing.
      if (analyticsParamName == null) {
        throw new IllegalArgumentException("Argument \"analyticsParamName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("analyticsParamName", analyticsParamName);
    } else {
      throw new IllegalArgumentException("Required argument \"analyticsParamName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getVarietyId() {
    return (int) arguments.get("varietyId");
  }

  @SuppressWarnings("unchecked")
  public float getQuantity() {
    return (float) arguments.get("quantity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAnalyticsParamName() {
    return (String) arguments.get("analyticsParamName");
  }
}
