package app.di

import app.repository2.AccountService
import app.repository2.OrderRatingService
import app.repository2.OrderRepository
import app.repository2.PreferencesRepository
import app.repository2.ProductService
import app.usecase.CurrentAddressUpdater
import app.usecase.GetCartUseCase
import app.usecase.InitialSyncUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.NotificationClickTracker
import app.usecase.ServiceSelectionUseCase
import app.usecase.UpdateDeviceInfoUseCase
import home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the home view model from twelve scope lookups by type and ignores definition parameters.
 */
object HomeViewModelFactory : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeViewModel {
        // All twelve are resolved on every call; any one missing definition makes get throw and
        // nothing is built.
        return HomeViewModel(p1.get<IsUserLoggedInUseCase>(null, null), p1.get<AccountService>(null, null), p1.get<GetCartUseCase>(null, null), p1.get<OrderRepository>(null, null), p1.get<OrderRatingService>(null, null), p1.get<PreferencesRepository>(null, null), p1.get<ProductService>(null, null), p1.get<NotificationClickTracker>(null, null), p1.get<InitialSyncUseCase>(null, null), p1.get<ServiceSelectionUseCase>(null, null), p1.get<UpdateDeviceInfoUseCase>(null, null), p1.get<CurrentAddressUpdater>(null, null))
    }
}
