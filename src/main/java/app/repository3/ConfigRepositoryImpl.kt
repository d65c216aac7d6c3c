/*
 * Reads and writes remote-config values in RemoteConfig: cancel-order reasons, the pay-later
 * message, an image URL, the express delivery time and a weighted size. Each method wraps a single
 * RemoteConfig call in withContext on the injected dispatcher, so that storage access runs there.
 * Getters wrap their values in Result2, except the weighted-size getter, which returns a raw
 * value.
 */
package app.repository3

import app.preferences.RemoteConfig
import app.model2.CancelOrderReason
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class ConfigRepositoryImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : ConfigStore {

    override suspend fun setCancelOrderReasons(reasons: List<CancelOrderReason>) =
        withContext(ioDispatcher) {
            configPreference.setCancelOrderReasons(reasons)
        }

    override suspend fun getCancelOrderReasons(): Result2<List<CancelOrderReason>> =
        withContext(ioDispatcher) {
            val result = configPreference.getCancelOrderReasons()
            // An empty list is returned as Result2.Error(ApiError(11)), so callers never get a
            // Success with no reasons.
            if (result.isNotEmpty()) Result2.Success(result) else Result2.Error(ApiError(11))
        }

    override suspend fun setPayLaterMessage(message: String) =
        withContext(ioDispatcher) {
            configPreference.setPayLaterMessage(message)
        }

    override suspend fun getPayLaterMessage() =
        withContext(ioDispatcher) {
            // This is always a Success, with no emptiness check, unlike the cancel-order reasons.
            Result2.Success(configPreference.getPayLaterMessage())
        }

    override suspend fun setSallatiImageUrl(imageUrl: String) =
        withContext(ioDispatcher) {
            configPreference.setSallatiImageUrl(imageUrl)
        }

    override suspend fun getSallatiImageUrl() =
        withContext(ioDispatcher) {
            Result2.Success(configPreference.getSallatiImageUrl())
        }

    override suspend fun getExpressDeliveryTime() =
        withContext(ioDispatcher) {
            Result2.Success(configPreference.getFormattedExpressDeliveryTime())
        }


    override suspend fun getDefaultWeightedSize() =
        withContext(ioDispatcher) {
            // This takes the first stored weighted size, and throws if there are none.
            configPreference.getWightedSize()[0]
        }

}
