/*
 * The two kinds of row the nutrition list can show: text, or a facts image.
 */
package app.productinfo

sealed class NutritionItem {
    data class Description(val text: String) : NutritionItem()
    data class NutritionFacts(val varietyID: Int, val imageUrl: String) : NutritionItem()
}
