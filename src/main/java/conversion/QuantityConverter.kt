/*
 * Converts a cart quantity to a whole count.
 */
package conversion

import kotlin.math.roundToLong

/**
 * Firebase item quantities are whole numbers; cart quantities are Floats (weighted items have
 * fractions), so they are rounded to the nearest whole number.
 */
object QuantityConverter {
    /**
     * Ties round up, so 2.5 gives 3 and 0.4 gives 0, and NaN throws.
     */
    fun toLong(quantity: Float): Long = quantity.roundToLong()
}
