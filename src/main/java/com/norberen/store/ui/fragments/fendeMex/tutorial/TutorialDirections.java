/*
 * Builds the navigation actions for the tutorial screen. One returns a local action toward the
 * scan-and-trolley screen with an optional toolbar view type, and the other two delegate to
 * ScanGoSuccessDirections. The local action collects set arguments in a map and turns them into a
 * Bundle when the navigation library asks for them.
 */
package com.norberen.store.ui.fragments.fendeMex.tutorial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

import app.navigation.ScanGoSuccessDirections;

public class TutorialDirections {
  private TutorialDirections() {
  }

  @NonNull
  public static ActionToScanAndTrolleyFragment actionToScanAndTrolleyFragment() {
    // The factory sets no arguments, so the destination gets only the default view type unless
    // setToolBarViewType is chained.
    return new ActionToScanAndTrolleyFragment();
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    return ScanGoSuccessDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static ScanGoSuccessDirections.ScanGoSuccessAction actionScanGoSuccessFragment(
      @NonNull String id, @NonNull String storeName, @NonNull String total) {
    return ScanGoSuccessDirections.actionScanGoSuccessFragment(id, storeName, total);
  }

  public static class ActionToScanAndTrolleyFragment implements NavDirections {
    /**
     * Starts empty, and toolBarViewType appears here only after setToolBarViewType is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionToScanAndTrolleyFragment() {
    }

    @NonNull
    public ActionToScanAndTrolleyFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        // The default for this destination is 8, unlike the 3 the scanner action uses. A fresh
        // action therefore yields a bundle with toolBarViewType=8.
        __result.putInt("toolBarViewType", 8);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_scanAndTrolleyFragment;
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
      ActionToScanAndTrolleyFragment that = (ActionToScanAndTrolleyFragment) object;
      // Equality first requires the view type to be set on both sides or on neither, then equal
      // values and the same action id.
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
      // The view type is folded in first and the action id second, each with the multiplier 31.
      result = 31 * result + (getToolBarViewType());
      result = 31 * result + (getActionId());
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
