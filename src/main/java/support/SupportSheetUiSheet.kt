/*
 * Immutable state for a support sheet, holding a loading flag, two optional support contacts and
 * an error, with two flags computed from them each time an instance is built.
 */
package support

import app.model2.Support
import network.ApiError
import network.canShowErrorScreen

data class SupportSheetUiSheet(
    val loading: Boolean = false,
    val whatsAppSupport: Support? = null,
    val emailSupport: Support? = null,
    val error: ApiError? = null,
) {
    val hasSupportOptions: Boolean = whatsAppSupport != null || emailSupport != null

    val canShowErrorScreen: Boolean = error.canShowErrorScreen
}
