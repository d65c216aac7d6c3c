/*
 * Holds one preformatted price string; not a data class, so equals compares references.
 */
package app.model

import com.google.gson.annotations.SerializedName

class FormattedPrice(
    @SerializedName("formatted")
    val formatted: String? = null
)
