/*
 * Open Gson model carrying an error description; other classes may extend it.
 */
package app.model

import com.google.gson.annotations.SerializedName

open class ErrorResponse(
  @SerializedName("error_description")
  val errorDescription: String? = null
)
