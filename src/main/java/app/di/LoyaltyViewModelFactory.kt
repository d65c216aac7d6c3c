/*
 * Provides LoyaltyViewModel to Koin. Its account repository is resolved by type, and its
 * dispatcher by qualifier.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.LoyaltyViewModel

/**
 * Builds LoyaltyViewModel with the Io-qualified dispatcher rather than the Default one.
 */
object LoyaltyViewModelFactory : (Scope, ParametersHolder) -> LoyaltyViewModel {
    /**
     * Despite its name, viewModel is the Koin scope that both lookups below use.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): LoyaltyViewModel {
        return LoyaltyViewModel(
            userAccountRepository = viewModel.get(),
            dispatcher = viewModel.get(DispatcherQualifiers.Io)
        )
    }
}
