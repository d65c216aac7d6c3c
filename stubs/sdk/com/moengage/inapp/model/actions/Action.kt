// Stand-in for the MoEngage InApp module (in-app actions), not the vendor's code.
package com.moengage.inapp.model.actions

import app.notification.actions.ActionType
import app.notification.actions.LandingType

open class Action(val actionType: ActionType)

class NavigationAction(
    actionType: ActionType,
    val navigationType: LandingType,
    val navigationUrl: String,
    val keyValuePairs: Map<String, Any>?,
) : Action(actionType)
