/*
 * Holds the list of search suggestions, read from the JSON key suggestions.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SuggestionData(@SerializedName("suggestions") val suggestions: List<SearchSuggestions>? = null)
