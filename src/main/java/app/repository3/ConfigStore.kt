/*
 * Declares suspend accessors for order and payment settings. Most getters return Result2 so that a
 * missing value can be reported, but getDefaultWeightedSize returns a bare Float.
 */
package app.repository3

import app.model2.CancelOrderReason
import network.Result2

interface ConfigStore {
    suspend fun getPayLaterMessage(): Result2<String>
    suspend fun setPayLaterMessage(message: String)

    suspend fun getSallatiImageUrl(): Result2<String>
    suspend fun setSallatiImageUrl(url: String)

    suspend fun getCancelOrderReasons(): Result2<List<CancelOrderReason>>
    suspend fun setCancelOrderReasons(reasons: List<CancelOrderReason>)

    suspend fun getDefaultWeightedSize(): Float

    suspend fun getExpressDeliveryTime(): Result2<String>
}
