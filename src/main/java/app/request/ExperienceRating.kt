package app.request

import com.google.gson.annotations.SerializedName

/**
 * experienceName goes out under "experience_name".
 */
class ExperienceRating(@SerializedName("rating") val rating: String?,
                       @SerializedName("experience_name") val experienceName: String?) {

}
