/*
 * Draws the support list's loading placeholder: six full-width 56 dp shimmering bars, 12 dp apart,
 * inside 16 dp of padding.
 */
package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.views.shimmerEffect

@Composable
fun SupportListLoadingScreen() {
    // The shimmer test tag lets UI tests find the placeholder while loading is shown.
    Column(Modifier.fillMaxSize().padding(16.dp).testTag("shimmer")) {
        repeat(6) {
            Box(Modifier.fillMaxWidth().height(56.dp).shimmerEffect())
            Spacer(Modifier.height(12.dp))
        }
    }
}
