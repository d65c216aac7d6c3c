package app.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norberen.store.R

/** Global actions of the Scan & Go graph. */
object FendeMexNavDirections {
    /** To the checkout graph, whose start is the place-order screen. */
    @JvmStatic
    fun actionCheckoutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_checkoutFragment)
}
