/*
 * Builds the one navigation action this class offers, toward a success screen. It carries a
 * required message string under the success_message key, together with a fixed action id. The
 * action keeps the message in a private map and copies it into a new Bundle each time getArguments
 * is called.
 */
package com.norberen.store.ui.fragments.clickCollect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

public class ClickCollectDirections {
  private ClickCollectDirections() {
  }

  @NonNull
  public static ActionToClickCollectSuccessFragment actionToClickCollectSuccessFragment(
      @NonNull String successMessage) {
    return new ActionToClickCollectSuccessFragment(successMessage);
  }

  public static class ActionToClickCollectSuccessFragment implements NavDirections {
    /**
     * Holds the single success_message entry. The map is raw, so the getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionToClickCollectSuccessFragment(@NonNull String successMessage) {
      // Null is refused here so that getSuccessMessage, declared non-null, does not return null.
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("success_message", successMessage);
    }

    /**
     * Overwrites the message and returns this for chaining, with the same null check as the
     * constructor.
     */
    @NonNull
    public ActionToClickCollectSuccessFragment setSuccessMessage(@NonNull String successMessage) {
      if (successMessage == null) {
        throw new IllegalArgumentException("Argument \"success_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("success_message", successMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("success_message")) {
        String successMessage = (String) arguments.get("success_message");
        __outArguments.putString("success_message", successMessage);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_click_collect_success_fragment;
    }

    @NonNull
    public String getSuccessMessage() {
      return (String) arguments.get("success_message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToClickCollectSuccessFragment that = (ActionToClickCollectSuccessFragment) object;
      if (arguments.containsKey("success_message") != that.arguments.containsKey("success_message")) {
        return false;
      }
      // Null-safe string comparison, though the constructor and setter keep the value non-null.
      if (getSuccessMessage() != null ? !getSuccessMessage().equals(that.getSuccessMessage()) : that.getSuccessMessage() != null) {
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
      // Worked example: for a message with hash h, the result is 31 * (31 + h) + the action id.
      result = 31 * result + (getSuccessMessage() != null ? getSuccessMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClickCollectSuccessFragment(actionId=" + getActionId() + "){"
          + "successMessage=" + getSuccessMessage()
          + "}";
    }
  }
}
