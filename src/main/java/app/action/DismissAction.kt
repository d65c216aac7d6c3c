/*
 * Wraps an action, reusing its type and payload, plus an integer notification id.
 */
package app.action

class DismissAction(action: Action, val notificationId: Int) : Action(action) {

    override fun toString(): String {
        return "DismissAction(actionType=$actionType, payload=$payload, notificationId=$notificationId)"
    }
}
