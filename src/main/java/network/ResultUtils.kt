/*
 * Extension helpers for reading a Result2. value, getValue and error assume the matching variant
 * and throw ClassCastException otherwise.
 */
package network

infix fun <T : Any> Result2<T>.successOr(fallback: T): T {
    return (this as? Result2.Success<T>)?.data ?: fallback
}

val <T> Result2<T>.isError: Boolean
    get() = this is Result2.Failure
val <T> Result2<T>.isSuccess: Boolean
    get() = this is Result2.Success<*>
/**
 * JvmName is needed because the getter of the isError property already compiles to a JVM method
 * named isError.
 */
@JvmName("isErrorFn")
fun <T> Result2<T>.isError(): Boolean = isError
@JvmName("isSuccessFn")
fun <T> Result2<T>.isSuccess(): Boolean = isSuccess
@Suppress("UNCHECKED_CAST")
@JvmName("getValueFn")
fun <T> Result2<T>.getValue(): T = (this as Result2.Success<*>).data as T
val <T : Any> Result2<T>.value: T
    get() = (this as Result2.Success<T>).data
val <T> Result2<T>.error: ApiError
    get() = (this as Result2.Failure).apiError
