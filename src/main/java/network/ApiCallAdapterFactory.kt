/*
 * Retrofit consults this factory for each service method's return type. It claims only ApiCall<T>
 * and returns a NetworkCallAdapter built from the type argument and the injected checker, reporter
 * and dispatcher.
 */
package network

import app.error.ConnectivityChecker
import reporting.ErrorReportHelper
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiCallAdapterFactory(
    private val networkStateManager: ConnectivityChecker,
    private val errorReportHelper: ErrorReportHelper,
    private val ioDispatcher: CoroutineDispatcher
) :
    CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Only return types of ApiCall<T> are handled by this factory
        if (ApiCall::class.java != getRawType(returnType)) {
            // Returning null lets Retrofit try the next registered factory.
            return null
        }

        // A raw ApiCall without a type argument fails here with IllegalStateException.
        check(returnType is ParameterizedType) { "Return type must be a parameterized type." }

        // For example, ApiCall<List<User>> yields List<User>, and a wildcard such as ApiCall<out
        // Foo> yields Foo.
        val responseType = getParameterUpperBound(0, returnType)
        return NetworkCallAdapter<Any>(
            responseType,
            networkStateManager,
            errorReportHelper,
            ioDispatcher
        )
    }
}
