/*
 * Response carrying the JSON "data" object as nullable ProductListData.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductListResponse(
        @SerializedName("data")
        val data: ProductListData?) : ApiResponse()
