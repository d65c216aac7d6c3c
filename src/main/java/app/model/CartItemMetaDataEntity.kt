/*
 * Carries extra details of a cart line from JSON: a chosen size, variety options and a spike
 * entry.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartItemMetaDataEntity(
	@SerializedName("selected_size") val selectedSize: Float? = 0f,
	@SerializedName("variety_options") val options: List<CartItemVarietyOption>?,
	@SerializedName("spike") val spike: CartItemTrackingUrlEntity? = null,
)
