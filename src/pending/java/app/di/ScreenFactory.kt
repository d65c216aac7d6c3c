package app.di

import app.delivery.HomeViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds HomeViewModel, which has the most arguments here: eight. Seven are plain lookups and the
 * dispatcher uses the Default qualifier.
 */
object ScreenFactory : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): HomeViewModel {

        return HomeViewModel(
            isUserLoggedInUseCase = viewModel.get(),
            collectionsFetchUseCase = viewModel.get(),
            getCollectionAndCartUseCase = viewModel.get(),
            cartUpdateUseCase = viewModel.get(),
            productListTracker = viewModel.get(),
            selectServiceUseCase = viewModel.get(),
            preferenceRepository = viewModel.get(),
            dispatcher = viewModel.get(DispatcherQualifiers.Default)
        )
    }
}
