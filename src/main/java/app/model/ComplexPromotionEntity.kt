/*
 * Gson model for a promotion: a message, a numeric type code and a list of product groups.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ComplexPromotionEntity(

    @SerializedName("promo_message")
    val promoMessage: String? = null,
    @SerializedName("promo_type")
    val promoType: Int? = 0,
    @SerializedName("groups")
    val groups: List<ComplexPromotionGroupEntity>? = null

)
