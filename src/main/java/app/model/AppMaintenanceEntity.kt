/*
 * Holds the maintenance payload Gson maps from JSON: enabled flag, title, message and icon path.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppMaintenanceEntity(
	@SerializedName("enabled") val isInMaintenance : Boolean? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("icon_path") val iconUrl: String? = null,
)
