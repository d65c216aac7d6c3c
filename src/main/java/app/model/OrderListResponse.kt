/*
 * Maps a response whose data object holds an orders list; both levels are nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderListResponse(
    @SerializedName("data")
    val orderListResponseData: Data?
) : ApiResponse() {

    data class Data(

        @SerializedName("orders")
        val orders: List<OrderEntity>?
    )
}
