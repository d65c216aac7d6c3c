/*
 * Adds the app's standard headers to every request whose URL starts with baseUrl and passes other
 * requests through unchanged. Client type, source and API version are always added, and language
 * only when it is missing. RCS, session id and key are added only when their use case succeeds.
 * The Authorization value set here is what AppAuthenticator compares against.
 */
package network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.usecase.GetApiKeyUseCase as ApiKeyFetcher
import app.usecase.GetAppLocaleUseCase
import app.usecase.GetClientTypeUseCase
import app.usecase.GetSessionUseCase
import app.usecase.RemoteConfigProvider

class RequestHeaderInterceptor(
    private val baseUrl: HttpUrl,
    private val getClientTypeUseCase: Lazy<GetClientTypeUseCase>,
    private val getRCSUseCase: Lazy<RemoteConfigProvider>,
    private val getSessionUseCase: Lazy<GetSessionUseCase>,
    private val getApiKeyUseCase: Lazy<ApiKeyFetcher>,
    private val getAppLocaleUseCase: Lazy<GetAppLocaleUseCase>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // The prefix check keeps keys and session data off requests to other hosts.
        return if (isAppUrl(request.url.toString())){
            chain.proceed(request.buildNewRequest())
        } else{
            chain.proceed(request)

        }
    }

    private fun Request.buildNewRequest(): Request {
        return this.newBuilder().let {
            it.addHeader(HEADER_X_PANDA_CLICK_AGENT, getClientTypeUseCase.value.invoke())
            it.addHeader(HEADER_X_PANDA_SOURCE, "StoreApp") // Static value
            it.addHeader(HEADER_API_VERSION, CLIENT_VERSION) // Static value

            // A caller-supplied X-Language is kept; addHeader would otherwise send two values.
            if (header("X-Language") == null)
                it.addHeader("X-Language", getAppLocaleUseCase.value.invoke())

            // All three use cases run on every app request, before their results are checked.
            val rcsResult = getRCSUseCase.value.invoke()
            val sessionResult = getSessionUseCase.value.invoke()
            val apiKeyResult = getApiKeyUseCase.value.invoke()

            // add rcs for all requests
            if (rcsResult.isSuccess()) {
                it.addHeader(HEADER_X_RCS, rcsResult.getValue())
            }

            // add session id
            if (sessionResult.isSuccess()) {
                it.addHeader(HEADER_CALLER_ID, sessionResult.getValue().id)
            }

            // the refresh call carries the refresh key, all others the bearer token
            if (apiKeyResult.isSuccess()) {
                // The refresh call gets only the refresh key and no Authorization header; other
                // calls get bearerKey as stored, without the Bearer prefix that AppAuthenticator
                // adds to authKey.
                if (url.toString().contains("v3/users/token/refresh")) {
                    it.addHeader(HEADER_X_REFRESH_KEY, apiKeyResult.getValue().refreshKey)
                } else {
                    it.addHeader(HEADER_AUTHORIZATION, apiKeyResult.getValue().bearerKey)
                }
            }

            it.build()
        }
    }

    companion object {
        private const val HEADER_API_VERSION = "api-version"
        /**
         * Static version string sent as api-version on every app request.
         */
        private const val CLIENT_VERSION = "2023-12-01"

        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_X_PANDA_CLICK_AGENT = "X-PandaClick-Agent"
        private const val HEADER_X_PANDA_SOURCE = "X-Panda-Source"
        private const val HEADER_X_RCS = "X-RCS"
        private const val HEADER_CALLER_ID = "X-SESSION-ID"
        private const val HEADER_X_REFRESH_KEY = "X-Refresh-Key"
    }
    /**
     * Same case-sensitive prefix test as AppAuthenticator.
     */
    private fun isAppUrl(url: String): Boolean = url.startsWith(baseUrl.toString(), false)

}
