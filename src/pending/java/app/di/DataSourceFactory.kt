package app.di

import app.barcode.viewmodel.BarcodeViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Unlike most factories here, this one takes the Io-qualified dispatcher for BarcodeViewModel.
 */
object DataSourceFactory : (Scope, ParametersHolder) -> BarcodeViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): BarcodeViewModel {
        return BarcodeViewModel(
            orderRepository = viewModel.get(),
            dispatcher = viewModel.get(DispatcherQualifiers.Io)

        )
    }

}
