/*
 * Wraps an existing action, keeping its type and payload, and adds a number string that toString
 * also prints.
 */
package app.action

import androidx.annotation.VisibleForTesting

class CallAction @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED) internal constructor(action: Action, val number: String) : Action(action) {

    override fun toString(): String {
        return "CallAction(actionType=$actionType, payload=$payload, number='$number')"
    }
}
