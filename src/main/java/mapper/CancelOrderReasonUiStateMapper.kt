/*
 * Turns order-cancellation reasons into row states. Each row keeps its id and gets one text chosen
 * by the locale string.
 */
package mapper

import app.model2.CancelOrderReason
import app.model2.CancelOrderReasonItemUiState

class CancelOrderReasonUiStateMapper {
    // The reason is shown in English for the "en" locale and in Arabic otherwise; none starts
    // selected.
    fun mapFrom(cancelOrderReasons: List<CancelOrderReason>, locale: String): List<CancelOrderReasonItemUiState> =
        cancelOrderReasons.map {
            // The locale match is exact, so "EN" or "en-US" gets the Arabic text.
            CancelOrderReasonItemUiState(id = it.id, reason = if (locale == "en") it.reasonEn else it.reasonAr)
        }
}
