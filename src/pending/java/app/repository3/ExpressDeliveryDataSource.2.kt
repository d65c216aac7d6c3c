package app.repository3

import app.model2.FendeMexMaxInfo
import network.Result2

/**
 * Getters report through Result2; setters write through and report no result.
 */
interface ExpressDeliveryDataSource {
    suspend fun setExpressDeliveryTimeTag(value: String)

    suspend fun getExpressDeliveryTimeTag(): Result2<String>

    suspend fun getExpressDeliveryUnAvailableMessage(): Result2<String>

    suspend fun getFendeMexMaxLimitInfo(): Result2<FendeMexMaxInfo>

    suspend fun setExpressDeliveryUnAvailableMessage(value: String)
}
