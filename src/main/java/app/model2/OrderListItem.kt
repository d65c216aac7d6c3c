/*
 * Each order-list row is either an OrderCategory header or an OrderVariety.
 */
package app.model2

import com.norberen.store.pojo.models.OrderVariety

sealed class OrderListItem {
    data class Header(val category: OrderCategory) : OrderListItem()

    data class Variety(val orderVariety: OrderVariety) : OrderListItem()
}
