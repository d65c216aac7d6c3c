/*
 * Pairs an integer quantity limit with a Double amount limit.
 */
package app.model2

data class FendeMexMaxInfo(
        val maxQuantity: Int,
        val maxAmount: Double
)
