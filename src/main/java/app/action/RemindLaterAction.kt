/*
 * Wraps an action, reusing its type and payload, and adds two integers, remindAfterHours and
 * remindTomorrowAt, which toString prints in that order.
 */
package app.action

class RemindLaterAction(
    action: Action,
    val remindAfterHours: Int,
    val remindTomorrowAt: Int
) : Action(action) {

    override fun toString(): String {
        return ("RemindLaterAction(actionType=" + actionType
                + ", payload=" + payload
                + ", remindAfterHours=" + remindAfterHours
                + ", remindTomorrowAt=" + remindTomorrowAt
                + ")")
    }
}
