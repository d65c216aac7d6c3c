package app.model

import com.google.gson.annotations.SerializedName

/**
 * Main response class for Order API
 */
data class OrderResponse(
    @SerializedName("data")
    val data: Data?
) : ApiResponse() {

    /**
     * Order payload with its collections
     */
    data class Data(
        @SerializedName("order")
        val orderEntity: OrderEntity?,

        @SerializedName("collections")
        val collections: List<CollectionEntity>?
    )
}
