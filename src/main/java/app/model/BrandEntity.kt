package app.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a brand entity with its identifier, name and image URL.
 *
 * @property id The unique identifier of the brand. Defaults to 0 if not provided.
 * @property name The name of the brand. Defaults to empty string if not provided.
 * @property imageURL The URL of the brand's image. Defaults to empty string if not provided.
 */
data class BrandEntity(

  @SerializedName("id")
  val id: Int? = 0,

  @SerializedName("name")
  val name: String? = "",

  @SerializedName("imageURL")
  val imageURL: String? = ""
)
