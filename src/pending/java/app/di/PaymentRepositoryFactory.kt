package app.di

import com.norberen.store.model.repositories.PaymentApi

import app.mapper.CardEntityMapper
import app.mapper.CartMapper

import api.PaymentRepository
import api.PaymentRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new PaymentRepositoryImpl, and its arguments are passed by name.
 */
internal object PaymentRepositoryFactory : (vm.a_2, sm.a_2) -> PaymentRepository {
  /**
   * CardEntityMapper and CartMapper are both needed, and only the dispatcher is requested with
   * StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): PaymentRepository =
    PaymentRepositoryImpl(
      cardEntityMapper = scope.e<CardEntityMapper>(CardEntityMapper::class, null, null),
      api = scope.e<PaymentApi>(PaymentApi::class, null, null),
      cartMapper = scope.e<CartMapper>(CartMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
