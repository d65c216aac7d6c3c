/*
 * Exposes the credit section as a lazy-list item, passing the state's name and credit along with
 * the click callback.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CreditSectionItem(uiState: ProfileUiState, onClickCreditList: () -> Unit) {
    CreditSection(uiState.name, uiState.credit, onClickCreditList)
}
