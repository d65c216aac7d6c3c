/*
 * Builds a CartRepository, backed by CartRepository2, from a CartApi, a CartMapper and a
 * dispatcher resolved from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.CartApi

import app.mapper.CartMapper

import api.CartRepository
import api.CartRepository2

import kotlinx.coroutines.CoroutineDispatcher

internal object CartRepositoryFactory : (Scope, ParametersHolder) -> CartRepository {
  /**
   * Each dependency is looked up by its class with no parameters, and only the dispatcher carries
   * a qualifier, StringKey.io.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): CartRepository =
    CartRepository2(
      apiService = scope.get<CartApi>(CartApi::class, null, null),
      cartMapper = scope.get<CartMapper>(CartMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
