/*
 * Builds the NavDirections for two actions: one without arguments, and one that keeps latitude and
 * longitude as strings in a map, rejects null at construction and copies them into a fresh Bundle
 * each time getArguments is called. Equality and hashing combine the argument map with the action
 * id, so two actions built from the same strings compare equal.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

/**
 * Global actions of the address screens: the report-problem sheet and the out-of-service screen,
 * which receives the chosen location as latitude and longitude strings.
 */
public class OutOfServiceDirections {
    /**
     * Only the static factories are used; no instance is ever made.
     */
    private OutOfServiceDirections() {
    }

    @NonNull
    public static NavDirections actionToReportProblemSheetFragment() {
        // ActionOnlyNavDirections carries the action id with an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_to_report_problem_sheet_fragment);
    }

    @NonNull
    public static AddressOutOfServiceAction actionToAddressOutOfServiceFragment(@NonNull String latitude,
            @NonNull String longitude) {
        return new AddressOutOfServiceAction(latitude, longitude);
    }

    public static class AddressOutOfServiceAction implements NavDirections {
        /**
         * Raw map keyed by argument name; only the constructor fills it, always with Strings,
         * which is why the getters' casts hold.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private AddressOutOfServiceAction(@NonNull String latitude, @NonNull String longitude) {
            // Java callers can still pass null despite @NonNull; the check turns that into
            // IllegalArgumentException, and since it throws from the constructor no half-filled
            // action is ever returned.
            if (latitude == null) {
                throw new IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.");
            }
            arguments.put("latitude", latitude);
            if (longitude == null) {
                throw new IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.");
            }
            arguments.put("longitude", longitude);
        }

        @Override
        public int getActionId() {
            return R.id.action_to_address_out_of_service_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle on every call, so a caller that changes it does not alter this action.
            Bundle __outArguments = new Bundle();
            __outArguments.putString("latitude", getLatitude());
            __outArguments.putString("longitude", getLongitude());
            return __outArguments;
        }

        @NonNull
        public String getLatitude() {
            return (String) arguments.get("latitude");
        }

        @NonNull
        public String getLongitude() {
            return (String) arguments.get("longitude");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AddressOutOfServiceAction that = (AddressOutOfServiceAction) object;
            // Both the map and the id must match; strings are compared as text, so "1.50" and
            // "1.5" make two actions unequal though they name the same latitude.
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // 31 times the map's hash plus the action id, built from the same two parts as equals
            // so equal actions hash alike.
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            // Readable form for logs, listing the action id and both coordinates.
            return "AddressOutOfServiceAction(actionId=" + getActionId() + "){latitude=" + getLatitude()
                    + ", longitude=" + getLongitude() + "}";
        }
    }
}
