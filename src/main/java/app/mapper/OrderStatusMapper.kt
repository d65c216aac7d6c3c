/*
 * Turns an order's status history entities into OrderStatus models, mapping the icons, titles,
 * colors and current-status flag and formatting each timestamp into a display string.
 */
package app.mapper

import app.listeners.DateUtils
import app.model.OrderStatusEntity
import app.model2.OrderStatus
import app.util2.toMillis

class OrderStatusMapper {
    /**
     * A null list maps to an empty list. Missing texts become empty strings; a missing timestamp
     * leaves the time empty rather than formatting zero.
     */
    fun mapFromOrderStatusList(list: List<OrderStatusEntity>?): List<OrderStatus> = list?.map {
        // A missing status becomes 0 and a missing current flag false. A present timestamp goes
        // through toMillis and is then formatted as an abbreviated month, a two-digit day, the
        // year and a 12-hour time with an AM or PM marker.
        OrderStatus(
            status = it.status ?: 0,
            statusIcon = it.statusIconPath.orEmpty(),
            icon = it.iconPath.orEmpty(),
            title = it.title.orEmpty(),
            titleColor = it.titleColor.orEmpty(),
            subtitle = it.subtitle.orEmpty(),
            subtitleColor = it.subtitleColor.orEmpty(),
            isCurrentStatus = it.isCurrentStatus ?: false,
            createdAt = it.timestamp?.let { time ->
                DateUtils.getDateStringFromMillis(time.toMillis(), "MMM dd, yyyy h:mm a")
            }.orEmpty()
        )
    }.orEmpty()
}
