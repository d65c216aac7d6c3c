/*
 * Builds the navigation action from the product screen to the shopping list form, carrying a
 * single ShoppingListFormState argument. The static factory creates the action, which keeps the
 * state in a map under the key "state". getArguments copies the state into a Bundle, storing it as
 * Parcelable or Serializable depending on which interface the state class implements. equals,
 * hashCode and toString work over the state and the action id.
 */
package com.norberen.store.ui.fragments.shoppingList.product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.ui.fragments.shoppingList.form.ShoppingListFormState;

import java.io.Serializable;
import java.util.HashMap;

public class ProductFragmentDirections {
    /**
     * The private constructor leaves the static factory as the only entry point.
     */
    private ProductFragmentDirections() {
    }

    @NonNull
    public static ToShoppingListFormAction actionAddProductToShoppingListFragmentToShoppingListFormFragment(
            @NonNull ShoppingListFormState state) {
        // The constructor rejects a null state with IllegalArgumentException, so this factory does
        // too.
        return new ToShoppingListFormAction(state);
    }

    public static class ToShoppingListFormAction implements NavDirections {
        /**
         * The key "state" is the name the destination reads from its Bundle, so renaming it here
         * breaks the hand-off.
         */
        private final HashMap arguments = new HashMap();

        private ToShoppingListFormAction(@NonNull ShoppingListFormState state) {
            // @NonNull is not enforced at runtime, so the null check is done explicitly.
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("state", state);
        }

        @NonNull
        public ToShoppingListFormAction setState(@NonNull ShoppingListFormState state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored state and returns this so calls can be chained.
            this.arguments.put("state", state);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setState calls do not change Bundles
            // already handed out.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("state")) {
                ShoppingListFormState state = (ShoppingListFormState) arguments.get("state");
                // The test is on the declared class, not on the instance, and Parcelable is
                // checked first. A class implementing both interfaces is therefore stored with
                // putParcelable.
                if (Parcelable.class.isAssignableFrom(ShoppingListFormState.class) || state == null) {
                    __outBundle.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
                } else if (Serializable.class.isAssignableFrom(ShoppingListFormState.class)) {
                    __outBundle.putSerializable("state", (Serializable) Serializable.class.cast(state));
                } else {
                    // Reached only when the class implements neither interface, and it fails when
                    // the Bundle is built, not when the action is created.
                    throw new UnsupportedOperationException(ShoppingListFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph, which also takes part in equals
            // and hashCode.
            return R.id.action_addProductToShoppingListFragment_to_shoppingListFormFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ShoppingListFormState getState() {
            return (ShoppingListFormState) arguments.get("state");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToShoppingListFormAction that = (ToShoppingListFormAction) object;

            // Presence of the key is compared first, then its value.
            if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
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

            // Example with a state hash of 7: 31*1+7 = 38, then 38*31 + actionId = 1178 +
            // actionId.
            result = 31 * result + (getState() != null ? getState().hashCode() : 0);
            result = 31 * result + getActionId();

            return result;
        }

        @Override
        public String toString() {
            // Prints as ActionAdd...Fragment(actionId=N){state=...}.
            StringBuilder sb = new StringBuilder("ActionAddProductToShoppingListFragmentToShoppingListFormFragment(actionId=")
                    .append(getActionId())
                    .append("){");
            sb.append("state=")
                    .append(getState());
            sb.append("}");
            return sb.toString();
        }
    }
}
