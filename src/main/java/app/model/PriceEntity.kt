/*
 * Describes one price row from JSON: a label and an amount, each with a color string, plus the
 * amount as preformatted text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PriceEntity(
	@SerializedName("name") val name: String? = null,
	@SerializedName("name_color") val colorName: String? = null,
	@SerializedName("amount") val amount: Double? = null,
	@SerializedName("amount_color") val amountColor: String? = null,
	@SerializedName("amount_formatted") val formattedAmount: String? = null,
)
