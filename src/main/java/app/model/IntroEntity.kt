/*
 * One intro entry from JSON: image path, title and description, each nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class IntroEntity(
    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?
)
