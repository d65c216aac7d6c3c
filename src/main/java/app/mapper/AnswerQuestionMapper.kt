/*
 * Converts a nullable list of response sub-FAQ entries into FAQ.SubFAQ items in the same order.
 */
package app.mapper

import app.model.FAQResponse
import app.model2.FAQ

class AnswerQuestionMapper : EntityMapper<
        List<FAQResponse.Data.FAQEntity.SubFAQEntity>?,
        List<FAQ.SubFAQ>> {

    override fun mapFromEntity(entity: List<FAQResponse.Data.FAQEntity.SubFAQEntity>?):
            List<FAQ.SubFAQ> {
        // A null input list gives an empty list, and a null answer or question becomes an empty
        // string.
        return entity?.map {
            FAQ.SubFAQ(it.answer.orEmpty(), it.question.orEmpty())
        } ?: emptyList()
    }
}
