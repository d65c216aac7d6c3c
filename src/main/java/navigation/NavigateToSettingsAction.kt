/*
 * Action subclass carrying an ActionType, whose string form names the class and that type.
 */
package navigation

import app.notification.actions.ActionType
import com.moengage.inapp.model.actions.Action as BaseAction

class NavigateToSettingsAction(action: ActionType) : BaseAction(action) {
    override fun toString(): String {
        return "NavigateToSettingsAction{actionType=$actionType}"
    }
}
