package app.di

import app.repository2.AccountService
import app.usecase.UpdateUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The CoroutineScope lookup passes ExternalScopeProvider.externalScope as its second argument,
 * where the AccountService lookup passes null.
 */
val ExternalScopeSingleDefinition: (vm.a_2, sm.a_2) -> UpdateUserUseCase = { scope: vm.a_2, _: sm.a_2 ->
    UpdateUserUseCase(
        scope.e(AccountService::class, null, null),
        scope.e(CoroutineScope::class, ExternalScopeProvider.externalScope, null)
    )
}
