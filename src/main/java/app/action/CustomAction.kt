/*
 * Wraps an action, reusing its type and payload, plus a custom payload string.
 */
package app.action

class CustomAction(action: Action, val customPayload: String) : Action(action) {

    override fun toString(): String {
        return "CustomAction(actionType=$actionType, payload=$payload, customPayload='$customPayload')"
    }
}
