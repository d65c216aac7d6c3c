/*
 * Shows a full-width empty-state panel with a centred drawable above a centred, semibold title on
 * the theme background. A preview renders it inside the app theme.
 */
package app.ui.empty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norberen.store.R
import app.ui.theme.PandaAppTheme
import app.ui.theme.black

@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes iconResId: Int
) {
    // The caller's modifier is chained after the background and width modifiers, so any padding it
    // adds falls inside the background. The test tag comes last so tests can find the whole panel
    // by "emptyStateScreen".
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
            .testTag("emptyStateScreen"),
        contentAlignment = Alignment.TopStart
    ) {
        // The 56 dp vertical padding sets the space above the image and below the title. Each
        // child centres itself horizontally, which overrides the column's Start alignment.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(vertical = 56.dp)
        ) {
            // A null content description makes accessibility services treat the icon as
            // decorative. The icon is drawn in a fixed 250 by 200 dp box.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 250.dp, height = 200.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The text spans the full width minus 16 dp on each side, and TextAlign.Center centres
            // each wrapped line.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.black,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    // The theme wrapper is needed so the MaterialTheme colours, including the black extension,
    // resolve in the preview.
    PandaAppTheme { EmptyScreen(title = "No events available", iconResId = R.drawable.ic_placeholder_events) }
}
