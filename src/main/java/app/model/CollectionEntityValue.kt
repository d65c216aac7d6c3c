/*
 * Gson fills one collection item from JSON: text and colors, image and icon paths, an action
 * string, banner and pattern types, aspect sizes and promotion fields, and it extends
 * ProductVarietyGroup.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CollectionEntityValue(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_color")
    val titleColor: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("foreground_color")
    val foregroundColor: String? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("cta_action")
    val ctaAction: String? = null,
    @SerializedName("banner_type")
    val bannerType: Int? = null,
    @SerializedName("icon_path")
    val iconPath: String? = null,
    @SerializedName("action_title")
    val actionTitle: String? = null,
    @SerializedName("action_color")
    val actionTitleColor: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("sub_title_color")
    val subTitleColor: String? = null,
    @SerializedName("button_color")
    val buttonColor: String? = null,
    @SerializedName("button_text_color")
    val buttonTitleColor: String? = null,
    @SerializedName("button_text")
    val buttonTitle: String? = null,
    @SerializedName("pattern_type")
    val patterType: Int? = 0,
    @SerializedName("aspect_width")
    val aspectWidth: Int? = 0,
    @SerializedName("aspect_height")
    val aspectHeight: Int? = 0,
    @SerializedName("values")
    val values: MutableList<CollectionEntityValue>? = null,
    @SerializedName("creative_slot")
    val creativeSlot: String? = null,
    @SerializedName("promotion_name")
    val promotionName: String? = null,
    @SerializedName("promotion_id")
    val promotionId: String? = null,
    @SerializedName("creative_name")
    val creativeName: String? = null,
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("spike_tracking_urls")
    val trackingUrls: CollectionTrackingUrlEntity? = null,
) : ProductVarietyGroup()
