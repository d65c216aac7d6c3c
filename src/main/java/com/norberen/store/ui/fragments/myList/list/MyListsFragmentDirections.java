/*
 * Builds the navigation actions that leave the my-lists screen, one toward the shopping list
 * details screen and one toward the list form screen. Each action class is created only through
 * its static factory, which hands the required argument to a private constructor, and optional
 * values are then added with chainable setters. Arguments live in a per-instance map keyed by
 * argument name until getArguments turns them into a Bundle, filling in defaults for optional
 * values never set. getActionId names the navigation action resource, and equals, hashCode and
 * toString all work from the stored arguments plus that id.
 */
package com.norberen.store.ui.fragments.myList.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.ui.fragments.myList.form.MyListFormState;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class MyListsFragmentDirections {
  /**
   * The private constructor leaves the two static factories as the only entry points.
   */
  private MyListsFragmentDirections() {
  }

  /**
   * Starts a details action with the list's hashedId already stored. Toolbar values can then be
   * chained on with the setters.
   */
  @NonNull
  public static ActionToShoppingListDetailsFragment actionMyListsFragmentToShoppingListDetailsFragment(
      @NonNull String hashedId) {
    return new ActionToShoppingListDetailsFragment(hashedId);
  }

  @NonNull
  public static ActionToMyListFormFragment actionMyListsFragmentToMyListFormFragment(
      @NonNull MyListFormState state) {
    return new ActionToMyListFormFragment(state);
  }

  /**
   * Action to the shopping list details screen, carrying a required hashedId and two optional int
   * toolbar values.
   */
  public static class ActionToShoppingListDetailsFragment implements NavDirections {
    /**
     * Keys appear only once a value has been put, so key presence tells apart a value set by the
     * caller from one that getArguments must default.
     */
    private final HashMap arguments = new HashMap();

    private ActionToShoppingListDetailsFragment(@NonNull String hashedId) {
      // The @NonNull annotation is not enforced at runtime, so a null is rejected here before it
      // can reach the Bundle.
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hashedId", hashedId);
    }

    @NonNull
    public ActionToShoppingListDetailsFragment setToolBarViewType(
        int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToShoppingListDetailsFragment setToolbarTitle(
        int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public ActionToShoppingListDetailsFragment setHashedId(@NonNull String hashedId) {
      if (hashedId == null) {
        throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hashedId", hashedId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Unset toolbar values get defaults here: toolBarViewType 3 and toolbarTitle
      // R.string.list_details. For example, the factory called with "abc" and no setters yields a
      // Bundle of {toolBarViewType=3, toolbarTitle=R.string.list_details, hashedId="abc"}.
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) this.arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) this.arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      } else {
        __result.putInt("toolbarTitle", R.string.list_details);
      }
      // The constructor always stores hashedId, so this branch is taken for every instance.
      if (arguments.containsKey("hashedId")) {
        String hashedId = (String) this.arguments.get("hashedId");
        __result.putString("hashedId", hashedId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myListsFragment_to_shoppingListDetailsFragment;
    }

    /**
     * Reads the map directly, so it returns only what setToolBarViewType stored, never the default
     * that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) this.arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) this.arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHashedId() {
      return (String) this.arguments.get("hashedId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToShoppingListDetailsFragment that = (ActionToShoppingListDetailsFragment) object;
      // Key presence is compared before the values, so an action with a value set and one relying
      // on the default are unequal.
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
      if (arguments.containsKey("hashedId") != that.arguments.containsKey("hashedId")) {
        return false;
      }
      if (getHashedId() != null ? !getHashedId().equals(that.getHashedId()) : that.getHashedId() != null) {
        return false;
      }
      // Comparing action ids keeps this class's equality tied to one navigation route.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields in a fixed order with the multiplier 31, matching the fields that
      // equals compares.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + (getHashedId() != null ? getHashedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyListsFragmentToShoppingListDetailsFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", hashedId=" + getHashedId()
          + "}";
    }
  }

  /**
   * Action to the list form screen, carrying a single required MyListFormState.
   */
  public static class ActionToMyListFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToMyListFormFragment(@NonNull MyListFormState state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ActionToMyListFormFragment setState(@NonNull MyListFormState state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("state")) {
        MyListFormState state = (MyListFormState) this.arguments.get("state");
        // The branch depends on the declared class, not on the instance, so every call on a given
        // build takes the same path. A Parcelable type goes in with putParcelable, a Serializable
        // type with putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(MyListFormState.class) || state == null) {
          __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(MyListFormState.class)) {
          __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(MyListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myListsFragment_to_myListFormFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyListFormState getState() {
      return (MyListFormState) this.arguments.get("state");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToMyListFormFragment that = (ActionToMyListFormFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyListsFragmentToMyListFormFragment(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + "}";
    }
  }
}
