/*
 * Builds a ConfigRepositoryImpl for Koin from a ConfigApi, an AppConfigMapper and a
 * CoroutineDispatcher, fetched from the scope each time this definition runs.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.ConfigApi

import app.mapper.AppConfigMapper

import api.ConfigRepository
import api.ConfigRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object ConfigRepositoryFactory : (Scope, ParametersHolder) -> ConfigRepository {
  /**
   * Koin throws if any of these types is not declared in the scope, and the dispatcher must be
   * registered under StringKey.io.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): ConfigRepository =
    ConfigRepositoryImpl(
      apiService = scope.get<ConfigApi>(ConfigApi::class, null, null),
      configMapper = scope.get<AppConfigMapper>(AppConfigMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
