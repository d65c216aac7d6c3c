/*
 * Lists the push services that a token can come from.
 */
package notifications

enum class PushService {
    FCM, PUSH_KIT, MI_PUSH
}
