/*
 * Builds the report-a-problem sheet: a header with a close icon, an illustration, explanatory
 * text, a row for reporting without shaking and a shake-to-report switch.
 * ReportProblemSettingSheet reads the enabled flag from ShakeToReportViewModel's state and passes
 * it, along with callbacks, into ReportProblemSettingContent, which holds no state and only
 * renders and forwards events. Flipping the switch writes the new value to both view models. A
 * LaunchedEffect asks for the stored status when the sheet enters composition, so the switch shows
 * whatever uiState holds until that request updates it.
 */
package app.reportproblem.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.theme.darkGrey
import app.ui.theme.lightGrey
import app.ui.theme.mediumGrey
import app.ui.views.AppSwitch
import app.util2.noRippleClickable
import com.norberen.store.R
import com.norberen.store.ui.base.ReportProblemSharedViewModel

/**
 * Renders the content with shake-to-report off and no-op callbacks, so it needs no view model.
 */
@Composable
@Preview
private fun ReportProblemDisabledSettingSheetPreview() {
  PandaAppTheme {
    ReportProblemSettingContent(false, {}, {},  {})
  }
}

/**
 * Same as the previous preview but with the switch on, so both switch states can be compared.
 */
@Composable
@Preview
private fun ReportProblemEnabledSettingSheetPreview() {
  PandaAppTheme {
    ReportProblemSettingContent(true, {}, {},  {})
  }
}

@Composable
fun ReportProblemSettingSheet(
  viewModel: ShakeToReportViewModel,
  reportProblemSharedViewModel: ReportProblemSharedViewModel,
  onReportWithoutShake: () -> Unit,
  onCloseSheet: () -> Unit,
) {
  // Collection runs only while the lifecycle is at least started, and reading value here makes the
  // sheet recompose whenever enabled changes.
  val enabled = viewModel.uiState.collectAsStateWithLifecycle().value.enabled
  ReportProblemSettingContent(
    enabled = enabled,
    onClickToggle = { checked ->
      viewModel.setShakeToReport(checked)
      reportProblemSharedViewModel.setShakeToReportListenStatus(checked)
    },
    onReportWithoutShake = onReportWithoutShake,
    onCloseSheet = onCloseSheet,
  )
  // The Unit key runs this once each time the sheet enters composition, not on each recomposition,
  // so reopening the sheet fetches the status again.
  LaunchedEffect(Unit) {
    viewModel.getShakeToReportStatus()
  }
}

@Composable
fun ReportProblemSettingContent(
  enabled: Boolean,
  onClickToggle: (Boolean) -> Unit,
  onReportWithoutShake: () -> Unit,
  onCloseSheet: () -> Unit,
) {
  // Despite its name, this modifier adds no padding; it only fills the width and wraps the height.
  val padding =
    Modifier
      .fillMaxWidth().wrapContentHeight()

  // Only the top corners are rounded, so the bottom edge of the sheet stays square.
  Surface(padding.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)), color = MaterialTheme.colors.surface) {
    Column(Modifier.padding(bottom = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      val padding2 =
        Modifier
          .fillMaxWidth()
          .padding(top = 16.dp)

      // Both children set their own align, so TopStart never takes effect; the title centres
      // across the full width while the close icon overlays it at the end.
      Box(padding2.testTag("header"), contentAlignment = Alignment.TopStart) {
        Text(
          text = stringResource(R.string.report_problem),
          modifier = Modifier.align(Alignment.Center),
          color = MaterialTheme.colors.black,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.h6,
        )
        // Tapping the icon only calls onCloseSheet, and the test tag lets UI tests find it.
        Icon(
          painter = painterResource(R.drawable.close),
          contentDescription = stringResource(R.string.cd_close),
          modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = 16.dp)
            .noRippleClickable { onCloseSheet() }
            .testTag("closeSheetIcon"),
          tint = MaterialTheme.colors.darkGrey,
        )
      }

      // The illustration swallows clicks without doing anything
      Image(
        painter = painterResource(R.drawable.ic_phone_shake),
        contentDescription = null,
        modifier = Modifier
          .padding(top = 32.dp)
          .size(140.dp)
          .noRippleClickable {},
      )

      // The subtitle and the body below use identical modifiers: 24dp on each side and 16dp on
      // top.
      val padding3 =
        Modifier
          .fillMaxWidth()
          .padding(start = 24.dp, top = 16.dp, end = 24.dp)
      Text(
        text = stringResource(R.string.report_problem_subtitle),
        modifier = padding3,
        color = MaterialTheme.colors.black,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2,
      )

      val padding4 =
        Modifier
          .fillMaxWidth()
          .padding(start = 24.dp, top = 16.dp, end = 24.dp)
      Text(
        text = stringResource(R.string.report_problem_body),
        modifier = padding4,
        color = MaterialTheme.colors.mediumGrey,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption,
      )

      Divider(Modifier.fillMaxWidth().padding(top = 16.dp), color = MaterialTheme.colors.lightGrey, thickness = 0.5.dp)

      // The whole full-width row is the click target, not just the text, and a tap only calls
      // onReportWithoutShake.
      Row(
        Modifier.fillMaxWidth().clickable { onReportWithoutShake() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
      ) {
        // Size comes before rotate, so the 24dp icon box is turned 180 degrees and the icon
        // appears upside down.
        val padding5 = Modifier
          .padding(start = 16.dp)
          .size(24.dp)
          .rotate(180.0f)
        Icon(
          painter = painterResource(R.drawable.ic_baseline_error_outline_24),
          contentDescription = null,
          modifier = padding5,
          tint = MaterialTheme.colors.darkGrey,
        )
        // With weight(1f), the text takes all the width left after the 16dp start padding and the
        // 24dp icon.
        Text(
          text = stringResource(R.string.report_problem_without_shaking),
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
          color = MaterialTheme.colors.black,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.subtitle2,
        )
      }

      Divider(Modifier.fillMaxWidth(), color = MaterialTheme.colors.lightGrey, thickness = 0.5.dp)

      // This row has no bottom padding; the Column's 8dp bottom padding is the only space below
      // the switch.
      Row(
        Modifier.fillMaxWidth().padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
      ) {
        // With weight(1f), long text wraps inside the remaining width instead of pushing the
        // switch off screen.
        Text(
          text = stringResource(R.string.shake_phone_to_report_problem),
          modifier = Modifier
            .weight(1f)
            .padding(start = 16.dp, end = 16.dp),
          color = MaterialTheme.colors.black,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.subtitle2,
        )
        val endAligned =
          Modifier
            .align(Alignment.CenterVertically)
            .padding(end = 16.dp)
            .testTag("reportProblemToggleSetting")
        // The switch receives the modifier, the current enabled value and onClickToggle, passed by
        // position in that order.
        AppSwitch(endAligned, enabled, onClickToggle)
      }
    }
  }
}
