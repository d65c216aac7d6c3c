/*
 * Navigation action that carries a link kind, a string value and extra key-value pairs; the pairs
 * are private and appear only in toString.
 */
package app.navigation2

import push.action.LinkKind
import push.action.NavigationKind

class NavigationAction(override val actionType:NavigationKind,
                       val navigationType: LinkKind,
                       val value:String,
                       private val kvPair: Map<String,Any>
): BaseAction(actionType) {
    override fun toString(): String {
        return "NavigationAction(actionType=$actionType, navigationType=$navigationType, value='$value', kvPair=$kvPair)"
    }
}
