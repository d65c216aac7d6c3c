/*
 * Holds an action's type string and JSON payload; the copy constructor lets subclasses wrap an
 * existing action and add fields.
 */
package app.action

import androidx.annotation.VisibleForTesting
import org.json.JSONObject

open class Action @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED) internal constructor(val actionType: String, val payload: JSONObject) {

    constructor(action: Action) : this(action.actionType, action.payload)

    override fun toString(): String {
        return "Action(actionType='$actionType', payload=$payload)"
    }
}
