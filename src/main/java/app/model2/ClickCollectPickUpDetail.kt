/*
 * Pairs a pickup message with an order, which may be null.
 */
package app.model2

data class ClickCollectPickUpDetail(val message: String, val order: Order?)
