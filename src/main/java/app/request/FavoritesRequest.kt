/*
 * Request body naming one variety by its id as variety_id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class FavoritesRequest(
    @SerializedName("variety_id") val varietyId: Int
)
