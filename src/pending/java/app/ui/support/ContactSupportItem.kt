/*
 * Renders the contact support section as a lazy list item, handing the email, WhatsApp and toll
 * entries from the held UI state, plus the click callback, to ContactSupport.
 */
package app.ui.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model2.Support

private class ContactSupportItem(
    private val uiState: SupportUiState,
    private val onClickSupport: (Support) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        ContactSupport(
            emailSupport = uiState.emailSupport,
            whatsAppSupport = uiState.whatsAppSupport,
            tollSupport = uiState.tollSupport,
            onClickSupport = onClickSupport,
        )
    }
}
