/*
 * Wraps an existing action, reusing its type and payload, and attaches the text to copy, which
 * toString shows.
 */
package app.action

import androidx.annotation.VisibleForTesting

class CopyAction @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED) internal constructor(action: Action, val textToCopy: String) : Action(action) {

    override fun toString(): String {
        return "CopyAction(actionType=$actionType, payload=$payload, textToCopy='$textToCopy')"
    }
}
