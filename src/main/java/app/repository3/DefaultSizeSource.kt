package app.repository3

/**
 * Supplies the default weighted size through a suspend call.
 */
interface DefaultSizeSource{
    /**
     * Get Default size
     */
    suspend fun getDefaultWeightedSize() : Float
}
