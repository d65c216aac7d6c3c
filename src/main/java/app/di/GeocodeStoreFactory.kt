/*
 * Koin definition that creates a new GeocodeStore with no dependencies or parameters.
 */
package app.di

import app.mapper.GeocodeStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GeocodeStoreFactory: (Scope, ParametersHolder) -> GeocodeStore = { _, _ ->
    GeocodeStore()
}
