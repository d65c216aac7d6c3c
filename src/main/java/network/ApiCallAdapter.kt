/*
 * Turns a Retrofit Call into a Result2. callApi checks connectivity, runs the call synchronously,
 * wraps a non-null body as Success and turns every other outcome into a Failure holding an
 * ApiError. HTTP error responses go through getErrorResponse, which parses the error body as
 * ApiResponse, and thrown exceptions go through getExceptionResponse; both build their errors with
 * getApiError. Every result then passes through logErrorEvent, which forwards allowed failures to
 * ErrorReportHelper.
 */
package network

import app.error.ConnectivityChecker
import app.listeners.ErrorType
import app.model.ApiResponse
import app.model.AppError
import reporting.ErrorReportHelper
import app.util2.isNotNullOrEmpty
import app.util2.toJson
import com.google.gson.Gson
import error.NetworkConstants.ApiErrorCodes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.Buffer
import retrofit2.Call
import retrofit2.Response
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * All three ApiCall methods run the same delegate, and Retrofit lets a Call execute only once, so
 * a second run throws inside callApi and comes back as a Failure.
 */
class ApiCallAdapter<R>(
    private val delegate: Call<R>,
    private val networkStateManager: ConnectivityChecker,
    private val errorReportHelper: ErrorReportHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ApiCall<R> {
    private fun bodyToString(request: Request): String {
        return try {
            val buffer = Buffer()
            // A null body leaves the buffer empty, so the result is an empty string; any exception
            // while writing the body also yields an empty string.
            request.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            ""
        }
    }

    private fun callApi(call: Call<R>): Result2<R> {
        val h: Result2<R> = try {
            // When offline no request is sent, and the failure gets errorType 5 with no request
            // details, so url and requestBody stay unset.
            if (networkStateManager.isConnectingToInternet()) {
                val response = call.execute()
                val body = response.body()
                // Retrofit returns a null body for non-2xx responses and for 204/205, so both of
                // these go to getErrorResponse.
                if (body != null) Result2.Success(body) else getErrorResponse(response)
            } else {
                val request = call.request()
                val apiError = getApiError(request = request, errorType = 5, withRequestDetails = false)
                Result2.Failure(apiError)
            }
        } catch (e: Exception) {
            // Exceptions from execute or from the connectivity check are classified here, and
            // call.request() supplies the request details.
            getExceptionResponse(request = call.request(), exception = e)
        }
        // Logging runs on every path, including the offline one, before the result is returned.
        logErrorEvent(h)
        return h
    }

    private fun getApiError(
        request: Request,
        errorType: Int,
        errorCode: Int = 0,
        errorMessage: String? = null,
        withRequestDetails: Boolean = false
    ): ApiError {
        val apiError = ApiError(errorType = errorType, errorCode = errorCode, errorMessage = errorMessage)
        // Request fields are copied only when this flag is set. For example, GET /items?page=2
        // gives endPoint "/items", queryParam "page=2" and an empty requestBody, since a GET has
        // no body.
        if (withRequestDetails) {
            apiError.url = request.url.toString()
            apiError.endPoint = request.url.encodedPath
            apiError.httpMethod = request.method
            apiError.queryParam = request.url.query.orEmpty()
            apiError.requestBody = bodyToString(request = request)
        }
        return apiError
    }

    private fun <T> getErrorResponse(response: Response<T>): Result2<T> {
        // Codes in SERVER_ERRORS skip body parsing and are reported as errorType 3 with the HTTP
        // status message.
        return if (response.code() in ApiErrorCodes.SERVER_ERRORS) {
            return Result2.Failure(
                apiError = getApiError(
                    request = response.raw().request,
                    errorType = 3,
                    errorCode = response.code(),
                    errorMessage = response.message(),
                    withRequestDetails = true
                )
            )
        } else {
            // string() consumes the error body, so it is read once here and reused. Null or empty
            // content falls through to the errorType 3 result at the end.
            val responseData = response.errorBody()?.string().takeIf { it.isNotNullOrEmpty() }
            if (responseData != null) {
                try {
                    val data = responseData.takeIf { it.isNotNullOrEmpty() }
                        ?.let { Gson().fromJson(it, ApiResponse::class.java) }

                    // A plain string error becomes errorType 2 with that text. For example, status
                    // 401 with an error string gives errorCode 401 and that string as the message.
                    if (data?.error is String) {
                        return Result2.Failure(
                            apiError = getApiError(
                                request = response.raw().request,
                                errorType = 2,
                                errorCode = response.code(),
                                errorMessage = data.error ?: "",
                                withRequestDetails = true
                            )
                        )
                    }

                    // A non-string error is serialized back to JSON and reparsed as AppError, so
                    // the error code comes from the body rather than from the HTTP status.
                    val errorJson = data?.error?.toJson()
                    val apiErrorItem = errorJson.takeIf { it.isNotNullOrEmpty() }
                            ?.let { Gson().fromJson(it, AppError::class.java) }
                    if (apiErrorItem != null) {
                        return Result2.Failure(
                            apiError = getApiError(
                                request = response.raw().request,
                                errorType = 2,
                                errorCode = apiErrorItem.code,
                                errorMessage = apiErrorItem.message.orEmpty(),
                                withRequestDetails = true
                            )
                        )
                    }
                    // Reached when no AppError could be built, for example when the error is
                    // absent. It gives errorType 4, and the message is then the literal text
                    // "null".
                    return Result2.Failure(
                        apiError = getApiError(
                            request = response.raw().request,
                            errorType = 4,
                            errorCode = response.code(),
                            errorMessage = data?.error.toString(),
                            withRequestDetails = true
                        )
                    )
                } catch (e: Exception) {
                    // Malformed JSON lands here. The raw body is logged only for URLs that
                    // ErrorReportHelper allows, and then the exception is classified like a thrown
                    // one, usually ending as errorType 3 with a stack trace.
                    if (errorReportHelper.isAllowedUrl(response.raw().request.url.toString())) {
                        errorReportHelper.logError(
                            tag = "ErrorResponse",
                            data = mapOf("data" to responseData),
                            errorType = ErrorType.NETWORK
                        )
                    }
                    return getExceptionResponse(request = response.raw().request, exception = e)
                }
            }
            return Result2.Failure(
                apiError = getApiError(
                    request = response.raw().request,
                    errorType = 3,
                    errorCode = response.code(),
                    errorMessage = response.message(),
                    withRequestDetails = true
                )
            )
        }
    }

    private fun <T> getExceptionResponse(request: Request, exception: Exception): Result2<T> {
        return Result2.Failure(
            apiError =
                when {
                    // Connection and timeout failures become errorType 1, carrying only the
                    // exception message and no request details.
                    exception is TimeoutException ||
                        exception is ConnectException ||
                        exception is UnknownHostException ||
                        exception is SocketTimeoutException ->
                        getApiError(
                            request = request,
                            errorType = 1,
                            errorMessage = exception.message,
                            withRequestDetails = false
                        )

                    // On the JVM, Kotlin's coroutine CancellationException is an alias of this
                    // class, so coroutine cancellation also ends here as errorType 6 with the
                    // stack trace as the message.
                    exception is java.util.concurrent.CancellationException ->
                        getApiError(
                            request = request,
                            errorType = 6,
                            errorMessage = exception.getStringTrackTrace(),
                            withRequestDetails = false
                        )

                    else -> {
                        // For allowed URLs, unexpected exceptions are also sent to
                        // captureException, separately from the later log in logErrorEvent.
                        if (errorReportHelper.isAllowedUrl(request.url.toString())) {
                            errorReportHelper.captureException(exception)
                        }
                        getApiError(
                            request = request,
                            errorType = 3,
                            errorMessage = exception.getStringTrackTrace(),
                            withRequestDetails = true
                        )
                    }
                }
        )
    }

    /**
     * Builds the report payload. request and url are added only when non-empty, method and message
     * are stored even when null, and errorCode is stored as text, so 0 becomes "0".
     */
    private fun getExtras(message: String?, errorCode: Int, url: String?, requestBody: String?, httpMethod: String?): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().also { params ->
            if (!requestBody.isNullOrEmpty()) params["request"] = requestBody
            if (!url.isNullOrEmpty()) params["url"] = url
            params["method"] = httpMethod
            params["errorCode"] = errorCode.toString()
            params["message"] = message
        }

    private fun Exception.getStringTrackTrace(): String {
        // Prints the full stack trace into a string so it can serve as an error message.
        return StringWriter().also { printStackTrace(PrintWriter(it)) }.toString()
    }

    private fun <T> logErrorEvent(h: Result2<T>) {
        if (h is Result2.Failure) {
            val apiError = h.apiError
            // Only failures are reported, and only when isAllowToLog accepts the ApiError; the tag
            // comes from the error's formatted title.
            if (errorReportHelper.isAllowToLog(apiError)) {
                errorReportHelper.logError(
                    tag = apiError.getFormattedErrorTitle(),
                    data = getExtras(
                        message = apiError.errorMessage,
                        errorCode = apiError.errorCode,
                        url = apiError.url,
                        requestBody = apiError.requestBody,
                        httpMethod = apiError.httpMethod
                    ),
                    errorType = ErrorType.NETWORK
                )
            }
        }
    }

    /**
     * callApi blocks on execute, so await moves it to ioDispatcher, while execute and get below
     * run it on the calling thread.
     */
    override suspend fun await(): Result2<R> = withContext(ioDispatcher) {
        callApi(delegate)
    }

    override suspend fun execute(): Result2<R> = callApi(delegate)

    override fun get(): Result2<R> = callApi(delegate)
}
