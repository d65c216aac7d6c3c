/*
 * Builds the two navigation actions that leave the shopping lists screen. One goes to the list
 * form and carries a ShoppingListFormState; the other goes to a list's details and carries
 * toolbarTitle and hashedId. Each factory passes its required arguments to a private constructor,
 * which throws IllegalArgumentException on null and stores them in a private map, and the setters
 * replace them under the same check. getArguments turns the map into a Bundle for the navigation
 * controller, storing the state as Parcelable or Serializable according to its class, and writing
 * 3 for an unset toolBarViewType on the details action.
 */
package com.norberen.store.ui.fragments.shoppingList.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.ui.fragments.shoppingList.form.ShoppingListFormState;

import java.io.Serializable;
import java.util.HashMap;

public class ShoppingListsDirections {
  private ShoppingListsDirections() {
  }

  @NonNull
  public static ToShoppingListFormDirections actionShoppingListsFragmentToShoppingListFormFragment(
      @NonNull ShoppingListFormState state) {
    // Returns a new object per call; the form action takes no toolBarViewType, so state is its
    // only argument.
    return new ToShoppingListFormDirections(state);
  }

  @NonNull
  public static ToShoppingListDetailsDirections actionShoppingListsFragmentToShoppingListDetailsFragment(
      @NonNull String toolbarTitle, @NonNull String hashedId) {
    // Both arguments are plain Strings in the order toolbarTitle then hashedId, so swapping them
    // would still compile.
    return new ToShoppingListDetailsDirections(toolbarTitle, hashedId);
  }

  public static class ToShoppingListFormDirections implements NavDirections {
    /**
     * Holds the state under the key "state" from construction onward; no code path removes it.
     */
    private final HashMap arguments = new HashMap();

    private ToShoppingListFormDirections(@NonNull ShoppingListFormState state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToShoppingListFormDirections setState(@NonNull ShoppingListFormState state) {
      // Replaces the stored state; the null check keeps the key non-null for the life of the
      // object.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_shoppingListsFragment_to_shoppingListFormFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Always true after construction. The state goes in as Parcelable if ShoppingListFormState
      // implements Parcelable, otherwise as Serializable, otherwise navigation fails with
      // UnsupportedOperationException; the test reads the declared class, so the runtime subclass
      // of the state does not change the branch.
      if (arguments.containsKey("state")) {
        ShoppingListFormState state = (ShoppingListFormState) arguments.get("state");
        if (Parcelable.class.isAssignableFrom(ShoppingListFormState.class) || state == null) {
          __outArguments.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ShoppingListFormState.class)) {
          __outArguments.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ShoppingListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @NonNull
    public ShoppingListFormState getState() {
      // The cast holds because only the constructor and setState write this key, and both take a
      // ShoppingListFormState.
      return (ShoppingListFormState) arguments.get("state");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ToShoppingListFormDirections that = (ToShoppingListFormDirections) object;
        // Compares presence first, then the state through ShoppingListFormState.equals, then the
        // action id; the first mismatch returns false.
        if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
          return false;
        }
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a state with hash h and action id A this gives 31*(31+h)+A, wrapping on overflow like
      // any int arithmetic.
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShoppingListsFragmentToShoppingListFormFragment(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + "}";
    }
  }

  /**
   * Unlike the form action, this one carries an optional toolBarViewType alongside its two
   * required Strings.
   */
  public static class ToShoppingListDetailsDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToShoppingListDetailsDirections(@NonNull String toolbarTitle,
        @NonNull String hashedId) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hashedId", hashedId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToShoppingListDetailsDirections setToolBarViewType(int toolBarViewType) {
      // Stored boxed; without this call getArguments writes 3 in its place.
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToShoppingListDetailsDirections setToolbarTitle(@NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToShoppingListDetailsDirections setHashedId(@NonNull String hashedId) {
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hashedId", hashedId);
      return this;
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this resource id to find the details destination, so it
      // must exist in the app's R class.
      return R.id.action_shoppingListsFragment_to_shoppingListDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An unset toolBarViewType becomes 3 in the Bundle; toolbarTitle and hashedId are always
      // present after construction, so both keys are always written.
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outArguments.putInt("toolBarViewType", toolBarViewType);
      } else {
        __outArguments.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        String toolbarTitle = (String) arguments.get("toolbarTitle");
        __outArguments.putString("toolbarTitle", toolbarTitle);
      }
      if (arguments.containsKey("hashedId")) {
        String hashedId = (String) arguments.get("hashedId");
        __outArguments.putString("hashedId", hashedId);
      }
      return __outArguments;
    }

    public int getToolBarViewType() {
      // Unboxes the stored value directly and, unlike getArguments, applies no default of 3.
      return (int) arguments.get("toolBarViewType");
    }

    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("toolbarTitle");
    }

    @NonNull
    public String getHashedId() {
      // Returned exactly as the constructor or setHashedId stored it; nothing in this class
      // transforms the value.
      return (String) arguments.get("hashedId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ToShoppingListDetailsDirections that = (ToShoppingListDetailsDirections) object;
        // Checks run in this order: toolBarViewType presence and value, toolbarTitle, hashedId,
        // then action id, and the first mismatch returns false.
        if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
          return false;
        }
        if (getToolBarViewType() != that.getToolBarViewType()) {
          return false;
        }
        if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
          return false;
        }
        if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
          return false;
        }
        if (arguments.containsKey("hashedId") != that.arguments.containsKey("hashedId")) {
          return false;
        }
        if (getHashedId() != null ? !getHashedId().equals(that.getHashedId()) : that.getHashedId() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields in the same order equals compares them, so equal objects always give
      // equal hashes.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + (getHashedId() != null ? getHashedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label names the action, and the values come from the getters in field order.
      return "ActionShoppingListsFragmentToShoppingListDetailsFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", hashedId=" + getHashedId()
          + "}";
    }
  }
}
