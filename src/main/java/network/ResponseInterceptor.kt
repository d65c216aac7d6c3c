/*
 * Lets each request proceed, then passes successful responses that have a body and come from hosts
 * under baseUrl to interceptRCSResponse; all other responses return untouched. Because the body is
 * read in full there, it is replaced with a copy so later readers see the same content.
 */
package network

import com.google.gson.Gson
import app.model.ApiResponse
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import reporting.ErrorReportHelper
import app.usecase.RemoteConfigProvider
import app.usecase.UpdateRcsUseCase
import app.util2.isNotNullOrEmpty

class ResponseInterceptor(
    private val baseUrl: HttpUrl,
    private val updateRCSUseCase: Lazy<UpdateRcsUseCase>,
    private val getRCSUseCase: Lazy<RemoteConfigProvider>,
    private val errorReportHelper: ErrorReportHelper,

    ) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        return if (isAppUrl(response.request.url.toString())) {
            if(response.isSuccessful && response.body != null) {
                // add rcs for all responses
                interceptRCSResponse(response)
            }else{
                response
            }
        } else {
            response
        }
    }

    /**
     * Reads the rcs from the response body and
     * updates the stored value when it changed
     */
    private fun interceptRCSResponse(response: Response): Response {

        val responseBody = response.body!!
        // string() consumes the one-shot body stream, so the response must be rebuilt below with a
        // body made from this string.
        val responseString = responseBody.string()

        // Parse or update failures are only logged; the response is still returned with its body
        // restored.
        try {
            val jsonObject = if (responseString.isNotNullOrEmpty()) {
                Gson().fromJson(responseString, ApiResponse::class.java)
            } else null

            val immutableRcs = jsonObject?.rcs
            // Updates only when the body's rcs is non-empty and differs from the stored one; a
            // failed lookup yields the fallback passed to successOr.
            if (immutableRcs.isNotNullOrEmpty() && getRCSUseCase.value.invoke().successOr("") != immutableRcs ) {
                updateRCSUseCase.value.update(immutableRcs!!)
            }
        } catch (e: Exception) {
            errorReportHelper.printLog("$tag:: ${e.message}")
        }

        return response.newBuilder()
            .body(responseString.toResponseBody(response.body!!.contentType()))
            .build()
    }

    private val tag = "ResponseInterceptor"


    private fun isAppUrl(url: String): Boolean = url.startsWith(baseUrl.toString(), false)
}
