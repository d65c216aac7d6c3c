/*
 * Shows a loading placeholder for the cancel-order reason sheet as a padded, full-width column of
 * six rounded shimmering bars, with a preview that renders it.
 */
package app.cancelorder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.views.shimmerEffect

@Composable
fun CancelOrderReasonSheetShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("shimmer")
    ) {
        repeat(6) {
            // Padding comes before the clip, so in each 48dp slot the clipped shimmer is 40dp
            // tall, with a 4dp gap above and below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(vertical = 4.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .shimmerEffect(),
            )
        }
    }
}

@Preview
@Composable
private fun CancelOrderReasonSheetShimmerPreview() {
    CancelOrderReasonSheetShimmer()
}
