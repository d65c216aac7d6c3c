/*
 * Constructs the HomeViewModel from the app.delivery package and draws every dependency from the
 * Koin scope, which this method receives under the name viewModel.
 */
package app.di

import app.delivery.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds HomeViewModel, which has the most arguments here: eight. Seven are plain lookups and the
 * dispatcher uses the Default qualifier.
 */
object DeliveryHomeViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): HomeViewModel {

        // Each unqualified get takes its type from the parameter it is named for, so a type change
        // in the constructor changes the lookup without any edit here.
        return HomeViewModel(
            getLoginStateUseCase = viewModel.get(),
            getCollectionUseCase = viewModel.get(),
            getCollectionWithCartUseCase = viewModel.get(),
            updateCartUseCase = viewModel.get(),
            trackCollectionProductsUseCase = viewModel.get(),
            selectServiceWithSyncUserUseCase = viewModel.get(),
            appRepository = viewModel.get(),
            defaultDispatcher = viewModel.get(DispatcherQualifiers.Default)
        )
    }
}
