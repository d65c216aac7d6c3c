package app.model2

/**
 * Only promoMessage must be given. promoType defaults to 0 and groups to emptyList().
 */
data class ComplexPromotion(
        val promoMessage:String,
        val promoType:Int = 0,
        val groups:List<ComplexPromotionGroup> = emptyList()

)
