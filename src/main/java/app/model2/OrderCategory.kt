/*
 * A closed set of three singleton categories; OrderListItem.Header carries one.
 */
package app.model2

sealed interface OrderCategory {
    object UngroupedCategory : OrderCategory

    object SummaryCategory : OrderCategory

    object DetailCategory : OrderCategory
}
