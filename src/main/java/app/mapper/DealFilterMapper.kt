/*
 * Converts stored deal filter entities into store model objects, turning each null field into an
 * empty string; the list overload applies the single-entity mapping to every element.
 */
package app.mapper

import app.model.DealFilterEntity
import com.norberen.store.pojo.models.DealFilter

class DealFilterMapper(
) {

    fun mapFrom(entity: DealFilterEntity): DealFilter {
        return DealFilter(
            title = entity.title ?: "",
            titleColor = entity.titleColor ?: "",
            type = entity.type ?: "",
            action = entity.action ?: "",
            backgroundColor = entity.backgroundColor ?: "",
            selectedBackgroundColor = entity.selectedColor ?: "",
            icon = entity.icon ?: "",

            )
    }

    fun mapFrom(filters: List<DealFilterEntity>?): List<DealFilter> {
        // A null list yields an empty list.
        return filters?.map { mapFrom(it) } ?: emptyList()
    }
}
