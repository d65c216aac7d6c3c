/*
 * Wraps a FormattedPrice's formatted text in a TimeLabel, using empty text when absent.
 */
package app.mapper

import app.model.FormattedPrice
import app.model2.TimeLabel

class FormattedMapper {
    fun mapFrom(entity: FormattedPrice): TimeLabel = TimeLabel(
        entity.formatted.orEmpty()
    )
}
