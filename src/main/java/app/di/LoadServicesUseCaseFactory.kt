/*
 * Makes a LoadServicesUseCase from DeliveryService, LocationRepository and AccountService, passed
 * by position in that order and each resolved unqualified from the Koin scope; parameters are
 * ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.AccountService
import app.repository2.DeliveryService
import app.repository2.LocationRepository
import app.usecase.LoadServicesUseCase

val LoadServicesUseCaseFactory: (Scope, ParametersHolder) -> LoadServicesUseCase = { scope: Scope, _: ParametersHolder ->
    LoadServicesUseCase(
        scope.get(DeliveryService::class, null, null),
        scope.get(LocationRepository::class, null, null),
        scope.get(AccountService::class, null, null)
    )
}
