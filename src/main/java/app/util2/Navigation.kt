/*
 * Pairs a navigation action id with a mutable argument bundle.
 */
package app.util2

import android.os.Bundle

data class Navigation(
    val actionId: Int,
    var arg: Bundle? = null,
)
