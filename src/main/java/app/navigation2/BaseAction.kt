/*
 * Base type for navigation actions, holding the navigation kind they carry.
 */
package app.navigation2

import push.action.NavigationKind

open class BaseAction(open val actionType: NavigationKind)
