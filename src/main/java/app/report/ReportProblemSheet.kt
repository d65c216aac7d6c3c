/*
 * Renders a report-problem sheet: a header with a centred title and a close icon, an optional
 * attached image, a two-line comment field and a submit button. The typed comment lives in
 * saveable state inside the composable, and a derived flag built from it enables the button.
 * Submitting passes the current text to onClickSubmit, and closing calls onCloseSheet, so the
 * caller owns the sheet itself. One check on the image path decides both whether the image shows
 * and how far the field sits below it.
 */
package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.image.RemoteImage
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.views.AppEditField
import app.ui.views.ContainedButton
import app.util2.isNotNullOrEmpty
import app.util2.noRippleClickable
import com.norberen.store.R

/**
 * Content of the report-problem sheet.
 *
 * @param reportImageFilePath A file path of the image attached to a report issue. It can be `null` if
 * no image is added.
 */
@Composable
fun ReportProblemContent(
    reportImageFilePath: String?,
    onClickSubmit: (String) -> Unit,
    onCloseSheet: () -> Unit,
) {
    // The top corners are rounded by 16dp so the surface reads as a sheet, and wrapContentHeight
    // makes its height follow the content.
    Surface(
        color = MaterialTheme.colors.surface,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // rememberSaveable keeps the draft across configuration changes; a fresh entry into
            // the composition starts from an empty string.
            var comment by rememberSaveable { mutableStateOf("") }
            // derivedStateOf makes readers recompose only when emptiness flips, so typing "a" then
            // "ab" changes the flag once. A comment of only spaces still counts as non-empty.
            val isCommentNotEmpty by remember { derivedStateOf { comment.isNotEmpty() } }

            // Header
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .testTag("header"),
                contentAlignment = Alignment.TopStart
            ) {
                // The title is centred in the Box while the icon sits at CenterEnd of the same
                // row, so the title stays centred whatever the icon's width.
                Text(
                    text = stringResource(R.string.report_problem),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.black,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )

                // Tapping only calls onCloseSheet; dismissing the sheet is left to the caller.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.close),
                    contentDescription = stringResource(R.string.cd_close),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .noRippleClickable { onCloseSheet() }
                        .testTag("closeSheetIcon"),
                    tint = MaterialTheme.colors.black
                )
            }

            if (reportImageFilePath.isNotNullOrEmpty()) {
                // ReportImage takes a non-null String, so this call relies on the check above
                // narrowing the path's type.
                ReportImage(reportImageFilePath)
            }

            // Issue field and button
            AppEditField(
                value = comment,
                onValueChange = { comment = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = if (reportImageFilePath.isNotNullOrEmpty()) 16.dp else 32.dp,
                        end = 24.dp
                    )
                    .testTag("reportCommentField"),
                hint = stringResource(R.string.write_issue_here),
                singleLine = false,
                maxLines = 2,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
            )

            // The button sends the current comment but does not clear it, so the draft stays after
            // submitting.
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .testTag("buttonSubmit"),
                buttonHint = stringResource(R.string.submit),
                enabled = isCommentNotEmpty
            ) { onClickSubmit(comment) }
        }
    }
}

@Composable
private fun ReportImage(reportImageFilePath: String) {
    // The 32dp top padding sits outside the 120 by 180dp box, so the image takes 212dp of height.
    // FillBounds stretches the image to that box without keeping its aspect ratio.
    RemoteImage(
        reportImageFilePath,
        contentDescription = null,
        modifier = Modifier
            .padding(top = 32.dp)
            .size(width = 120.dp, height = 180.dp)
            .clip(MaterialTheme.shapes.medium)
            .testTag("reportImage"),
        contentScale = ContentScale.FillBounds
    )
}

@Preview
@Composable
private fun ReportProblemContentPreview() {
    PandaAppTheme {
        // With a null path no image is drawn, and the comment field keeps its 32dp top padding.
        ReportProblemContent(reportImageFilePath = null, onClickSubmit = {}, onCloseSheet = {})
    }
}
