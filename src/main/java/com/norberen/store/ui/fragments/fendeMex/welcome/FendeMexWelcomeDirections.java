/*
 * Builds the navigation actions the welcome screen can fire. Two static factories forward to
 * ScanGoSuccessDirections, and two return fresh instances of the nested NavDirections classes.
 * Each nested class keeps its optional toolBarViewType in a private map, and callers can chain
 * setToolBarViewType before navigating. The navigation controller then reads getActionId and
 * getArguments, and getArguments turns the map into a Bundle, writing 8 when the setter was never
 * called, so any argument must be set before the object is handed over.
 */
package com.norberen.store.ui.fragments.fendeMex.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.navigation.ScanGoSuccessDirections;

import com.norberen.store.R;

import java.util.HashMap;

public class FendeMexWelcomeDirections {
  /**
   * Private constructor, because the class only offers static factories and is never instantiated.
   */
  private FendeMexWelcomeDirections() {
  }

  @NonNull
  public static ScanGoSuccessDirections.ScanGoSuccessAction actionScanGoSuccessFragment(
      @NonNull String receiptId, @NonNull String qrCode, @NonNull String scanMethod) {
    // Forwards unchanged to the ScanGoSuccessDirections factory, so the action id and argument
    // handling come from there; the three Strings keep the order receiptId, qrCode, scanMethod,
    // and swapping them would still compile.
    return ScanGoSuccessDirections.actionScanGoSuccessFragment(receiptId, qrCode, scanMethod);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    return ScanGoSuccessDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static ToScanAndTrolleyFragmentDirections actionToScanAndTrolleyFragment() {
    // Returns a new instance on each call with an empty argument map, so getArguments fills in the
    // default toolBarViewType until setToolBarViewType is called.
    return new ToScanAndTrolleyFragmentDirections();
  }

  @NonNull
  public static TutorialFragmentDirections actionTutorialFragment() {
    return new TutorialFragmentDirections();
  }

  public static class TutorialFragmentDirections implements NavDirections {
    /**
     * Holds only the arguments the caller has set, keyed by argument name; it stays empty until
     * setToolBarViewType runs.
     */
    private final HashMap arguments = new HashMap();

    private TutorialFragmentDirections() {
    }

    @NonNull
    public TutorialFragmentDirections setToolBarViewType(int toolBarViewType) {
      // Autoboxes the int into the map, and a second call overwrites the first; returning this
      // allows chaining, e.g. actionTutorialFragment().setToolBarViewType(2).
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @Override
    public int getActionId() {
      // The navigation controller looks up this resource id to find the destination, so it must
      // exist in the app's R class.
      return R.id.action_tutorial_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An absent key means the caller never set a value, so 8 is written instead; a value the
      // caller set, including 0, always wins.
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __outArguments.putInt("toolBarViewType", toolBarViewType);
      } else {
        __outArguments.putInt("toolBarViewType", 8);
      }
      return __outArguments;
    }

    public int getToolBarViewType() {
      // Unlike getArguments, applies no default and returns only what setToolBarViewType stored.
      return (int) arguments.get("toolBarViewType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        TutorialFragmentDirections that = (TutorialFragmentDirections) object;
        // Two instances are equal only when both have or both lack a set toolBarViewType, the
        // values match and the action ids match; one with 8 set and one left at the default are
        // unequal even though their Bundles are identical.
        if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
          return false;
        }
        if (getToolBarViewType() != that.getToolBarViewType()) {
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
      // Uses the usual 31-multiplier combination; for a value of 2 and action id A the result is
      // 31*(31*1+2)+A = 1023+A.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTutorialFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + "}";
    }
  }

  /**
   * Same shape and rules as TutorialFragmentDirections; only the action id and the toString label
   * differ.
   */
  public static class ToScanAndTrolleyFragmentDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToScanAndTrolleyFragmentDirections() {
    }

    @NonNull
    public ToScanAndTrolleyFragmentDirections setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_scanAndTrolleyFragment;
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
        // Same default of 8 as the tutorial action when nothing was set.
        __outArguments.putInt("toolBarViewType", 8);
      }
      return __outArguments;
    }

    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ToScanAndTrolleyFragmentDirections that = (ToScanAndTrolleyFragmentDirections) object;
        if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
          return false;
        }
        if (getToolBarViewType() != that.getToolBarViewType()) {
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
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToScanAndTrolleyFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + "}";
    }
  }
}
