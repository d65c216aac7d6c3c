/*
 * Plugs ApiCall into Retrofit: the adapter passes its connectivity checker, error reporter and IO
 * dispatcher to every ApiCallAdapter it creates.
 */
package network

import app.error.ConnectivityChecker
import kotlinx.coroutines.CoroutineDispatcher
import reporting.ErrorReportHelper
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Retrofit adapter that wraps each Call in an ApiCallAdapter exposed as ApiCall.
 */
class NetworkCallAdapter<R>(
    private val successType: Type,
    private val networkStateManager: ConnectivityChecker,
    private val errorReportHelper: ErrorReportHelper,
    private val ioDispatcher: CoroutineDispatcher
) : CallAdapter<R, ApiCall<R>> {
    /**
     * Retrofit uses this type to pick the converter for the response body, so it is the payload
     * type rather than ApiCall.
     */
    override fun responseType(): Type = successType
    override fun adapt(call: Call<R>): ApiCall<R> =
        ApiCallAdapter(
            delegate = call,
            networkStateManager = networkStateManager,
            errorReportHelper = errorReportHelper,
            ioDispatcher = ioDispatcher
        )
}
