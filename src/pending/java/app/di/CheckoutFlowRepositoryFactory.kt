package app.di

import com.norberen.store.model.repositories.CheckoutApi

import app.mapper.CartMapper
import app.mapper.ResponseMapper
import app.mapper.OrderResponseMapper

import api.CartApi2
import api.CheckoutRepository

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new CheckoutRepository, exposed only as CartApi2, over CheckoutApi.
 */
internal object CheckoutFlowRepositoryFactory : (vm.a_2, sm.a_2) -> CartApi2 {
  /**
   * It takes cart, response and order-response mappers, and only the dispatcher is requested with
   * StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): CartApi2 =
    CheckoutRepository(
      api = scope.e<CheckoutApi>(CheckoutApi::class, null, null),
      cartMapper = scope.e<CartMapper>(CartMapper::class, null, null),
      responseMapper = scope.e<ResponseMapper>(ResponseMapper::class, null, null),
      orderResponseMapper = scope.e<OrderResponseMapper>(OrderResponseMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
