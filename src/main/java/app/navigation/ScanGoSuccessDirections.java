/*
 * Builds the NavDirections for two actions: one without arguments, and one carrying three order
 * strings, the formatted total, the hashed id and the id. The strings are checked for null when
 * the action is built, held in a map, and copied into a new Bundle each time the navigation
 * library asks for the arguments. Equality covers the map and the action id.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

/**
 * Global actions of the Scan & Go screens: the report-problem sheet and the receipt screen, which
 * receives the order's formatted total, hashed id and id.
 */
public class ScanGoSuccessDirections {
    /**
     * Only the static factories are used; no instance is ever made.
     */
    private ScanGoSuccessDirections() {
    }

    @NonNull
    public static NavDirections actionToReportProblemSheetFragment() {
        // ActionOnlyNavDirections carries the action id with an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_to_report_problem_sheet_fragment);
    }

    /**
     * Parameter order is total, hash id, id; all three are Strings, so swapped arguments compile
     * and only show up as wrong values on the next screen.
     */
    @NonNull
    public static ScanGoSuccessAction actionScanGoSuccessFragment(@NonNull String formattedTotalAmount,
            @NonNull String orderHashId, @NonNull String orderId) {
        return new ScanGoSuccessAction(formattedTotalAmount, orderHashId, orderId);
    }

    public static class ScanGoSuccessAction implements NavDirections {
        /**
         * Filled only by the constructor, always with Strings, so the getters' casts cannot fail.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ScanGoSuccessAction(@NonNull String formattedTotalAmount, @NonNull String orderHashId,
                @NonNull String orderId) {
            // Each value is checked before it is stored; a null from a Java caller throws
            // IllegalArgumentException naming the argument, and the action is never returned.
            if (formattedTotalAmount == null) {
                throw new IllegalArgumentException("Argument \"formattedTotalAmount\" is marked as non-null but was passed a null value.");
            }
            arguments.put("formattedTotalAmount", formattedTotalAmount);
            if (orderHashId == null) {
                throw new IllegalArgumentException("Argument \"orderHashId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("orderHashId", orderHashId);
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("orderId", orderId);
        }

        @Override
        public int getActionId() {
            return R.id.action_scanGoSuccessFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The keys are the same three names that FendeMexFinishFragmentArgs.fromBundle reads;
            // a fresh Bundle per call keeps callers from changing this action.
            Bundle __outArguments = new Bundle();
            __outArguments.putString("formattedTotalAmount", getFormattedTotalAmount());
            __outArguments.putString("orderHashId", getOrderHashId());
            __outArguments.putString("orderId", getOrderId());
            return __outArguments;
        }

        @NonNull
        public String getFormattedTotalAmount() {
            return (String) arguments.get("formattedTotalAmount");
        }

        @NonNull
        public String getOrderHashId() {
            return (String) arguments.get("orderHashId");
        }

        @NonNull
        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ScanGoSuccessAction that = (ScanGoSuccessAction) object;
            // Equal only when all three strings and the action id match; e.g. the same order id
            // with a different formatted total makes them unequal.
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // 31 times the map's hash plus the action id, matching equals so equal actions hash
            // alike.
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            // Readable form for logs, listing the action id and all three strings.
            return "ScanGoSuccessAction(actionId=" + getActionId() + "){formattedTotalAmount="
                    + getFormattedTotalAmount() + ", orderHashId=" + getOrderHashId() + ", orderId=" + getOrderId() + "}";
        }
    }
}
