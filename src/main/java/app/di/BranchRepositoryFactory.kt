/*
 * Builds a BranchRepositoryImpl for Koin from a BranchApi and a CoroutineDispatcher, both resolved
 * from the given scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.BranchApi

import api.BranchRepository
import api.BranchRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implements the Scope-and-parameters function type, so Koin can take this object wherever it
 * expects a definition lambda.
 */
internal object BranchRepositoryFactory : (Scope, ParametersHolder) -> BranchRepository {
  override fun invoke(scope: Scope, ph: ParametersHolder): BranchRepository =
    BranchRepositoryImpl(
      apiService = scope.get<BranchApi>(BranchApi::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
