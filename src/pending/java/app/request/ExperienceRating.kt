package app.request

import com.google.gson.annotations.SerializedName

/**
 * orderId goes out under "experience_name"; the key, not the property name, decides it.
 */
class ExperienceRating(@SerializedName("rating") val rating: String?,
                       @SerializedName("experience_name") val orderId: String?) {

}
