/*
 * Supplies NotificationEntityMapper to Koin through an object shaped like a definition function,
 * taking a scope and parameters and returning the mapper.
 */
package app.di

import app.mapper.NotificationEntityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * There are no scope lookups, so each call constructs a separate instance.
 */
object NotificationEntityMapperFactory : (Scope, ParametersHolder) -> NotificationEntityMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationEntityMapper =
        NotificationEntityMapper()
}
