/*
 * Assembles the CartApi2 as a CheckoutRepository from the CheckoutApi, three mappers and the
 * dispatcher, all resolved from the Koin scope each time invoke runs.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.CheckoutApi

import app.mapper.CartMapper
import app.mapper.ResponseMapper
import app.mapper.OrderResponseMapper

import api.CartApi2
import api.CheckoutRepository

import kotlinx.coroutines.CoroutineDispatcher

internal object CartApi2Factory : (Scope, ParametersHolder) -> CartApi2 {
  /**
   * ResponseMapper fills promoCodeMapper and OrderResponseMapper fills placeOrderMapper; only the
   * dispatcher lookup carries a qualifier, StringKey.io.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): CartApi2 =
    CheckoutRepository(
      checkoutApi = scope.get<CheckoutApi>(CheckoutApi::class, null, null),
      cartMapper = scope.get<CartMapper>(CartMapper::class, null, null),
      promoCodeMapper = scope.get<ResponseMapper>(ResponseMapper::class, null, null),
      placeOrderMapper = scope.get<OrderResponseMapper>(OrderResponseMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
