/*
 * Pairs a cancel reason id with its English and Arabic texts.
 */
package app.model2

data class CancelOrderReason(val id: Int, val reasonEn: String, val reasonAr: String)
