/*
 * Turns a string-keyed color map into a ToolbarColor, keeping only entries with non-null values
 * before wrapping the result.
 */
package app.mapper

import app.model2.ToolbarColor

class ColorMapper {
    fun mapFrom(
        colors: Map<String, String>
    ): ToolbarColor {
        val nonNullColors = colors
            .filter { it.value != null }
            .mapNotNull { entry ->
                entry.value?.let { entry.key to it }
            }
            .toMap()
        return ToolbarColor(colors = nonNullColors)
    }
}
