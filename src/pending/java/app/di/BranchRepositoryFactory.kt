package app.di

import com.norberen.store.model.repositories.BranchApi

import api.BranchRepository
import api.BranchRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new BranchRepositoryImpl.
 */
internal object BranchRepositoryFactory : (vm.a_2, sm.a_2) -> BranchRepository {
  /**
   * Only the dispatcher is requested with StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): BranchRepository =
    BranchRepositoryImpl(
      api = scope.e<BranchApi>(BranchApi::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
