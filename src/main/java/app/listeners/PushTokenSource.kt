/*
 * Supplies a push messaging token asynchronously, as a success or failure result.
 */
package app.listeners

import network.Result2

interface PushTokenSource {
    suspend fun getPushToken(): Result2<String>
}
