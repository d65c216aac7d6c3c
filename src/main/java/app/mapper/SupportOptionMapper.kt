/*
 * Converts support option entities, each with an icon, name, type, value and timings, into Support
 * models.
 */
package app.mapper

import app.model.SupportOptionEntity
import app.model2.Support

class SupportOptionMapper {
    /**
     * A null list maps to an empty list; missing fields become false or empty strings.
     */
    fun mapFrom(list: List<SupportOptionEntity>?): List<Support> = list?.map {
        // An option whose active flag is missing counts as inactive.
        Support(
            active = it.active ?: false,
            iconPath = it.iconPath.orEmpty(),
            name = it.name.orEmpty(),
            type = it.type.orEmpty(),
            value = it.value.orEmpty(),
            timings = it.timings.orEmpty()
        )
    }.orEmpty()
}
