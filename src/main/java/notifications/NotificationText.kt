/*
 * Immutable notification title, message and summary, all three shown by toString.
 */
package notifications

class NotificationText(val title: String, val message: String, val summary: String) {

    override fun toString(): String {
        return "NotificationText(title='$title', message='$message', summary='$summary')"
    }
}
