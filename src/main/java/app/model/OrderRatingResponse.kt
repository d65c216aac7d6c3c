/*
 * Gson model of an order-rating reply; its data holds the order and the rating subjects.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderRatingResponse(
  @SerializedName("data")
  val orderRatingData: OrderRatingData?

) : ApiResponse() {

  data class OrderRatingData(
    @SerializedName("order")
    val orderEntity: OrderEntity?,

    @SerializedName("rating_subjects")
    val subjects: List<OrderRatingEntity>?

  ) {

    /**
     * A rating subject with a numeric id and a name, both nullable.
     */
    data class OrderRatingEntity(
      @SerializedName("id")
      val id: Int? = null,

      @SerializedName("name")
      val name: String? = null

    )
  }
}
