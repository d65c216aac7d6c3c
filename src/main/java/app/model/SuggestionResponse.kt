/*
 * Gson API reply whose data key maps to a nullable SuggestionData.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
  @SerializedName("data")
  val suggestionData: SuggestionData?

) : ApiResponse()
