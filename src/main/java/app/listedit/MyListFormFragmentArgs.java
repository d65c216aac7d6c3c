/*
 * Carries one required navigation argument, a MyListFormState under the key "state", between a
 * Bundle or SavedStateHandle and typed access. fromBundle and fromSavedStateHandle check the value
 * and copy it into a private map. getState reads it back, and toBundle and toSavedStateHandle
 * write it out again, choosing Parcelable or Serializable storage from the state's type. Equality
 * and hashing depend only on that single value.
 */
package app.listedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.ui.fragments.myList.form.MyListFormState;

import java.io.Serializable;
import java.util.HashMap;

public class MyListFormFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Once a factory returns, it holds exactly one entry, "state",
   * and it is never changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private MyListFormFragmentArgs() {
  }

  /**
   * Copies the given entries into this object's own map, so later changes to the source map do not
   * reach this instance.
   */
  private MyListFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MyListFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyListFormFragmentArgs __result = new MyListFormFragmentArgs();
    // The bundle needs this class loader so it can rebuild the app's own state class when the
    // value is read.
    bundle.setClassLoader(MyListFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("state")) {
      // Runtime check of the declared type. A state class that is neither Parcelable nor
      // Serializable cannot travel in a Bundle, so it is rejected with
      // UnsupportedOperationException rather than read.
      if (Parcelable.class.isAssignableFrom(MyListFormState.class) || Serializable.class.isAssignableFrom(MyListFormState.class)) {
        MyListFormState state = (MyListFormState) bundle.get("state");
        // The key may be present with a null value. That case is refused here just like a missing
        // key.
        if (state == null) {
          throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("state", state);
      } else {
        throw new UnsupportedOperationException(MyListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unlike fromBundle, this does no Parcelable or Serializable check. The handle returns the value
   * already typed, and only presence and non-null are enforced.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static MyListFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MyListFormFragmentArgs __result = new MyListFormFragmentArgs();
    if (savedStateHandle.contains("state")) {
      MyListFormState state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null on an instance built by either factory, because both reject a missing or null
   * state.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public MyListFormState getState() {
    return (MyListFormState) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("state")) {
      MyListFormState state = (MyListFormState) arguments.get("state");
      // A null state takes the Parcelable branch, so it is stored as a null parcelable whatever
      // the class implements.
      if (Parcelable.class.isAssignableFrom(MyListFormState.class) || state == null) {
        __result.putParcelable("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(MyListFormState.class)) {
        __result.putSerializable("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(MyListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("state")) {
      MyListFormState state = (MyListFormState) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(MyListFormState.class) || state == null) {
        __result.set("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(MyListFormState.class)) {
        __result.set("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(MyListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when both hold or both lack "state" and the values compare equal, with
   * two nulls counting as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MyListFormFragmentArgs that = (MyListFormFragmentArgs) object;
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: a state whose hashCode is h gives 31 * 1 + h = 31 + h, and a null state gives 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyListFormFragmentArgs{"
        + "state=" + getState()
        + "}";
  }
}
