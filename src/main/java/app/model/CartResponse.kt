/*
 * Response whose JSON "data" object maps to a non-nullable CartData field.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartResponse(
        @SerializedName("data")
        val data: CartData) : ApiResponse()
