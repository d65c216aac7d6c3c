/*
 * Wraps the track-order argument; fromBundle throws IllegalArgumentException with the shown
 * message when orderId is absent or null, so it never returns an empty wrapper.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the track-order sheet: the order's hashed id under "orderId".
 */
data class TrackOrderArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackOrderArgs =
            TrackOrderArgs(requireNotNull(bundle.getString("orderId")) { "Required argument \"orderId\" is missing" })
    }
}
