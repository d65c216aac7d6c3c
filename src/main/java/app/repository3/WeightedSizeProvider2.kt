/*
 * Declares a single suspend lookup of the default weighted size.
 */
package app.repository3

interface WeightedSizeProvider2 {
    suspend fun getDefaultWeightedSize(): Float
}
