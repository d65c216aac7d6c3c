/*
 * Builds a PaymentRepositoryImpl for Koin from four scope lookups: a CardEntityMapper, a
 * PaymentApi, a CartMapper and a CoroutineDispatcher.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.PaymentApi

import app.mapper.CardEntityMapper
import app.mapper.CartMapper

import api.PaymentRepository
import api.PaymentRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object PaymentRepositoryFactory : (Scope, ParametersHolder) -> PaymentRepository {
  /**
   * Named arguments keep the lookup order independent of the constructor's parameter order; the
   * mappers and API are unqualified, and the dispatcher is resolved under StringKey.io.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): PaymentRepository =
    PaymentRepositoryImpl(
      paymentMethodMapper = scope.get<CardEntityMapper>(CardEntityMapper::class, null, null),
      apiService = scope.get<PaymentApi>(PaymentApi::class, null, null),
      cartMapper = scope.get<CartMapper>(CartMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
