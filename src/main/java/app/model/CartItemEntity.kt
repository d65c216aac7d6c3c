/*
 * Holds one cart line parsed from JSON by Gson; SerializedName maps each snake_case key, and the
 * product and any substitutes share the ProductVarietyGroup type.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only productEntity lacks a default, so Kotlin callers must always supply it.
 */
data class CartItemEntity(
	@SerializedName("id") val id: Int? = 0,
	@SerializedName("quantity") val quantity: Float? = 0f,
	@SerializedName("total_amount") val totalAmount: Double? = null,
	@SerializedName("total_amount_formatted") val formattedTotalAmount: String? = null,
	@SerializedName("additional_note") val additionalNote: String? = null,
	@SerializedName("metadata") val metaDataEntity: CartItemMetaDataEntity? = null,
	@SerializedName("product") val productEntity: ProductVarietyGroup,
	@SerializedName("total_regular_price_formatted") val totalRegularPriceFormatted: String? = null,
	@SerializedName("substitutes") val substitutes: List<ProductVarietyGroup>? = null,
)
