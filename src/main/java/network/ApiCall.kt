/*
 * Contract for running a request and receiving a Result2.
 */
package network

interface ApiCall<R> {
    suspend fun await(): Result2<R>

    suspend fun execute(): Result2<R>

    fun get(): Result2<R>
}
