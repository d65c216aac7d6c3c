/*
 * Maps a suggestion block, a header from "head" plus a suggestion list, with every field nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SearchSuggestions(
    @SerializedName("head") val header: String?,
    @SerializedName("suggestions") val suggestions: List<Suggestion>?,
) {
    /**
     * The JSON key "terms" fills title and "query" fills action.
     */
    data class Suggestion(
        @SerializedName("id") val id: String?,
        @SerializedName("terms") val title: String?,
        @SerializedName("query") val action: String?,
    )
}
