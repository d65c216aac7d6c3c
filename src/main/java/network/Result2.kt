/*
 * Success or Failure outcome of an API call; a Failure holds an ApiError.
 */
package network

sealed class Result2<out T> {
    data class Success<out T : Any>(val data: T) : Result2<T>()
    data class Failure(val apiError: ApiError) : Result2<Nothing>()
    typealias Error = Failure
}
