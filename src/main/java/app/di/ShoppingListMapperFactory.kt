/*
 * Koin definition building a ShoppingListMapper around a ShoppingListItemMapper taken from the
 * scope, which is a new one each time because that type is a factory.
 */
package app.di

import app.mapper.ShoppingListItemMapper
import app.mapper.ShoppingListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ShoppingListMapperFactory: (Scope, ParametersHolder) -> ShoppingListMapper = { scope, _ ->
    ShoppingListMapper(
        shoppingListItemMapper = scope.get<ShoppingListItemMapper>(null, null)
    )
}
