/*
 * Holds two Koin definitions for order data. OrderServiceFactory builds the repository
 * implementation from OrderApi, OrderMapper, LookupMapper and a dispatcher, using the
 * class-plus-qualifier form of get. OrderDetailViewModel2Factory builds its view model from
 * whatever OrderRepository the scope binds. StringKey is an alias of Dispatchers, so StringKey.io
 * is the same qualifier as Dispatchers.io used elsewhere.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.OrderApi

import app.mapper.OrderMapper
import app.mapper.LookupMapper

import api.OrderService
import api.OrderRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher
import app.repository2.OrderRepository
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2

/**
 * Each call returns a new OrderRepositoryImpl typed as OrderService, using OrderMapper and
 * LookupMapper.
 */
internal object OrderServiceFactory : (Scope, ParametersHolder) -> OrderService {
  /**
   * The dispatcher alone is requested with StringKey.io.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): OrderService =
    OrderRepositoryImpl(
      apiService = scope.get<OrderApi>(OrderApi::class, null, null),
      orderMapper = scope.get<OrderMapper>(OrderMapper::class, null, null),
      cancelOrderReasonMapper = scope.get<LookupMapper>(LookupMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}

object OrderDetailViewModel2Factory : Function2<Scope, ParametersHolder, OrderDetailViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderDetailViewModel2 {
        // Only the order repository is needed; definition parameters are ignored here.
        return OrderDetailViewModel2(scope.get<OrderRepository>(null, null))
    }
}
