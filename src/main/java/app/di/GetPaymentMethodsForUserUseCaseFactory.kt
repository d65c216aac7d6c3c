/*
 * Builds GetPaymentMethodsForUserUseCase from two positional scope lookups whose types come from
 * the constructor's first and second parameters. No qualifiers are used and no parameters are
 * read.
 */
package app.di

import app.usecase.GetPaymentMethodsForUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPaymentMethodsForUserUseCaseFactory : (Scope, ParametersHolder) -> GetPaymentMethodsForUserUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetPaymentMethodsForUserUseCase {
        // Positional gets; each infers its type from the parameter it fills.
        return GetPaymentMethodsForUserUseCase(scope.get(), scope.get())
    }
}
