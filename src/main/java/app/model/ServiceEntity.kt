/*
 * Describes one service entry mapped by Gson from JSON, with display text, banner, icon name,
 * availability and selectability flags, and type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ServiceEntity(

	@SerializedName("id") val id: Int? = null,
	@SerializedName("banner") val banner : String? = null,
	@SerializedName("available") val available : Boolean? = null,
	@SerializedName("selectable") val selectable: Boolean? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("body") val body: String? = null,
	@SerializedName("button_title") val buttonTitle: String? = null,
	@SerializedName("price") private val price: String? = null,
	@SerializedName("service_type") val serviceType: String? = null,
	@SerializedName("icon") val iconName: String? = null,
	@SerializedName("message") val message: String? = null,
)
