/*
 * Draws a placeholder loading layout for the notification inbox. It is a scrollable column of ten
 * identical skeleton items, and each item is three rounded bars of shrinking width animated by
 * shimmerEffect. The screen composable owns the background, padding, scroll state and the
 * "shimmer" test tag that UI tests can match. Items only lay out bars and take nothing from their
 * parent.
 */
package app.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.views.shimmerEffect

@Composable
fun NotificationInboxLoadingScreen() {
    // Padding comes before verticalScroll, so the 12dp/8dp inset stays fixed around the scrolling
    // content rather than scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = MaterialTheme.colors.background)
            .padding(horizontal = 12.dp,
                vertical = 8.dp)
            .verticalScroll(rememberScrollState())
            .testTag("shimmer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item is 80dp tall (16 top padding + 16 + 8 + 16 + 8 + 16), so ten items take 800dp
        // and can exceed the screen, which the scroll allows.
        repeat(10) {
            NotificationInboxShimmerItem()
        }
    }

}
@Preview
@Composable
fun NotificationInboxLoadingScreenPreview() {
    NotificationInboxLoadingScreen()
}

@Composable
fun NotificationInboxShimmerItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This bar clips before setting height while the others set height first; the clip still
        // applies to the final 16dp size, so all bars look alike.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(.5f)
                .clip(RoundedCornerShape(8.dp))
                .height(16.dp)
                .shimmerEffect()
        )
        // A Spacer with only top padding leaves an 8dp gap between bars.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.padding(top = 8.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth(.7f)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerEffect()
        )
    }
}
