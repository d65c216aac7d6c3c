/*
 * Models an FAQ reply as nested Gson types, where data lists categories and each category holds
 * question-and-answer pairs.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FAQResponse(
	@SerializedName("data") val data: Data?,
) : ApiResponse() {

	data class Data(
		@SerializedName("faqs") val faqs: List<FAQEntity>?,
	) {
		/**
		 * Each category name groups the pairs found under the JSON key values.
		 */
		data class FAQEntity(
			@SerializedName("category_name") val categoryName: String?,
			@SerializedName("values") val subFAQValues: List<SubFAQEntity>?,
		) {
			data class SubFAQEntity(
				@SerializedName("answer") val answer: String?,
				@SerializedName("question") val question: String?,
			)
		}
	}
}
