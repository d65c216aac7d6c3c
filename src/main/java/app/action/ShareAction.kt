/*
 * Wraps an action, reusing its type and payload, plus content text.
 */
package app.action

class ShareAction(action: Action, val content: String) : Action(action) {

    override fun toString(): String {
        return "ShareAction(actionType=$actionType, payload=$payload, content='$content')"
    }
}
