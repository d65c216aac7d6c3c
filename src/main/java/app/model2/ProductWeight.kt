package app.model2

import app.util2.toDecimalFormat

/**
 * weightedPrice is fixed at construction, e.g. 10 for 0.5 gives 5 for 0.25.
 */
data class ProductWeight(
    val baseSize: Double,
    val basePrice: Double,
    val weightedSize: Float,
    var isSelected: Boolean = false
) {
    // Base price scaled from the base size to the weighted size.
    val weightedPrice: String = (basePrice / (baseSize * 1000) * (weightedSize * 1000)).toDecimalFormat()
}
