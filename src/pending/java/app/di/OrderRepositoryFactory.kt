package app.di

import com.norberen.store.model.repositories.OrderApi

import app.mapper.OrderMapper
import app.mapper.LookupMapper

import api.OrderService
import api.OrderRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new OrderRepositoryImpl typed as OrderService, using OrderMapper and
 * LookupMapper.
 */
internal object OrderRepositoryFactory : (vm.a_2, sm.a_2) -> OrderService {
  /**
   * The dispatcher alone is requested with StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): OrderService =
    OrderRepositoryImpl(
      api = scope.e<OrderApi>(OrderApi::class, null, null),
      mapper = scope.e<OrderMapper>(OrderMapper::class, null, null),
      lookupMapper = scope.e<LookupMapper>(LookupMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
