/*
 * Wires BarcodeViewModel with an order repository, resolved by the type of its orderRepository
 * parameter, and the dispatcher bound under DispatcherQualifiers.Io. The Scope arrives under the
 * name viewModel.
 */
package app.di

import app.barcode.viewmodel.BarcodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike most factories here, this one takes the Io-qualified dispatcher for BarcodeViewModel.
 */
object EVoucherBarcodeViewModelFactory : (Scope, ParametersHolder) -> BarcodeViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): BarcodeViewModel {
        return BarcodeViewModel(
            orderRepository = viewModel.get(),
            ioDispatcher = viewModel.get(DispatcherQualifiers.Io)

        )
    }

}
