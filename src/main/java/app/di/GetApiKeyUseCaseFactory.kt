/*
 * Builds GetApiKeyUseCase from AccountService and the dispatcher bound under
 * DispatcherQualifiers.io. As an object with operator invoke, it is called like a function but is
 * not itself a function type.
 */
package app.di

import app.repository2.AccountService
import app.usecase.GetApiKeyUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetApiKeyUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): GetApiKeyUseCase {
        val service = scope.get<AccountService>()
        // Unlike the dispatcher-taking factories above, this one uses the io-qualified dispatcher,
        // not the default.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.io)
        return GetApiKeyUseCase(service, dispatchers)
    }
}
