/*
 * Serves express-delivery settings from a RemoteConfig store through the ExpressDeliveryDataSource
 * contract and wraps each read in Result2. The string getters run on the injected dispatcher and
 * treat an empty stored string as missing, which they report as a Failure carrying ApiError(11).
 * The limit getter always returns Success. Setters write straight to the store.
 */
package app.repository3

import app.model2.FendeMexMaxInfo
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class ExpressDeliveryRepositoryImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : ExpressDeliveryDataSource {

    /**
     * Runs on the caller's dispatcher, with no switch to ioDispatcher.
     */
    override suspend fun setExpressDeliveryTimeTag(value: String) {
        configPreference.setExpressDeliveryTimeTag(value)
    }

    override suspend fun getExpressDeliveryTimeTag(): Result2<String> = withContext(ioDispatcher) {
        // An empty string becomes null here, so "" gives a Failure while "30 min" gives
        // Success("30 min").
        val tag = configPreference.getExpressDeliveryTimeTag().takeIf { it.isNotEmpty() }
        return@withContext if (tag != null) Result2.Success(tag)
        else Result2.Failure(ApiError(11))
    }

    override suspend fun getExpressDeliveryUnAvailableMessage(): Result2<String> = withContext(ioDispatcher) {
        val message = configPreference.getExpressDeliveryUnAvailableMessage().takeIf { it.isNotEmpty() }
        return@withContext if (message != null) Result2.Success(message)
        else Result2.Failure(ApiError(11))
    }

    /**
     * Neither value is checked, so zeros or defaults from the store pass through unchanged inside
     * a Success.
     */
    override suspend fun getFendeMexMaxLimitInfo(): Result2<FendeMexMaxInfo> = withContext(ioDispatcher) {
        val quantity = configPreference.getFendeMexMaxQuantity()
        val amount = configPreference.getFendeMexMaxAmount()

        return@withContext Result2.Success(FendeMexMaxInfo(quantity, amount))
    }

    override suspend fun setExpressDeliveryUnAvailableMessage(value: String) = withContext(ioDispatcher) {
        configPreference.setExpressDeliveryUnAvailableMessage(value)
    }
}
