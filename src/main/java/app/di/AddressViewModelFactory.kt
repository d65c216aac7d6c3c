/*
 * Builds the address form's AddressViewModel from the delete, update and set-default address use
 * cases, the DeliveryService and the LocationRepository, all taken from the scope.
 */
package app.di

import addressform.AddressViewModel
import app.repository2.DeliveryService
import app.repository2.LocationRepository
import app.usecase.DeleteAddressUseCase
import app.usecase.SetDefaultAddressUseCase
import app.usecase.UpdateAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressViewModelFactory : Function2<Scope, ParametersHolder, AddressViewModel> {
    /**
     * Arguments are evaluated left to right, so a missing definition fails on the first unresolved
     * type and the later lookups never run.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddressViewModel {
        // Five positional lookups by type; keep this order in step with the constructor, since all
        // are resolved unqualified.
        return AddressViewModel(scope.get<DeleteAddressUseCase>(null, null), scope.get<UpdateAddressUseCase>(null, null), scope.get<SetDefaultAddressUseCase>(null, null), scope.get<DeliveryService>(null, null), scope.get<LocationRepository>(null, null))
    }
}
