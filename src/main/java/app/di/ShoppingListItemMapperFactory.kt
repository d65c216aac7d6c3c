/*
 * Koin definition creating a new ShoppingListItemMapper; it takes no dependencies or parameters
 * from the scope.
 */
package app.di

import app.mapper.ShoppingListItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ShoppingListItemMapperFactory: (Scope, ParametersHolder) -> ShoppingListItemMapper =
    { _, _ ->
        ShoppingListItemMapper()
    }
