package app.repository3

/**
 * Exposes only the default weighted size, which CartRepository also declares.
 */
interface WeightedSizeProvider {
    /**
     * get the default weighted size
     */
    suspend fun getDefaultWeightedSize(): Float
}
