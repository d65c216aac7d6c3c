/*
 * Carries the express delivery time as already formatted text, null if absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ExpressDeliveryTimeEntity(@SerializedName("formatted") val formatted: String? = null)
