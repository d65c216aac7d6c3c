package app.di

import com.norberen.store.model.repositories.AppApi

import app.mapper.IntroMapper
import app.mapper.CategoryMapper
import app.mapper.MaintenanceMapper
import app.mapper.PriorityMessageMapper

import api.AppConfigRepository
import api.AppService

import kotlinx.coroutines.j0_2

import reporting.ErrorReportHelper

/**
 * Each call builds a new AppConfigRepository, and callers see it only as AppService.
 */
internal object AppRepositoryFactory : (vm.a_2, sm.a_2) -> AppService {
  /**
   * CacheManagerImpl sits behind lazy, so it is built on first use, once per repository. The
   * dispatcher alone is requested with StringKey.io rather than null.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): AppService = AppConfigRepository(
    api = scope.e<AppApi>(AppApi::class, null, null),
    errorReportHelper = scope.e<ErrorReportHelper>(ErrorReportHelper::class, null, null),
    cacheManager = lazy { CacheManagerImpl(scope) },
    introMapper = scope.e<IntroMapper>(IntroMapper::class, null, null),
    categoryMapper = scope.e<CategoryMapper>(CategoryMapper::class, null, null),
    maintenanceMapper = scope.e<MaintenanceMapper>(MaintenanceMapper::class, null, null),
    priorityMessageMapper = scope.e<PriorityMessageMapper>(PriorityMessageMapper::class, null, null),
    coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
  )
}
