/*
 * Carries shopping list fields as nullable, mutable properties that Gson maps to JSON keys, so a
 * partly filled object serializes only the set fields.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * The isShoppingList property is written under the JSON key recipe, not a shopping-list key.
 */
data class CreateUpdateShoppingListRequest(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("hashed_id")
    var hashedId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("private")
    var isPrivate: Boolean? = null,
    @SerializedName("reveal_user")
    var isRevealUser: Boolean? = null,
    @SerializedName("recipe")
    var isShoppingList: Boolean? = null,
    @SerializedName("content")
    var content: String? = null
)
