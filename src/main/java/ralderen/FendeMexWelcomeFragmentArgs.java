/*
 * Carries three navigation arguments for one screen in a name-keyed map and moves them between a
 * Bundle or SavedStateHandle and typed getters. serviceMessage must be present as a key but may be
 * null, while selectable defaults to false and toolBarViewType to 8 when missing. The two
 * to-methods write the same keys back, skipping serviceMessage only when the map lacks it, which
 * neither factory method allows.
 */
package ralderen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FendeMexWelcomeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FendeMexWelcomeFragmentArgs() {
    }

    private FendeMexWelcomeFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FendeMexWelcomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FendeMexWelcomeFragmentArgs __result = new FendeMexWelcomeFragmentArgs();
        bundle.setClassLoader(FendeMexWelcomeFragmentArgs.class.getClassLoader());
        // Only the key's presence is enforced: a key mapped to null passes, and getServiceMessage
        // then returns null.
        if (bundle.containsKey("serviceMessage")) {
            String serviceMessage;
            serviceMessage = bundle.getString("serviceMessage");
            __result.arguments.put("serviceMessage", serviceMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"serviceMessage\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectable")) {
            boolean selectable;
            selectable = bundle.getBoolean("selectable");
            __result.arguments.put("selectable", selectable);
        } else {
            // A missing flag reads as false, matching the default that toBundle and
            // toSavedStateHandle write.
            __result.arguments.put("selectable", false);
        }
        if (bundle.containsKey("toolBarViewType")) {
            int toolBarViewType;
            toolBarViewType = bundle.getInt("toolBarViewType");
            __result.arguments.put("toolBarViewType", toolBarViewType);
        } else {
            // The default of 8 is repeated in fromSavedStateHandle, toBundle and
            // toSavedStateHandle, so changing it means changing all four.
            __result.arguments.put("toolBarViewType", 8);
        }
        return __result;
    }

    @NonNull
    public static FendeMexWelcomeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FendeMexWelcomeFragmentArgs __result = new FendeMexWelcomeFragmentArgs();
        if (savedStateHandle.contains("serviceMessage")) {
            String serviceMessage;
            serviceMessage = savedStateHandle.get("serviceMessage");
            __result.arguments.put("serviceMessage", serviceMessage);
        } else {
            throw new IllegalArgumentException("Required argument \"serviceMessage\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("selectable")) {
            boolean selectable;
            // The value is unboxed to boolean, so the handle must hold a Boolean under this key.
            selectable = savedStateHandle.get("selectable");
            __result.arguments.put("selectable", selectable);
        } else {
            __result.arguments.put("selectable", false);
        }
        if (savedStateHandle.contains("toolBarViewType")) {
            int toolBarViewType;
            toolBarViewType = savedStateHandle.get("toolBarViewType");
            __result.arguments.put("toolBarViewType", toolBarViewType);
        } else {
            __result.arguments.put("toolBarViewType", 8);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FendeMexWelcomeFragmentArgs that = (FendeMexWelcomeFragmentArgs) object;
        if (arguments.containsKey("serviceMessage") != that.arguments.containsKey("serviceMessage")) {
            return false;
        }
        // This is a null-aware comparison: two null messages are equal, while a null and a
        // non-null message are not.
        if (getServiceMessage() != null ? !getServiceMessage().equals(that.getServiceMessage()) : that.getServiceMessage() != null) {
            return false;
        }
        if (arguments.containsKey("selectable") != that.arguments.containsKey("selectable")) {
            return false;
        }
        if (getSelectable() != that.getSelectable()) {
            return false;
        }
        if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
            return false;
        }
        if (getToolBarViewType() != that.getToolBarViewType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The values are folded in equals order; for a null message, selectable true and type 8
        // the steps are 31*1+0 = 31, then 31*31+1 = 962, then 31*962+8 = 29830.
        result = 31 * result + (getServiceMessage() != null ? getServiceMessage().hashCode() : 0);
        result = 31 * result + (getSelectable() ? 1 : 0);
        result = 31 * result + getToolBarViewType();
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // There is no else branch, so without the key nothing is written and fromBundle on the
        // result would throw for the missing required argument.
        if (arguments.containsKey("serviceMessage")) {
            String serviceMessage = (String) arguments.get("serviceMessage");
            __result.putString("serviceMessage", serviceMessage);
        }
        if (arguments.containsKey("selectable")) {
            boolean selectable = (boolean) arguments.get("selectable");
            __result.putBoolean("selectable", selectable);
        } else {
            __result.putBoolean("selectable", false);
        }
        if (arguments.containsKey("toolBarViewType")) {
            int toolBarViewType = (int) arguments.get("toolBarViewType");
            __result.putInt("toolBarViewType", toolBarViewType);
        } else {
            __result.putInt("toolBarViewType", 8);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // As in toBundle, the key is left out of the handle when the map lacks it.
        if (arguments.containsKey("serviceMessage")) {
            String serviceMessage = (String) arguments.get("serviceMessage");
            __result.set("serviceMessage", serviceMessage);
        }
        if (arguments.containsKey("selectable")) {
            boolean selectable = (boolean) arguments.get("selectable");
            __result.set("selectable", selectable);
        } else {
            __result.set("selectable", false);
        }
        if (arguments.containsKey("toolBarViewType")) {
            int toolBarViewType = (int) arguments.get("toolBarViewType");
            __result.set("toolBarViewType", toolBarViewType);
        } else {
            __result.set("toolBarViewType", 8);
        }
        return __result;
    }

    public boolean getSelectable() {
        // The cast unboxes the stored Boolean, which both factory methods always put.
        return (boolean) arguments.get("selectable");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getServiceMessage() {
        // This can return null, since a present key may carry a null value.
        return (String) arguments.get("serviceMessage");
    }

    public int getToolBarViewType() {
        return (int) arguments.get("toolBarViewType");
    }

    @Override
    public String toString() {
        return "FendeMexWelcomeFragmentArgs{"
                + "serviceMessage=" + getServiceMessage()
                + ", selectable=" + getSelectable()
                + ", toolBarViewType=" + getToolBarViewType()
                + "}";
    }
}
