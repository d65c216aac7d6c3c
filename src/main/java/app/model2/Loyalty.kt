/*
 * Holds a loyalty number, points and redeemable amount, all as strings rather than numbers.
 */
package app.model2

data class LoyaltyInfo(val crmLoyaltyNumber:String,val points:String,val redeemableAmount:String)
