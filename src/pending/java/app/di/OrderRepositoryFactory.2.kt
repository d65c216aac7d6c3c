package app.di

import app.repository2.OrderRepository
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderRepositoryFactory : Function2<Scope, ParametersHolder, OrderDetailViewModel2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OrderDetailViewModel2 {
        // Only the order repository is needed; definition parameters are ignored here.
        return OrderDetailViewModel2(p1.get<OrderRepository>(null, null))
    }
}
