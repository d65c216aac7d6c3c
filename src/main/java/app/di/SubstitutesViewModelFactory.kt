/*
 * Koin definition for SubstitutesViewModel that resolves both dependencies by type through named
 * arguments.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.store.SubstitutesViewModel

/**
 * Builds SubstitutesViewModel from the substitutes use case and the cart update use case.
 */
object SubstitutesViewModelFactory : (Scope, ParametersHolder) -> SubstitutesViewModel {
    /**
     * The Scope parameter is named viewModel, yet it is the scope that both lookups use.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): SubstitutesViewModel {


        return SubstitutesViewModel(
            getProductSubstitutesUseCase = viewModel.get(),
            updateCartUseCase = viewModel.get()
        )
    }
}
