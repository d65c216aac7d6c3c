/*
 * Builds a TrackOrderViewModel for Koin by resolving its order repository from the given scope.
 */
package app.di

import com.norberen.store.ui.fragments.checkout_success.TrackOrderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackOrderViewModelFactory : (Scope, ParametersHolder) -> TrackOrderViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): TrackOrderViewModel {
        // The parameters holder is ignored, so values passed at injection time have no effect.
        return TrackOrderViewModel(
            orderRepository = viewModel.get()
        )
    }
}
