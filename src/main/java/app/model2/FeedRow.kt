/*
 * A feed list row is either a timeline header, an order item or a placeholder.
 */
package app.model2

sealed class FeedRow {
  data class Header(val timeLine: TimeLineMarker) : FeedRow()
  data class Item(val item: Order) : FeedRow()
  object Placeholder : FeedRow()
}
