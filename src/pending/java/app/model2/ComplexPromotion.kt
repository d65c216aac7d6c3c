package app.model2

import app.lists.ListUtils

/**
 * Only promoMessage must be given. promoType defaults to 0 and groups to ListUtils.defaultList().
 */
data class ComplexPromotion(
        val promoMessage:String,
        val promoType:Int = 0,
        val groups:List<ComplexPromotionGroup> = ListUtils.defaultList()

)
