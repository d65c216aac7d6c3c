/*
 * Converts a product's option entities into Variety.Option values, each holding its nested choices
 * as Variety.OptionValue entries.
 */
package app.mapper

import app.model.VarietyOptionEntity
import com.norberen.store.pojo.models.Variety

class VarietyOptionMapper {
    /**
     * A null list maps to an empty list; missing texts become empty strings, a missing field type
     * 0 and a missing mandatory flag false.
     */
    fun mapFrom(list: List<VarietyOptionEntity>?): List<Variety.Option> = list?.map { option ->
        Variety.Option(
            fieldType = option.fieldType ?: 0,
            name = option.name.orEmpty(),
            titleEn = option.titleEn.orEmpty(),
            titleAr = option.titleAr.orEmpty(),
            mandatory = option.mandatory ?: false,
            values = option.values?.map {
                // An option with a null values list gets no choices; each choice keeps both nameEn
                // and nameAr, and its imagePath is stored as image.
                Variety.OptionValue(
                    nameEn = it.nameEn.orEmpty(),
                    nameAr = it.nameAr.orEmpty(),
                    image = it.imagePath.orEmpty(),
                    value = it.value.orEmpty()
                )
            }.orEmpty()
        )
    }.orEmpty()
}
