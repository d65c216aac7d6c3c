/*
 * Converts search suggestion responses into app.model2 models, turning each header and each
 * suggestion's id, title and action into a String. The public list function sends each
 * SearchSuggestions through the private group mapper. That mapper passes its nested suggestions to
 * mapFromList, which uses the private per-item mapper. Null lists become empty lists at both
 * levels, and no state is kept between calls.
 */
package app.mapper

import app.model.SearchSuggestions
import app.model2.SearchSuggestion
import java.util.Date

/**
 * Maps [SearchSuggestions] responses to [SearchSuggestion] models.
 */
class SuggestionMapper {

    /**
     * Builds one app.model2.Suggestion, where each field falls back to an empty string when its
     * source value is null or is not a String.
     */
    private fun mapFrom(suggestion: SearchSuggestions.Suggestion): app.model2.Suggestion {
        return app.model2.Suggestion(
            id = when(String::class) {
                // The when subject is String::class, so this first branch is the one taken,
                // yielding the cast value or ""; the trailing as String therefore always receives
                // a String.
                String::class -> suggestion.id as? String ?: ""
                Int::class -> suggestion.id as? String ?: 0
                Double::class -> suggestion.id as? String ?: 0.0
                Long:: class -> suggestion.id as? String ?: 0L
                Float:: class -> suggestion.id as? String ?: 0F
                Boolean:: class -> suggestion.id as? String ?: false
                Date:: class -> suggestion.id as? String ?: Date()
                else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
            } as String,
            title = when(String::class) {
                // Title follows the same rule as id: a null or non-String title becomes "".
                String::class -> suggestion.title as? String ?: ""
                Int::class -> suggestion.title as? String ?: 0
                Double::class -> suggestion.title as? String ?: 0.0
                Long:: class -> suggestion.title as? String ?: 0L
                Float:: class -> suggestion.title as? String ?: 0F
                Boolean:: class -> suggestion.title as? String ?: false
                Date:: class -> suggestion.title as? String ?: Date()
                else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
            } as String,
            action = when(String::class) {
                // Action follows the same rule, so a missing action never reaches the model as
                // null.
                String::class -> suggestion.action as? String ?: ""
                Int::class -> suggestion.action as? String ?: 0
                Double::class -> suggestion.action as? String ?: 0.0
                Long:: class -> suggestion.action as? String ?: 0L
                Float:: class -> suggestion.action as? String ?: 0F
                Boolean:: class -> suggestion.action as? String ?: false
                Date:: class -> suggestion.action as? String ?: Date()
                else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
            } as String
        )
    }

    /**
     * A null input yields an empty list; otherwise there is one output per element, in input
     * order.
     */
    fun mapFromList(list: List<SearchSuggestions.Suggestion>?): List<app.model2.Suggestion> {
        return list?.map {
            mapFrom(it)
        } ?: emptyList()
    }

    /**
     * Builds one SearchSuggestion, converting its nested suggestions through mapFromList, so a
     * null suggestions list becomes an empty one.
     */
    private fun mapFrom(searchSuggestion: SearchSuggestions): SearchSuggestion {
        return SearchSuggestion(
            header = when(String::class) {
                // Header becomes "" when it is null or not a String.
                String::class -> searchSuggestion.header as? String ?: ""
                Int::class -> searchSuggestion.header as? String ?: 0
                Double::class -> searchSuggestion.header as? String ?: 0.0
                Long:: class -> searchSuggestion.header as? String ?: 0L
                Float:: class -> searchSuggestion.header as? String ?: 0F
                Boolean:: class -> searchSuggestion.header as? String ?: false
                Date:: class -> searchSuggestion.header as? String ?: Date()
                else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
            } as String,
            suggestions = mapFromList(searchSuggestion.suggestions)
        )
    }

    /**
     * This overload calls the private group mapper for each element, since each element is a
     * SearchSuggestions; a null list returns an empty list.
     */
    fun mapFrom(list : List<SearchSuggestions>?) : List<SearchSuggestion>{
        return list?.map {
            mapFrom(it)
        } ?: emptyList()
    }
}
