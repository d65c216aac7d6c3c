/*
 * Builds ProductSubstitutesUseCase from ProductService and a qualified dispatcher. The object only
 * declares an operator invoke and is not itself a function type. It is therefore called as
 * ProductSubstitutesUseCaseFactory(scope, params), for example from inside a definition lambda.
 */
package app.di

import app.repository2.ProductService
import app.usecase.ProductSubstitutesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductSubstitutesUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): ProductSubstitutesUseCase {
        val repository = scope.get<ProductService>()
        // Takes the default-qualified dispatcher, the same binding that GetInStoreVouchersUseCaseFactory
        // passes to its use case.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        return ProductSubstitutesUseCase(
            repository,
            dispatchers
        )
    }
}
