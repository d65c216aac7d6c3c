/*
 * Fetches remote configuration entries by name through AppApi and turns each response into a
 * Result2 of a domain model, and it also forwards error reports and app-status changes to helpers.
 * Each method switches to the injected IO dispatcher. Each fetch calls execute(), passes a
 * transport Failure through unchanged, and turns a response whose status flag is false into
 * Failure(ApiError(4)). On success, nullable nested fields either go to a mapper or fall back to a
 * default. No state is kept between calls beyond the injected collaborators.
 */
package api

import app.listeners.EngagementTracker
import app.listeners.ErrorType
import app.mapper.CategoryMapper
import app.mapper.IntroMapper
import app.mapper.MaintenanceMapper
import app.mapper.PriorityMessageMapper
import app.model2.AppMaintenance
import app.model2.OnboardingIntro
import app.model2.PriorityMessage
import app.model2.UpdateStatus
import reporting.ErrorReportHelper
import com.norberen.store.model.repositories.AppApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

/**
 * moEngageHelper is a Kotlin Lazy, so the tracker is only created the first time setAppStatus
 * reads its value.
 */
class AppConfigRepository(
    private val apiService: AppApi,
    private val errorReportHelper: ErrorReportHelper,
    private val moEngageHelper: Lazy<EngagementTracker>,
    private val introMapper: IntroMapper,
    private val appUpdateMetaDataMapper: CategoryMapper,
    private val appMaintenanceMapper: MaintenanceMapper,
    private val appPriorityMessageMapper: PriorityMessageMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : AppService {

    override suspend fun getAppIntro(locale: String?): Result2<List<OnboardingIntro>> =
        withContext(ioDispatcher) {
            // The key names the config entry to fetch; a null locale is passed to the API as it
            // is.
            return@withContext when (val response = apiService.getAppIntro(name = "intro_screens", language = locale).execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        // The mapper receives null whenever any link in the safe-call chain is
                        // null.
                        Result2.Success(
                            introMapper.mapFrom( response.data.data?.configEntity?.introScreens )
                        )
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> response
            }
        }

    override suspend fun getAppUpdate(currentVersionCode: Int): Result2<UpdateStatus> =
        withContext(ioDispatcher) {
            // One request asks for two entries by joining their keys with a comma, giving both the
            // version codes and the update metadata.
            return@withContext when (val response = apiService.getAppUpdate(name = "app_update,app_update_metadata").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        // A missing version code falls back to 0, which never exceeds a positive
                        // current code, so absent data does not trigger an update.
                        val minVersionCode = response.data.data?.configEntity?.appUpdate?.version?.forceVersionCode ?: 0
                        val optionalVersionCode = response.data.data?.configEntity?.appUpdate?.version?.liveVersionCode ?: 0
                        val appUpdateMetaData = appUpdateMetaDataMapper.mapFrom(response.data.data?.configEntity?.metaData)

                        // The forced check comes first and wins. With current 10, force 12 and
                        // live 15, the result is ForceUpdate. With force 8 and live 15, it is
                        // OptionalUpdate. With force 8 and live 10, it is NoUpdate, because equal
                        // codes do not count.
                        when {
                            minVersionCode > currentVersionCode -> Result2.Success(UpdateStatus.ForceUpdate(appUpdateMetaData))
                            optionalVersionCode > currentVersionCode -> Result2.Success(UpdateStatus.OptionalUpdate(appUpdateMetaData))
                            else -> Result2.Success(UpdateStatus.NoUpdate)
                        }
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> response
            }
        }

    override suspend fun getMaintenanceState(): Result2<AppMaintenance> =
        withContext(ioDispatcher) {
            return@withContext when (val response = apiService.getAppMaintenance(name = "app_maintenance").execute()) {
                is Result2.Success -> {
                    // This response's payload is read from dataEntity, not data as in the intro
                    // and update calls.
                    if (response.data.status) {
                        Result2.Success(
                            data = appMaintenanceMapper.mapFrom(response.data.dataEntity?.configEntity?.maintenanceEntity)
                        )
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> response
            }
        }

    override suspend fun getPriorityMessage(): Result2<PriorityMessage> =
        withContext(ioDispatcher) {
            return@withContext when (val response = apiService.getAppPriorityMessage(name = "app_priority_message").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        Result2.Success(
                            data = appPriorityMessageMapper.mapFrom(
                                response.data.dataEntity?.configEntity?.priorityMessage
                            )
                        )
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> response
            }
        }

    /**
     * If the seconds field is missing, the result is Success(0L) rather than a Failure, so callers
     * must treat 0 as having no configured value.
     */
    override suspend fun getSessionExpire() : Result2<Long> =
        withContext(ioDispatcher) {
            return@withContext when (val response = apiService.getSessionExpire(name = "session_id_expiry_seconds").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        Result2.Success(
                            data = (response.data.data?.configEntity?.sessionExpireSeconds ?: 0).toLong()
                        )
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> response
            }
        }


    override suspend fun getSplashGifType() : Result2<String> =
        withContext(ioDispatcher) {
            // The splash type uses the session-expiry endpoint with a different key, and its value
            // is read from the splashGifType field of that response.
            return@withContext when (val response = apiService.getSessionExpire(name = "splash_type").execute()) {
                is Result2.Success -> {
                    if (response.data.status) {
                        val splashGifType = response.data.data?.configEntity?.splashGifType ?: ""
                        // An empty splash type is reported as its own error
                        if (splashGifType.isNotEmpty()) {
                            Result2.Success(data = splashGifType)
                        } else {
                            Result2.Failure(ApiError(11))
                        }
                    } else {
                        Result2.Failure(ApiError(4))
                    }
                }
                is Result2.Failure -> response
            }
        }


    /**
     * The comment is both the logged message and the "message" entry of the extra map, and the
     * screenshot path may be null.
     */
    override suspend fun sendErrorReport(comment: String, errorScreenFilePath: String?): Unit =
        withContext(ioDispatcher) {
            errorReportHelper.logError(
                comment,
                mapOf("message" to comment),
                ErrorType.REPORT_PROBLEM,
                errorScreenFilePath
            )
        }

    override suspend fun setAppStatus(previousVersionCode: Int, currentVersionCode: Int): Unit =
        withContext(ioDispatcher) {
            // Reading value here forces the lazy initialization on the IO dispatcher the first
            // time this method runs.
            moEngageHelper.value.setAppStatus(
                previousVersionCode,
                currentVersionCode
            )
        }
}
