/*
 * Supplies the Koin builder for ApiKeyMapper; neither the scope nor the parameters are consulted.
 */
package app.di

import app.mapper.ApiKeyMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * There are no collaborators, so every invocation returns a separate new instance.
 */
object ApiKeyMapperFactory : (Scope, ParametersHolder) -> ApiKeyMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiKeyMapper =
        ApiKeyMapper()
}
