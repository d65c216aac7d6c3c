/*
 * OkHttp authenticator for rejected responses from hosts under baseUrl: it logs out, retries with
 * the current key, or refreshes the key and retries, and returning null gives up.
 * RequestHeaderInterceptor sends the stored bearerKey as Authorization, so comparing that header
 * to the current key shows whether another request has already refreshed it.
 */
package network

import com.norberen.store.pojo.models.ApiKey
import app.listeners.ErrorType
import app.listeners.LogoutLiveData
import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import network.Result2 as Result
import reporting.ErrorReportHelper
import app.usecase.GetApiKeyUseCase as ApiKeyFetcher
import app.usecase.GetAuthTokenUseCase
import app.usecase.RefreshTokenUseCase

class AppAuthenticator(
    private val baseUrl: HttpUrl,
    private val getRefreshTokenUseCase: Lazy<RefreshTokenUseCase>,
    private val authTokenUseCase: Lazy<GetAuthTokenUseCase>,
    private val getApiKeyUseCase: Lazy<ApiKeyFetcher>,
    private val errorReportHelper: ErrorReportHelper
) : Authenticator {

    /**
     * Synchronized so concurrent rejections are handled one at a time; a request queued behind a
     * refresh then finds a changed key and retries without refreshing again.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Prevent multiple calls for Failed requests with 401
        // Forcing the user to logout as Call with old [Access Token] or [Refresh Token] failed
        if (isAppUrl(response.request.url.toString())) {
            errorReportHelper.printLog("$TAG:: authenticate: ${response.request.url} ")
            when {
                // Checked first so a rejected refresh call logs out instead of trying to refresh
                // again, which would loop.
                response.request.url.toString().contains("v3/users/token/refresh") -> {
                    errorReportHelper.printLog("$TAG:: Refresh API Logout-> 401")
                    errorReportHelper.logError("AppAuthenticator::Refresh API 401",mapOf("data" to response.request.url.toString()),ErrorType.NETWORK)
                    launchLogin()
                }
                // Whenever this use case succeeds, the refresh cache is cleared and the user is
                // logged out before any API key is considered; both logout branches end at the
                // final null.
                authTokenUseCase.value.invoke() is Result.Success -> {
                    getRefreshTokenUseCase.value.clearCache()
                    errorReportHelper.printLog("$TAG:: User Migration Logout-> 401")
                    launchLogin()
                }
                // If the API key lookup also fails, no branch matches and the method falls through
                // to null.
                getApiKeyUseCase.value.invoke() is Result.Success -> {
                    (getApiKeyUseCase.value.invoke() as? Result.Success<ApiKey>)?.let { apiKey ->
                        return if (response.request.header("Authorization") != apiKey.data.bearerKey) {
                            // Request was sent with an outdated token, retry with the current one
                            errorReportHelper.printLog("$TAG:: Retry Failed Queued requests with new Access Token")
                            rebuildRequest(response, apiKey.data.authKey)
                        } else {
                            // Current token was rejected, refresh it
                            when(val apiKeyRefresh = getRefreshTokenUseCase.value.execute()){
                                is Result.Success -> {
                                    errorReportHelper.printLog("$TAG:: Retry original/first failed Request with new Access Token")
                                    rebuildRequest(response, apiKeyRefresh.data.authKey)
                                }
                                is Result.Failure -> {
                                    errorReportHelper.printLog("$TAG:: refreshToken API Error ${apiKeyRefresh.apiError} ")
                                    null
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    private fun launchLogin() {
        errorReportHelper.printLog("$TAG:: Force Logout-> 401")
        LogoutLiveData.get().logout()
    }

    /**
     * removeHeader comes first because addHeader appends, which would otherwise leave the old and
     * new Authorization values side by side.
     */
    private fun rebuildRequest(response: Response, authKey: String): Request {
        return response.request.newBuilder().let {
            it.removeHeader("Authorization")
            it.addHeader("Authorization", "Bearer $authKey").build()
        }
    }

    /**
     * Case-sensitive prefix match on the base URL's string form; other hosts get null, so OkHttp
     * does not retry them.
     */
    private fun isAppUrl(url: String): Boolean = url.startsWith(baseUrl.toString(), false)

    companion object {
        const val TAG = "AppAuthenticator"
    }
}
