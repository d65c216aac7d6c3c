/*
 * Pairs a push token string with the PushService it belongs to.
 */
package notifications

class PushToken(val pushToken: String, val service: PushService) {

    override fun toString(): String {
        return "Token(pushToken='$pushToken', service=$service)"
    }
}
