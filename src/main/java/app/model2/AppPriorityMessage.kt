/*
 * Holds a priority message's text, its background colour string, and whether one is present.
 */
package app.model2

data class PriorityMessage(
    val hasPriorityMessage: Boolean,
    val backgroundColor: String,
    val message: String
)
