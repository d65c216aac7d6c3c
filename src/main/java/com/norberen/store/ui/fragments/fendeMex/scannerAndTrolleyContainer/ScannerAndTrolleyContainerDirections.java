/*
 * Builds the navigation actions for the screen that holds the scanner and trolley. Two factories
 * hand off to ScanGoSuccessDirections. The third returns a local action that carries a required
 * scanner state and an optional toolbar view type. A caller gets an action from a factory, may
 * chain setters on it, and passes it to the navigation library, which reads getActionId and
 * getArguments to reach the destination with the bundled values.
 */
package com.norberen.store.ui.fragments.fendeMex.scannerAndTrolleyContainer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.ui.fragments.fendeMex.scanner.ScannerState;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.ScanGoSuccessDirections;

public class ScannerAndTrolleyContainerDirections {
  /**
   * The private constructor keeps this holder of static factories from being instantiated.
   */
  private ScannerAndTrolleyContainerDirections() {
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    // Reuses the shared action from ScanGoSuccessDirections, so that class decides the destination
    // and any arguments.
    return ScanGoSuccessDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static ActionFendeMexBarcodeScannerFragment actionFendeMexBarcodeScannerFragment(
      @NonNull ScannerState state) {
    return new ActionFendeMexBarcodeScannerFragment(state);
  }

  @NonNull
  public static ScanGoSuccessDirections.ScanGoSuccessAction actionScanGoSuccessFragment(
      @NonNull String id, @NonNull String storeName, @NonNull String total) {
    // All three strings pass through unchanged, and the result is the ScanGoSuccessDirections
    // action type rather than a local one.
    return ScanGoSuccessDirections.actionScanGoSuccessFragment(id, storeName, total);
  }

  public static class ActionFendeMexBarcodeScannerFragment implements NavDirections {
    /**
     * Holds only the arguments a caller has given, keyed by their bundle names. A missing key
     * means the argument was never set, and getArguments and equals treat that case apart from any
     * stored value.
     */
    private final HashMap arguments = new HashMap();

    private ActionFendeMexBarcodeScannerFragment(@NonNull ScannerState state) {
      // The annotation is not enforced at runtime, so this explicit check is what rejects null.
      // Because the constructor always stores state and nothing removes it, the key is present for
      // the object's whole life.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ActionFendeMexBarcodeScannerFragment setState(@NonNull ScannerState state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public ActionFendeMexBarcodeScannerFragment setToolBarViewType(int toolBarViewType) {
      // Any int is accepted and stored boxed, with no range check.
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("state")) {
        ScannerState state = (ScannerState) arguments.get("state");
        // The choice depends on the declared class, not on the instance. If ScannerState is
        // Parcelable, or the stored value is null, the value goes in as a parcelable. Otherwise
        // Serializable is tried, and a class that is neither fails here when the bundle is built.
        if (Parcelable.class.isAssignableFrom(ScannerState.class) || state == null) {
          __result.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScannerState.class)) {
          __result.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ScannerState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        // An unset view type still reaches the destination as 3. A bundle built right after
        // actionFendeMexBarcodeScannerFragment(state) therefore holds that state and
        // toolBarViewType=3.
        __result.putInt("toolBarViewType", 3);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fendeMexBarcodeScannerFragment;
    }

    @NonNull
    public ScannerState getState() {
      // Returns the stored state, which the constructor guarantees is present.
      return (ScannerState) arguments.get("state");
    }

    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFendeMexBarcodeScannerFragment that = (ActionFendeMexBarcodeScannerFragment) object;
      // Two actions are equal only when they set the same arguments, hold equal values and share
      // the action id.
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null state contributes 0, and the values are folded in the order state, view type,
      // action id.
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getToolBarViewType());
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionFendeMexBarcodeScannerFragment(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + ", toolBarViewType=" + getToolBarViewType()
          + "}";
    }
  }
}
