/*
 * Builds the single navigation action from the filter search screen to the filter detail screen.
 * The static factory requires toolbarTitle, filter and action. The constructor checks each one for
 * null and stores it in a private map, while toolBarViewType is optional and set through a chained
 * setter. getArguments copies the map into a Bundle, storing the Filter as Parcelable or
 * Serializable depending on which interface its class implements, and writing 3 for an unset
 * toolBarViewType. equals, hashCode and toString all read values back through the typed getters.
 */
package com.norberen.store.ui.fragments.search.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.Filter;

import java.io.Serializable;
import java.util.HashMap;

public class FilterSearchDirections {
  private FilterSearchDirections() {
  }

  @NonNull
  public static ToFilterDetailFragmentDirections actionToFilterDetailFragment(
      @NonNull String toolbarTitle, @NonNull Filter filter, @NonNull String action) {
    // No null check here; the constructor does it and throws IllegalArgumentException naming the
    // first null argument.
    return new ToFilterDetailFragmentDirections(toolbarTitle, filter, action);
  }

  public static class ToFilterDetailFragmentDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFilterDetailFragmentDirections(@NonNull String toolbarTitle, @NonNull Filter filter,
        @NonNull String action) {
      // Checks run in parameter order, and each value is stored before the next check, so a null
      // filter throws after toolbarTitle is already in the map of an object that is then
      // discarded.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFilterDetailFragmentDirections setToolBarViewType(int toolBarViewType) {
      // Optional argument; no null check is needed because the int is autoboxed before it is
      // stored.
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFilterDetailFragmentDirections setToolbarTitle(@NonNull String toolbarTitle) {
      // The setters repeat the constructor's null checks, so the three required keys stay present
      // and non-null for the whole life of the object.
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFilterDetailFragmentDirections setFilter(@NonNull Filter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFilterDetailFragmentDirections setAction(@NonNull String action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this resource id to resolve the destination, so it must
      // exist in the app's R class.
      return R.id.action_to_filter_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outArguments.putInt("toolBarViewType", toolBarViewType);
      } else {
        // Written only into the Bundle; getToolBarViewType falls back to the same default.
        __outArguments.putInt("toolBarViewType", 3);
      }
      // Required keys are always in the map after construction, so these tests always pass; they
      // only matter for the optional toolBarViewType above.
      if (arguments.containsKey("toolbarTitle")) {
        String toolbarTitle = (String) arguments.get("toolbarTitle");
        __outArguments.putString("toolbarTitle", toolbarTitle);
      }
      if (arguments.containsKey("filter")) {
        Filter filter = (Filter) arguments.get("filter");
        // The branch is chosen from the declared Filter class, not the runtime object: if Filter
        // implements Parcelable it goes in through putParcelable, else if it is Serializable
        // through putSerializable, else navigation fails with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Filter.class) || filter == null) {
          __outArguments.putParcelable("filter", Parcelable.class.cast(filter));
        } else if (Serializable.class.isAssignableFrom(Filter.class)) {
          __outArguments.putSerializable("filter", Serializable.class.cast(filter));
        } else {
          throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("action")) {
        String action = (String) arguments.get("action");
        __outArguments.putString("action", action);
      }
      return __outArguments;
    }

    /**
     * Returns the default used in getArguments unless setToolBarViewType was called, because the
     * default is not stored.
     */
    public int getToolBarViewType() {
      Object toolBarViewType = arguments.get("toolBarViewType");
      // A null here means the key was never put, because setToolBarViewType always stores a boxed
      // int.
      return toolBarViewType != null ? (int) toolBarViewType : 3;
    }

    @NonNull
    public String getToolbarTitle() {
      // Returns the value stored by the constructor or by the last setToolbarTitle call; the cast
      // holds because only Strings are ever put under this key.
      return (String) arguments.get("toolbarTitle");
    }

    @NonNull
    public Filter getFilter() {
      return (Filter) arguments.get("filter");
    }

    @NonNull
    public String getAction() {
      return (String) arguments.get("action");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ToFilterDetailFragmentDirections that = (ToFilterDetailFragmentDirections) object;
        // Compares the presence and then the value of each key in turn, then the action id; e.g.
        // two objects with the same title, filter and action, where only one called
        // setToolBarViewType(3), are unequal even though both report 3.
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
        if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
          return false;
        }
        // Delegates to Filter.equals, so Filter decides what counts as the same filter.
        if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
          return false;
        }
        if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
          return false;
        }
        if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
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
      // An unset toolBarViewType hashes as 3, so the set and unset cases from equals collide in
      // hash while staying unequal, which the hashCode contract allows.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an unset toolBarViewType prints as 3 and the filter prints
      // through its own toString.
      return "ActionToFilterDetailFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", filter=" + getFilter()
          + ", action=" + getAction()
          + "}";
    }
  }
}
