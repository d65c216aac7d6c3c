/*
 * Resolves the order repository and a qualified dispatcher from the Koin scope into locals, then
 * passes them positionally to GetOrderListUseCase.
 */
package app.di

import app.repository2.OrderRepository
import app.usecase.GetOrderListUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetOrderListUseCase. The dispatcher is looked up under DispatcherQualifiers.default, so
 * an unqualified CoroutineDispatcher binding does not satisfy it.
 */
object GetOrderListUseCaseFactory : Function2<Scope, ParametersHolder, GetOrderListUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetOrderListUseCase {
        val orderRepository = scope.get<OrderRepository>()
        val defaultDispatcher = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        // Both lookups finish before construction, so a missing definition makes Koin throw and no
        // GetOrderListUseCase is created. The parametersHolder argument is never read.
        return GetOrderListUseCase(orderRepository, defaultDispatcher)
    }
}
