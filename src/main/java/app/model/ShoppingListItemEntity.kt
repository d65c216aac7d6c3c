/*
 * Holds one shopping-list line parsed from JSON, with product details, a price, a size with its
 * unit, a maximum quantity and the current quantity.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON reads as null;
 * quantity is a Float while maxQuantity is an Int.
 */
data class ShoppingListItemEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("variety")
    val variety: Int? = null,
    @SerializedName("imageURL")
    val imageURL: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("size")
    val size: Double? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("wighted")
    val wighted: Boolean? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("max_quantity")
    val maxQuantity: Int? = null,
    @SerializedName("quantity")
    val quantity: Float? = null
)
