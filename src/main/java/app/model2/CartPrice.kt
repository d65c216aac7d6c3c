/*
 * Holds a labeled cart price: numeric amount, preformatted text, and colors.
 */
package app.model2

data class CartPrice(
    val name: String,
    val nameColor: String,
    val amount: Double,
    val amountColor: String,
    val formattedAmount: String
)
