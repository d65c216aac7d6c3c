/*
 * Navigation arguments of the finish screen: three required order strings and a toolbar view type
 * defaulting to 8. fromBundle rebuilds them, throwing IllegalArgumentException that names the
 * first missing string.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class FendeMexFinishFragmentArgs(
    val orderId: String,
    val orderHashId: String,
    val formattedTotalAmount: String,
    val toolBarViewType: Int = 8
) : NavArgs {
    companion object {
        /**
         * An absent toolBarViewType falls back to 8, the same default as the constructor, so both
         * ways of building agree.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FendeMexFinishFragmentArgs(
            requireNotNull(bundle.getString("orderId")) { "Required argument \"orderId\" is missing" },
            requireNotNull(bundle.getString("orderHashId")) { "Required argument \"orderHashId\" is missing" },
            requireNotNull(bundle.getString("formattedTotalAmount")) { "Required argument \"formattedTotalAmount\" is missing" },
            bundle.getInt("toolBarViewType", 8)
        )
    }
}
