package app.di

import com.norberen.store.model.repositories.CartApi

import app.mapper.CartMapper

import api.CartRepository
import api.CartRepository2

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new CartRepository2, exposed only as CartRepository.
 */
internal object CartRepositoryFactory : (vm.a_2, sm.a_2) -> CartRepository {
  /**
   * Only the dispatcher request carries StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): CartRepository =
    CartRepository2(
      branchApi = scope.e<CartApi>(CartApi::class, null, null),
      mapper = scope.e<CartMapper>(CartMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
