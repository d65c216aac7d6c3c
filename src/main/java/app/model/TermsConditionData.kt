/*
 * Holds the terms text from JSON key "terms", defaulting to empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TermsConditionData (
    @SerializedName("terms") val terms: String  = ""
)
