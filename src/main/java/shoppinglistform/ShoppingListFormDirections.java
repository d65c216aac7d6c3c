/*
 * Holds one static factory for the form's exit action. The private constructor prevents instances,
 * and the action carries only an id, no arguments.
 */
package shoppinglistform;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

/**
 * Navigation out of the shopping list form: back to the shopping lists, popping the form and the
 * lists screen below it.
 */
public class ShoppingListFormDirections {
  private ShoppingListFormDirections() {
  }

  @NonNull
  public static NavDirections actionToNavGraphShoppingList() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_graph_shopping_list);
  }
}
