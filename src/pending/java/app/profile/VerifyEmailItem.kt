package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list item for the verify-email section. The click callback is passed through unchanged.
 */
private class VerifyEmailItem(
    private val onClickVerify: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        VerifyEmailSection(onClickVerify)
    }
}
