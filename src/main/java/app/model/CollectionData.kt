/*
 * Wraps the JSON collections array, which is null if absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CollectionData(
    @SerializedName("collections")
    val collections: List<CollectionEntity>?
)
