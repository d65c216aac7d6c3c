/*
 * Produces GetAuthTokenUseCase by resolving AccountService and the CoroutineDispatcher bound under
 * DispatcherQualifiers.io from the Koin scope.
 */
package app.di

import app.repository2.AccountService
import app.usecase.GetAuthTokenUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is the only factory in this module given the io-qualified dispatcher. GetAuthTokenUseCase
 * comes from the usecase package.
 */
object GetAuthTokenUseCaseFactory : Function2<Scope, ParametersHolder, GetAuthTokenUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetAuthTokenUseCase {
        // Named arguments tie AccountService to userRepository and the dispatcher to ioDispatcher,
        // so reordering the constructor parameters cannot swap them.
        return GetAuthTokenUseCase(
            userRepository = scope.get<AccountService>(),
            ioDispatcher = scope.get<CoroutineDispatcher>(DispatcherQualifiers.io)
        )
    }
}
