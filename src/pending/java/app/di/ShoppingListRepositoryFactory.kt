package app.di

import com.norberen.store.model.repositories.ShoppingListApi

import app.mapper.ShoppingListMapper

import api.ShoppingListRepository
import api.ShoppingListRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new ShoppingListRepositoryImpl typed as ShoppingListRepository.
 */
internal object ShoppingListRepositoryFactory : (vm.a_2, sm.a_2) -> ShoppingListRepository {
  /**
   * The dispatcher is requested with StringKey.io, and the api and mapper with null.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): ShoppingListRepository =
    ShoppingListRepositoryImpl(
      api = scope.e<ShoppingListApi>(ShoppingListApi::class, null, null),
      mapper = scope.e<ShoppingListMapper>(ShoppingListMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
