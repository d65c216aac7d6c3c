/*
 * Provides OrderResultViewModel to Koin as a Function2 object over scope and parameters, so it can
 * be passed wherever a definition lambda is accepted.
 */
package app.di

import com.norberen.store.ui.fragments.order.OrderResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderResultViewModelFactory : Function2<Scope, ParametersHolder, OrderResultViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderResultViewModel {
        // No lookups and no parameters; each call builds a new instance.
        return OrderResultViewModel()
    }
}
