/*
 * Search list rows: keyword suggestion items, named headers, and one shared footer object.
 */
package app.model2

sealed class SearchItem {
    data class Item(val suggestion: Suggestion, val keyword: String) : SearchItem()
    data class Header(val name: String) : SearchItem()
    object Footer : SearchItem()
}
