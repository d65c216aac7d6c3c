/*
 * Wraps an action, reusing its type and payload, plus an integer hoursAfterClick.
 */
package app.action

class SnoozeAction(action: Action, val hoursAfterClick: Int) : Action(action) {

    override fun toString(): String {
        return "SnoozeAction(actionType=" + actionType + ", payload=" + payload + ", hoursAfterClick=" + hoursAfterClick + ")"
    }
}
