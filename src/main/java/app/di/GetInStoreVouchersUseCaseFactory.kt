/*
 * Creates GetInStoreVouchersUseCase from ProductService and a dispatcher under
 * DispatcherQualifiers.default. It is exposed through operator invoke, so it can be called as
 * GetInStoreVouchersUseCaseFactory(scope, params).
 */
package app.di

import app.repository2.ProductService
import app.usecase.GetInStoreVouchersUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetInStoreVouchersUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): GetInStoreVouchersUseCase {
        val repository = scope.get<ProductService>()
        // Passes the dispatcher bound under the default qualifier, not the io one.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        // The service comes first and the dispatcher second, matching the constructor
        // positionally.
        return GetInStoreVouchersUseCase(
            repository,
            dispatchers
        )
    }
}
