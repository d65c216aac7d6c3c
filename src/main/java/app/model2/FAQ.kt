/*
 * Groups question-and-answer pairs, each a SubFAQ, under one category name.
 */
package app.model2

data class FAQ(
        val categoryName: String,
        val subFAQs: List<SubFAQ>
) {
    data class SubFAQ(
            val answer: String,
            val question: String
    )
}
