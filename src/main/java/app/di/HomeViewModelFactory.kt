/*
 * Constructs home.HomeViewModel, distinct from the app.delivery HomeViewModel of the same simple
 * name, by resolving twelve collaborators from the Koin scope and passing them positionally in one
 * call. Each get states its type explicitly and passes null for qualifier and parameters, so every
 * dependency comes from its unqualified definition. Because all arguments are positional, the
 * order here must mirror the constructor exactly. Since each get names its type, a mismatch shows
 * up as a compile error rather than a wrong binding.
 */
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
    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
        // All twelve are resolved on every call; any one missing definition makes get throw and
        // nothing is built.
        return HomeViewModel(scope.get<IsUserLoggedInUseCase>(null, null), scope.get<AccountService>(null, null), scope.get<GetCartUseCase>(null, null), scope.get<OrderRepository>(null, null), scope.get<OrderRatingService>(null, null), scope.get<PreferencesRepository>(null, null), scope.get<ProductService>(null, null), scope.get<NotificationClickTracker>(null, null), scope.get<InitialSyncUseCase>(null, null), scope.get<ServiceSelectionUseCase>(null, null), scope.get<UpdateDeviceInfoUseCase>(null, null), scope.get<CurrentAddressUpdater>(null, null))
    }
}
