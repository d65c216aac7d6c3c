/*
 * Converts a possibly null brand entity into the app's Brand model.
 */
package app.mapper

import app.model.BrandEntity
import app.model2.Brand

class OrderItemMapper {
    // A null brand stays null; a missing id becomes 0 and a missing name an empty string.
    fun mapFrom(entity: BrandEntity?): Brand? = entity?.let { Brand(id = it.id ?: 0, name = it.name.orEmpty()) }
}
