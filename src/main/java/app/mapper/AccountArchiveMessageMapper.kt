/*
 * Converts the nullable account archive message entity into a model whose title, description and
 * schedule text are never null.
 */
package app.mapper

import app.model.AccountArchiveMessageEntity
import app.model2.AccountArchiveMessage

class AccountArchiveMessageMapper {
    // Missing texts become empty strings.
    fun mapFrom(entity: AccountArchiveMessageEntity): AccountArchiveMessage = AccountArchiveMessage(
        title = entity.title.orEmpty(),
        description = entity.description.orEmpty(),
        scheduleMessage = entity.scheduleMessage.orEmpty()
    )
}
