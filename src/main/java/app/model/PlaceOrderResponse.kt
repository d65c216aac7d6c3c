/*
 * Gson response extending ApiResponse; data carries the placed order and collections, each
 * nullable, as is data itself.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PlaceOrderResponse(
    @SerializedName("data")
    val data: Data?
) : ApiResponse() {
    data class Data(
        @SerializedName("order")
        val orderEntity: OrderEntity?,
        @SerializedName("collections")
        val collections: List<CollectionEntity>?
    )
}
