/*
 * Shared constant strings, validation regexes and millisecond durations, reached through the
 * companion object.
 */
package app.listeners

import java.util.concurrent.TimeUnit

class AppConstants {
    companion object {

        const val APP = "App"
        const val EMPTY = ""
        const val PANDA_LOG = "Store.log"

        const val GLOW = "glow"
        /**
         * Anchored, so it accepts exactly nine digits starting with 5, such as "512345678", and
         * rejects anything longer.
         */
        const val MOBILE_NO_REGEX = "^5[0-9]{8}$"
        const val SPECIAL_CHAR_RESTRICT_REGEX = "^[a-zA-Z \u0621-\u064a]*$"

        const val EXTENSION_PNG = ".png"
        /**
         * Two minutes, which is 120000 ms.
         */
        val OTP_REQUEST_TIMEOUT = TimeUnit.MINUTES.toMillis(2)

        const val HOME_DELIVERY = "home_delivery"
        const val EXPRESS_DELIVERY = "express_delivery"
        const val BRANCH_PICKUP = "branch_pickup"
        const val DIGITAL_PRODUCT = "digital_product"
        const val SCAN_AND_GO = "scan_and_go"

        /**
         * Used to reset the image cache
         */
        val IMAGE_CACHE_RESET_TIME = TimeUnit.HOURS.toMillis(1)

    }
}
