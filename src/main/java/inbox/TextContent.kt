/*
 * Three non-null text fields of a message, compared by value.
 */
package inbox

data class TextContent(
    val title: String,
    val message: String,
    val summary: String
)
