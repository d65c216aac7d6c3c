package app.di

import app.repository2.AccountService
import app.repository2.DeliveryService
import app.repository2.LocationRepository
import app.usecase.LoadServicesUseCase

/**
 * Positional arguments follow LoadServicesUseCase's constructor: DeliveryService, then
 * LocationRepository, then AccountService.
 */
val TripleDependencySingleDefinition: (vm.a_2, sm.a_2) -> LoadServicesUseCase = { scope: vm.a_2, _: sm.a_2 ->
    LoadServicesUseCase(
        scope.e(DeliveryService::class, null, null),
        scope.e(LocationRepository::class, null, null),
        scope.e(AccountService::class, null, null)
    )
}
