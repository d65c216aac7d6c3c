/*
 * Maps service types to color strings and returns an empty string for unknown types.
 */
package app.model2

data class ToolbarColor(
    private val colors:  Map<String ,String> = emptyMap()
) {
    fun getColor(serviceType: String): String {
        return colors.get(serviceType) ?: ""
    }
}
