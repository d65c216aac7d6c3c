/*
 * Unpacks the form's state argument from a navigation Bundle into a private map, which getState
 * casts back. Instances come only from fromBundle, because the constructor is private.
 */
package shoppinglistform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.norberen.store.ui.fragments.shoppingList.form.ShoppingListFormState;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed access to the shopping list form's single required "state" argument: create, create with
 * a product, or update.
 */
public class ShoppingListFormArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShoppingListFormArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShoppingListFormArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListFormArgs __result = new ShoppingListFormArgs();
    bundle.setClassLoader(ShoppingListFormArgs.class.getClassLoader());
    if (bundle.containsKey("state")) {
      // This is a runtime check on the state class itself. If it is neither Parcelable nor
      // Serializable, the argument cannot be carried in a Bundle, and
      // UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(ShoppingListFormState.class) || Serializable.class.isAssignableFrom(ShoppingListFormState.class)) {
        // bundle.get returns an untyped Object, so a value of another type stored under state
        // fails here with ClassCastException.
        ShoppingListFormState state = (ShoppingListFormState) bundle.get("state");
        // A key that is present but null is rejected separately from a missing key, so the two
        // cases give different messages.
        if (state == null) {
          throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("state", state);
      } else {
        throw new UnsupportedOperationException(ShoppingListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ShoppingListFormState getState() {
    return (ShoppingListFormState) arguments.get("state");
  }
}
