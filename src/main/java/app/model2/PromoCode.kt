/*
 * Holds a promo code with its success flag and message title and body.
 */
package app.model2

data class PromoCode(
    val code: String,
    val success: Boolean,
    val messageTitle: String,
    val messageBody: String
)
