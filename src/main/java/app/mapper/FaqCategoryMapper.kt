/*
 * Maps the FAQ response's category list into one FAQ per category, passing each category's
 * question-and-answer entries to AnswerQuestionMapper.
 */
package app.mapper

import app.model.FAQResponse
import app.model2.FAQ

class FaqCategoryMapper(
    private val answerQuestionMapper: AnswerQuestionMapper
) : EntityMapper<List<FAQResponse.Data.FAQEntity>?, List<FAQ>> {

    override fun mapFromEntity(entity: List<FAQResponse.Data.FAQEntity>?): List<FAQ> {
        // A null list maps to an empty list; a null category name becomes an empty string.
        return entity?.map {
            FAQ(it.categoryName.orEmpty(), answerQuestionMapper.mapFromEntity(it.subFAQValues))
        } ?: emptyList()
    }
}
