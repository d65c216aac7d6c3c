/*
 * Groups a list of Suggestion entries under a single header string.
 */
package app.model2

data class SearchSuggestion(
        val header: String,
        val suggestions: List<Suggestion>
)
