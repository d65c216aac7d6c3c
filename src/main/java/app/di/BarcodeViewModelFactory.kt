/*
 * Supplies the Koin builder for BarcodeViewModel, whose only input is a coroutine dispatcher
 * fetched by qualifier.
 */
package app.di

import app.barcode.BarcodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides a [BarcodeViewModel] instance.
 */
internal object BarcodeViewModelFactory : (Scope, ParametersHolder) -> BarcodeViewModel {
    /**
     * The only dependency is the dispatcher bound under the Dispatchers.io qualifier, not
     * Dispatchers.Default.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BarcodeViewModel {
        // Without the qualifier, get would look for an unqualified CoroutineDispatcher binding
        // instead; the params argument is never read.
        return BarcodeViewModel(
            scope.get<CoroutineDispatcher>(Dispatchers.io)
        )
    }
}
