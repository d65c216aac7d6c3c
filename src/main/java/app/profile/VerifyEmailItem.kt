/*
 * Places the verify-email section in a lazy list and forwards the verify click callback.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.VerifyEmailItem(onClickVerify: () -> Unit) {
    VerifyEmailSection(onClickVerify)
}
