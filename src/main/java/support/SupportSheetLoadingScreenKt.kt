/*
 * Draws a loading placeholder for the support sheet: a full-width column on the theme background
 * that stacks three shimmering, pill-shaped bars, plus a preview of it.
 */
package support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.views.shimmerEffect

@Composable
fun SupportSheetLoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            repeat(3) {
                // Padding comes before height, so each bar is 56dp tall inside 72dp of vertical
                // space, and the column is 3 × 72 + 32 = 248dp tall; the 100dp corner radius is
                // more than half of 56dp, which gives fully rounded ends; clipping before
                // shimmerEffect keeps the shimmer inside that shape.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .height(56.dp)
                        .clip(shape = RoundedCornerShape(100.dp))
                        .shimmerEffect()
                )
            }
        }
    )
}

@Preview
@Composable
private fun SupportSheetLoadingScreenPreview() {
    SupportSheetLoadingScreen()
}
