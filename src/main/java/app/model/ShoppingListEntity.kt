/*
 * Holds one shopping list read by Gson: ids, name, content, image URL, privacy flags and items,
 * each defaulting to null. It extends ApiResponse, and isShoppingList comes from the JSON key
 * recipe.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ShoppingListEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("hashed_id")
    val hashedId: String? = null,

    @SerializedName("imageURL")
    val imageURL: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("private")
    val isPrivate: Boolean? = null,

    @SerializedName("reveal_user")
    val isRevealUser: Boolean? = null,

    @SerializedName("recipe")
    val isShoppingList: Boolean? = null,

    @SerializedName("users_lists_items")
    val listItems: List<ShoppingListItemEntity>? = null
) : ApiResponse()
