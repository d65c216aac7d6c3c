/*
 * Describes a single product as Gson maps it from JSON: price, quantity limits, availability,
 * display notes, discount labels, images, promotion details and variety options.
 * ProductVarietyGroup keeps a list of these and uses one without arguments as its last fallback.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and has a default, so Kotlin emits a no-argument constructor; Gson
 * can use it, and keys missing from the JSON keep these defaults. Several property names differ
 * from their JSON keys: min_quantity fills minWeightedQuantity, is_favorite fills isFavourite,
 * variety_options fills options and undiscounted_price fills unDisCountedPrice. The class is open
 * and not a data class, so equality is by reference and callers match products by id. Images is a
 * list of lists of strings.
 */
open class ProductItem (
        @SerializedName("id")
        val id: Int? = 0,

        @SerializedName("max_quantity")
        val maxQuantity: Int? = 0,

        @SerializedName("price")
        val price: Double? = 0.0,

        @SerializedName("undiscounted_price")
        val unDisCountedPrice: Double? = 0.0,

        @SerializedName("size")
        val size: Double? = 0.0,

        @SerializedName("availability")
        val availability: Int? = 0,

        @SerializedName("member_price")
        val memberPrice: Boolean? = false,

        @SerializedName("express")
        val isExpress: Boolean? = false,

        @SerializedName("note")
        val note: String? = null,

        @SerializedName("note_color")
        val noteColor: String? = null,

        @SerializedName("wighted")
        val wighted: Boolean? = false,

        @SerializedName("sku")
        val sku: String? = null,

        @SerializedName("availability_desc")
        val availabilityDesc: String? = null,

        @SerializedName("unit")
        val unit: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("imageURL")
        val imageURL: String? = null,

        @SerializedName("images")
        val images: List<List<String>>? = null,

        @SerializedName("nutrition")
        val nutrition: String? = null,

        @SerializedName("show_discount")
        val showDiscount: Boolean? = false,

        @SerializedName("discount_label")
        val discountLabel: String? = null,

        @SerializedName("discount_label_color")
        val discountLabelColor: String? = null,
        @SerializedName("is_favorite")
        val isFavourite: Boolean? = false,
        @SerializedName("min_quantity")
        val minWeightedQuantity: Int? = 0,
        @SerializedName("complex_promotions")
        val complexPromotions: List<ComplexPromotionEntity>? = null,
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
        @SerializedName("clickURL")
        val clickURL: String? = null,
        @SerializedName("substitutes_available")
        val substitutesAvailable: Boolean? = null,

        @SerializedName("variety_options")
        val options: List<VarietyOptionEntity>? = null
) {
}
