/*
 * Gson body that names the chosen cancellation reason by its id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CancelOrderBody(@SerializedName("reason_id") val reasonId: Int)
