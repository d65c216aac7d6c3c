/*
 * Holds one variety's quantity and size for a batch cart update, with optional substitutes,
 * options and tracking data; cartItemId and trackProductId default to zero.
 */
package app.model2

data class CartBatchUpdate(val varietyId: Int,
                           val quantity: Float,
                           val selectedSize: Float,
                           val cartItemId: Int = 0,
                           val substitutes: List<Int>? = null,
                           val varietyOptions: List<VarietyOption>? = null,
                           val trackUrl: String? = null,
                           val trackProductId: Int = 0)
