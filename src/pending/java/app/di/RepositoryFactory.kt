package app.di

import parameter.ParametersHolder
import scope.Scope
import app.store.SubstitutesViewModel

/**
 * Builds SubstitutesViewModel from the substitutes use case and the cart update use case.
 */
object RepositoryFactory : (Scope, ParametersHolder) -> SubstitutesViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): SubstitutesViewModel {


        return SubstitutesViewModel(
            productSubstitutesUseCase = viewModel.get(),
            updateCartUseCase = viewModel.get()
        )
    }
}
