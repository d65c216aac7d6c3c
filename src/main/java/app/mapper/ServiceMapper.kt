/*
 * Stateless singleton that converts service entities into ServiceItem models, storing each
 * entity's banner as backgroundUrl.
 */
package app.mapper

import app.model.ServiceEntity
import app.model2.ServiceItem

object ServiceMapper {
    /**
     * A null list maps to an empty list; missing flags become false, texts empty and the id 0.
     */
    fun asDomainServices(list: List<ServiceEntity>?): List<ServiceItem> = list?.map {
        // A service that lacks the available or selectable flag is treated as not available or not
        // selectable.
        ServiceItem(
            id = it.id ?: 0,
            available = it.available ?: false,
            selectable = it.selectable ?: false,
            title = it.title.orEmpty(),
            body = it.body.orEmpty(),
            serviceType = it.serviceType.orEmpty(),
            backgroundUrl = it.banner.orEmpty(),
            message = it.message.orEmpty()
        )
    }.orEmpty()
}
