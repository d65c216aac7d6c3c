/*
 * Defines the two navigation actions that leave the web view screen. The first leads to the
 * add-product screen with a variety id, a quantity and an analytics parameter name. The second
 * leads to the cart with optional isFromHome and toolBarViewType values. Each action stores its
 * arguments in a map filled by its constructor and setters, converts them to a Bundle in
 * getArguments, and bases its getters, equals, hashCode and toString on those values plus the
 * action id. The add-product action needs all three values up front, while the cart action starts
 * empty and gets its defaults only in getArguments.
 */
package com.norberen.store.ui.fragments.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import java.util.HashMap;

public class WebViewFragmentDirections {
    /**
     * The private constructor leaves only the static factories.
     */
    private WebViewFragmentDirections() {}

    @NonNull
    public static ToAddProductToShoppingListAction actionToAddProductToShoppingListFragment(int varietyId,
            float quantity, @NonNull String analyticsParamName) {
        // All three arguments are required, and a null analyticsParamName throws
        // IllegalArgumentException.
        return new ToAddProductToShoppingListAction(varietyId, quantity, analyticsParamName);
    }

    @NonNull
    public static ToCartAction actionToCartFragment() {
        // Takes no arguments; the optional values are added afterwards through the setters.
        return new ToCartAction();
    }

    public static class ToAddProductToShoppingListAction implements NavDirections {
        /**
         * The map stores boxed values (Integer, Float, String) keyed by the names the destination
         * reads back from its Bundle.
         */
        private final HashMap arguments = new HashMap();

