/*
 * Adapts AccountArchiveMessageMapper's no-argument constructor to the (Scope, ParametersHolder)
 * function shape of a Koin definition.
 */
package app.di

import app.mapper.AccountArchiveMessageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call returns a new instance, and nothing is read from the scope.
 */
object AccountArchiveMessageMapperFactory : (Scope, ParametersHolder) -> AccountArchiveMessageMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountArchiveMessageMapper =
        AccountArchiveMessageMapper()
}
