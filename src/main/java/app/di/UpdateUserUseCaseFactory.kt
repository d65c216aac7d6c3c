/*
 * Makes an UpdateUserUseCase from the AccountService and the CoroutineScope qualified by
 * ExternalScopeProvider.externalScope, both passed by position; the ParametersHolder is ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.AccountService
import app.usecase.UpdateUserUseCase
import kotlinx.coroutines.CoroutineScope

val UpdateUserUseCaseFactory: (Scope, ParametersHolder) -> UpdateUserUseCase = { scope: Scope, _: ParametersHolder ->
    UpdateUserUseCase(
        scope.get(AccountService::class, null, null),
        scope.get(CoroutineScope::class, ExternalScopeProvider.externalScope, null)
    )
}
