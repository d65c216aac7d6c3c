/*
 * Koin definition for ScannerViewModel that resolves both constructor arguments by type through
 * named parameters.
 */
package app.di

import app.order.ScannerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ScannerViewModel from the cart use case and the user account repository.
 */
object ScannerViewModelFactory : (Scope, ParametersHolder) -> ScannerViewModel {
    /**
     * The Scope parameter is named viewModel, but it is the Koin scope that every lookup goes
     * through.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ScannerViewModel {

        return ScannerViewModel(
            getCartUseCase = viewModel.get(),
            userRepository = viewModel.get())
    }
}
