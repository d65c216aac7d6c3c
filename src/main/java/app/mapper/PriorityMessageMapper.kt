/*
 * Converts a possibly null priority-message entity into a PriorityMessage, so a null entity yields
 * no priority message with empty color and text.
 */
package app.mapper

import app.model.AppPriorityMessageEntity
import app.model2.PriorityMessage

class PriorityMessageMapper {
    fun mapFrom(entity: AppPriorityMessageEntity?): PriorityMessage = PriorityMessage(
        hasPriorityMessage = entity?.hasPriorityMessage ?: false,
        backgroundColor = entity?.backgroundColor ?: "",
        message = entity?.message ?: ""
    )
}
