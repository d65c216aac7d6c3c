/*
 * Carries one credit's order id, display strings and expiry flags.
 */
package app.model2

data class Credit(
    val orderId: Int,
    val formattedAmount: String,
    val expireAt: String,
    val claimedOn: String,
    val validFrom: String,
    val isExpirable: Boolean,
    val isExpired: Boolean
) {
    /**
     * Both flags are computed once at construction: valid needs not expired and an empty
     * claimedOn.
     */
    val isValid = !isExpired && claimedOn.isEmpty()
    val isClaimed = claimedOn.isNotEmpty()
}
