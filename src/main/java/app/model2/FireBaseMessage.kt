/*
 * Describes a received push notification; only isClicked is mutable and can change after creation.
 */
package app.model2

data class PushNotification(
    val id: Long,
    val title: String,
    val message: String,
    val receivedAt: String,
    val type: String,
    val action: String,
    var isClicked: Boolean
)
