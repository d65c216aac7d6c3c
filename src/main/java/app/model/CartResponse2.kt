/*
 * Wraps the user response data under the JSON key data, extending ApiResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CartResponse2(
	@SerializedName("data") val data: UserResponseData,
) : ApiResponse()
