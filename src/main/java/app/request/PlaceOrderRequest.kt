/*
 * Builds the order-placement body. Constructor values marked @Transient become transient fields,
 * which Gson skips, so they are not sent as they are. Instead they feed the nested timeslot and
 * metadata objects, which are serialized along with mailto and a fixed salla flag.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PlaceOrderRequest(
    @Transient private val branchId: Int,
    @Transient private val timeSlotId: Int?,
    @SerializedName("mailto")
    val mailto: String?,
    @Transient private val deviceType: String,
    @Transient private val appVersionName: String,
) {
    /**
     * Built once at construction from the transient branch and slot values; its id may be null.
     */
    @SerializedName("timeslot")
    private val timeslot: OrderTimeSlot = OrderTimeSlot(timeSlotId, branchId)

    /**
     * Always true for every instance.
     */
    @SerializedName("salla")
    private val salla: Boolean = true

    @SerializedName("metadata")
    private val metadata: MetaData = MetaData(deviceType, appVersionName)

    data class OrderTimeSlot(
        @SerializedName("id")
        val timeSlotId: Int? = null,
        @SerializedName("branch_id")
        val branchId: Int
    )

    data class MetaData(
        @SerializedName("platform_type")
        private val platformType: String,
        @SerializedName("platform_version")
        private val platformVersion: String,
    )
}
