package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list item that shows the credit section with the name and credit from the given state.
 */
private class CreditSectionItem(
    private val uiState: ProfileUiState, private val onClickCreditList: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        CreditSection(uiState.name, uiState.credit, onClickCreditList)
    }
}
