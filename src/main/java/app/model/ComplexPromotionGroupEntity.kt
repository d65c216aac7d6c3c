/*
 * Gson model of one promotion group: a quantity and its product variety groups.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ComplexPromotionGroupEntity(

    @SerializedName("quantity")
    val quantity: Int? = 0,
    @SerializedName("products")
    val product: List<ProductVarietyGroup>? = null
)
