/*
 * Holds a suggestion's string id, its title and an action string.
 */
package app.model2

data class Suggestion(
    val id: String,
    val title: String,
    val action: String,
)
