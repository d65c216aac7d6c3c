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
    override fun invoke(p1: Scope, p2: ParametersHolder): AddressViewModel {
        // Five positional lookups by type; keep this order in step with the constructor, since all
        // are resolved unqualified.
        return AddressViewModel(p1.get<DeleteAddressUseCase>(null, null), p1.get<UpdateAddressUseCase>(null, null), p1.get<SetDefaultAddressUseCase>(null, null), p1.get<DeliveryService>(null, null), p1.get<LocationRepository>(null, null))
    }
}
