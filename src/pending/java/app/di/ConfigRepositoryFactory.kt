package app.di

import com.norberen.store.model.repositories.ConfigApi

import app.mapper.AppConfigMapper

import api.ConfigRepository
import api.ConfigRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new ConfigRepositoryImpl built from ConfigApi and AppConfigMapper.
 */
internal object ConfigRepositoryFactory : (vm.a_2, sm.a_2) -> ConfigRepository {
  /**
   * Only the dispatcher request carries StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): ConfigRepository =
    ConfigRepositoryImpl(
      api = scope.e<ConfigApi>(ConfigApi::class, null, null),
      mapper = scope.e<AppConfigMapper>(AppConfigMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
