package app.di

import app.repository2.AccountService
import app.usecase.ApiKeyFetcher
import kotlinx.coroutines.CoroutineDispatcher
import sm.ParametersHolder
import vm.Scope

object IoServiceFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): ApiKeyFetcher {
        val service = scope.get<AccountService>()
        // Unlike the dispatcher-taking factories above, this one uses the io-qualified dispatcher,
        // not the default.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.io)
        return ApiKeyFetcher(service, dispatchers)
    }
}
