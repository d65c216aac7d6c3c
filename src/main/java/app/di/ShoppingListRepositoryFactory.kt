/*
 * Builds a ShoppingListRepositoryImpl for Koin from a ShoppingListApi, a ShoppingListMapper and a
 * CoroutineDispatcher resolved from the supplied scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.ShoppingListApi

import app.mapper.ShoppingListMapper

import api.ShoppingListRepository
import api.ShoppingListRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object ShoppingListRepositoryFactory : (Scope, ParametersHolder) -> ShoppingListRepository {
  /**
   * Lookups run in argument order, so a missing definition stops construction at the first type
   * that cannot be resolved.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): ShoppingListRepository =
    ShoppingListRepositoryImpl(
      apiService = scope.get<ShoppingListApi>(ShoppingListApi::class, null, null),
      shoppingListMapper = scope.get<ShoppingListMapper>(ShoppingListMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
