/*
 * Pairs a message string with an Order, both required.
 */
package app.model2

data class PlaceOrder(
    val message: String,
    val order: Order
)
