/*
 * Holds the support screen's data and two derived flags. hasContent is true when there is any FAQ
 * or any contact option, and canShowErrorScreen is taken from the error.
 */
package app.ui.support

import app.model2.FAQ
import app.model2.Support
import network.ApiError
import network.canShowErrorScreen

/**
 * The support screen: the FAQ list, the contact options and load/error status.
 */
data class SupportUiState(
    val faqs: List<FAQ> = emptyList(),
    val emailSupport: Support? = null,
    val whatsAppSupport: Support? = null,
    val tollSupport: Support? = null,
    val loading: Boolean = false,
    val error: ApiError? = null,
) {
    /**
     * Computed once per instance, so a copy() recomputes them.
     */
    val hasContent: Boolean = faqs.isNotEmpty() || emailSupport != null || whatsAppSupport != null || tollSupport != null

    /**
     * A null error is handed to the extension as it is, and the extension decides that case.
     */
    val canShowErrorScreen: Boolean = error.canShowErrorScreen
}
