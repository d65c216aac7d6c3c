package app.di

import app.mapper.GetApiKeyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new instance on each call; the scope and parameters play no part.
 */
object EmptyFactoryO0 : (Scope, ParametersHolder) -> GetApiKeyUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetApiKeyUseCase =
        GetApiKeyUseCase()
}
