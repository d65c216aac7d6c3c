/*
 * Produces ServicesViewModel for Koin by asking the calling scope for six collaborators, from the
 * delivery service through the config repository, and passing them positionally.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.usecase.LoadServicesUseCase
import app.usecase.SelectServiceUseCase
import app.usecase.ServiceSelectionUseCase
import app.usecase.FetchToolbarColorUseCase
import app.repository2.DeliveryService
import org.koin.core.scope.Scope
import app.services.ServicesViewModel

/**
 * Builds a ServicesViewModel from six unqualified scope lookups in constructor order; params are
 * never read, so callers need pass nothing.
 */
internal object ServicesViewModelFactory : (Scope, ParametersHolder) -> ServicesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ServicesViewModel {
        // ConfigRepository is written with its full package because it is not imported; a missing
        // definition for any of the six types throws here, and then no view model is built.
        return ServicesViewModel(
            scope.get<DeliveryService>(),
            scope.get<LoadServicesUseCase>(),
            scope.get<SelectServiceUseCase>(),
            scope.get<ServiceSelectionUseCase>(),
            scope.get<FetchToolbarColorUseCase>(),
            scope.get<app.repository2.ConfigRepository>()
        )
    }
}