        private ToAddProductToShoppingListAction(int varietyId, float quantity, @NonNull String analyticsParamName) {
            this.arguments.put("varietyId", varietyId);
            this.arguments.put("quantity", quantity);
            // The primitives are stored first, but a null name throws before the object escapes,
            // so no half-built action is returned.
            if (analyticsParamName == null) {
                throw new IllegalArgumentException("Argument \"analyticsParamName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("analyticsParamName", analyticsParamName);
        }

        @NonNull
        public ToAddProductToShoppingListAction setVarietyId(int varietyId) {
            // Overwrites the stored id and returns this for chaining.
            this.arguments.put("varietyId", varietyId);
            return this;
        }

        @NonNull
        public ToAddProductToShoppingListAction setQuantity(float quantity) {
            // Overwrites the stored quantity and returns this for chaining.
            this.arguments.put("quantity", quantity);
            return this;
        }

        @NonNull
        public ToAddProductToShoppingListAction setAnalyticsParamName(@NonNull String analyticsParamName) {
            // Repeats the constructor's null check so the non-null rule also holds after
            // construction.
            if (analyticsParamName == null) {
                throw new IllegalArgumentException("Argument \"analyticsParamName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("analyticsParamName", analyticsParamName);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Each key is copied only if present. The constructor sets all three, so a Bundle from
            // this action always holds varietyId, quantity and analyticsParamName.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("varietyId")) {
                // The unboxing cast relies on only an Integer ever being stored under this key.
                int varietyId = (int) arguments.get("varietyId");
                __outBundle.putInt("varietyId", varietyId);
            }
            if (arguments.containsKey("quantity")) {
                // The unboxing cast relies on only a Float ever being stored under this key.
                float quantity = (float) arguments.get("quantity");
                __outBundle.putFloat("quantity", quantity);
            }
            if (arguments.containsKey("analyticsParamName")) {
                String analyticsParamName = (String) arguments.get("analyticsParamName");
                __outBundle.putString("analyticsParamName", analyticsParamName);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph.
            return R.id.action_to_add_product_to_shopping_list_fragment;
        }

        public int getVarietyId() {
            // Unboxes the stored Integer, which the constructor always sets.
            return (int) arguments.get("varietyId");
        }

        public float getQuantity() {
            return (float) arguments.get("quantity");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAnalyticsParamName() {
            return (String) arguments.get("analyticsParamName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToAddProductToShoppingListAction that = (ToAddProductToShoppingListAction) object;

            // Each argument is checked twice: first that both maps have the key, then that the
            // values match.
            if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
                return false;
            }
            if (getVarietyId() != that.getVarietyId()) {
                return false;
            }
            if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
                return false;
            }
            // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from
            // -0.0f, matching floatToIntBits in hashCode.
            if (Float.compare(that.getQuantity(), getQuantity()) != 0) {
                return false;
            }
            if (arguments.containsKey("analyticsParamName") != that.arguments.containsKey("analyticsParamName")) {
                return false;
            }
            // Null-safe string comparison.
            if (getAnalyticsParamName() != null ? !getAnalyticsParamName().equals(that.getAnalyticsParamName()) : that.getAnalyticsParamName() != null) {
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

            // Example with varietyId 5: 31*1+5 = 36.
            result = 31 * result + getVarietyId();
            // Hashes the float by its bit pattern; for example, 1.0f gives 1065353216.
            result = 31 * result + java.lang.Float.floatToIntBits(getQuantity());
            result = 31 * result + (getAnalyticsParamName() != null ? getAnalyticsParamName().hashCode() : 0);
            result = 31 * result + getActionId();

            return result;
        }

        @Override
        public String toString() {
            // Prints as ActionToAddProductToShoppingListFragment(actionId=N){varietyId=...,
            // quantity=..., analyticsParamName=...}.
            StringBuilder sb = new StringBuilder("ActionToAddProductToShoppingListFragment(actionId=")
                    .append(getActionId())
                    .append("){");
            sb.append("varietyId=")
                    .append(getVarietyId());
            sb.append(", ")
                    .append("quantity=")
                    .append(getQuantity());
            sb.append(", ")
                    .append("analyticsParamName=")
                    .append(getAnalyticsParamName());
            sb.append("}");
            return sb.toString();
        }
    }

    public static class ToCartAction implements NavDirections {
        /**
         * Starts empty; only the setters add entries.
         */
        private final HashMap arguments = new HashMap();

        private ToCartAction() {
        }

        @NonNull
        public ToCartAction setIsFromHome(boolean isFromHome) {
            // Records whether the cart is opened from home and returns this for chaining.
            this.arguments.put("isFromHome", isFromHome);
            return this;
        }

        @NonNull
        public ToCartAction setToolBarViewType(int toolBarViewType) {
            // Stores the toolbar view type as a boxed Integer and returns this for chaining.
            this.arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // When isFromHome was never set, false is written, so the Bundle always holds the key.
            if (arguments.containsKey("isFromHome")) {
                boolean isFromHome = (boolean) arguments.get("isFromHome");
                __outBundle.putBoolean("isFromHome", isFromHome);
            } else {
                __outBundle.putBoolean("isFromHome", false);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outBundle.putInt("toolBarViewType", toolBarViewType);
            } else {
                // When toolBarViewType was never set, 3 is written, so the Bundle always holds
                // this key too.
                __outBundle.putInt("toolBarViewType", 3);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the cart action in the navigation graph.
            return R.id.action_to_cart_fragment;
        }

        public boolean getIsFromHome() {
            // Reads the map directly and does not apply the defaults that getArguments writes.
            return (boolean) arguments.get("isFromHome");
        }

        public int getToolBarViewType() {
            // Reads the map directly and does not apply the default of 3 from getArguments.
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

            ToCartAction that = (ToCartAction) object;

            // Presence is compared before value for each argument, as in the other action.
            if (arguments.containsKey("isFromHome") != that.arguments.containsKey("isFromHome")) {
                return false;
            }
            if (getIsFromHome() != that.getIsFromHome()) {
                return false;
            }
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

        @Override
        public int hashCode() {
            int result = 1;

            // The boolean adds 1 or 0 to the running hash.
            result = 31 * result + (getIsFromHome() ? 1 : 0);
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getActionId();

            return result;
        }

        @Override
        public String toString() {
            // Prints as ActionToCartFragment(actionId=N){isFromHome=..., toolBarViewType=...}.
            StringBuilder sb = new StringBuilder("ActionToCartFragment(actionId=")
                    .append(getActionId())
                    .append("){");
            sb.append("isFromHome=")
                    .append(getIsFromHome());
            sb.append(", ")
                    .append("toolBarViewType=")
                    .append(getToolBarViewType());
            sb.append("}");
            return sb.toString();
        }
    }
}
