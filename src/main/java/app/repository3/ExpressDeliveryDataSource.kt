/*
 * Declares suspend reads and writes for express-delivery texts and a limit info, with every read
 * wrapped in a Result.
 */
package app.repository3

import app.model2.FendeMexMaxInfo
import network.Result2 as Result

interface ExpressDeliveryDataSource{
    suspend fun getExpressDeliveryTimeTag():Result<String>
    suspend fun getExpressDeliveryUnAvailableMessage():Result<String>
    suspend fun getFendeMexMaxLimitInfo():Result<FendeMexMaxInfo>
    suspend fun setExpressDeliveryTimeTag(timeTag:String)
    suspend fun setExpressDeliveryUnAvailableMessage(msg:String)
}
