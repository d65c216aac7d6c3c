/*
 * Builds the AppService as an AppConfigRepository from Koin lookups made when invoke runs: the
 * AppApi, the ErrorReportHelper, four mappers and the dispatcher. Each invoke returns a new
 * repository, with its tracker wrapped in lazy around the initializer that
 * EngagementTrackerFactory(scope) returns. The CategoryMapper is what fills
 * appUpdateMetaDataMapper.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.AppApi

import app.mapper.IntroMapper
import app.mapper.CategoryMapper
import app.mapper.MaintenanceMapper
import app.mapper.PriorityMessageMapper

import api.AppConfigRepository
import api.AppService

import kotlinx.coroutines.CoroutineDispatcher

import reporting.ErrorReportHelper

/**
 * If any of the seven eager lookups has no definition, scope.get throws while invoke runs and no
 * repository is made.
 */
internal object AppServiceFactory : (Scope, ParametersHolder) -> AppService {
  /**
   * The tracker sits behind lazy, so it is resolved on first use, once per repository. The
   * dispatcher alone is requested with StringKey.io rather than null.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): AppService = AppConfigRepository(
    apiService = scope.get<AppApi>(AppApi::class, null, null),
    errorReportHelper = scope.get<ErrorReportHelper>(ErrorReportHelper::class, null, null),
    moEngageHelper = lazy(EngagementTrackerFactory(scope)),
    introMapper = scope.get<IntroMapper>(IntroMapper::class, null, null),
    appUpdateMetaDataMapper = scope.get<CategoryMapper>(CategoryMapper::class, null, null),
    appMaintenanceMapper = scope.get<MaintenanceMapper>(MaintenanceMapper::class, null, null),
    appPriorityMessageMapper = scope.get<PriorityMessageMapper>(PriorityMessageMapper::class, null, null),
    ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
  )
}
