/*
 * Gson body that sends the substitutes flag under the key substitutes.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SubstitutesBody(@SerializedName("substitutes") val allowSubstitutes: Boolean)
