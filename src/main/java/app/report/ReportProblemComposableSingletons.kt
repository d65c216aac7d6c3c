/*
 * Holds a ReportProblemContent with an empty image path and do-nothing callbacks as a reusable
 * composable lambda.
 */
package app.report

import androidx.compose.runtime.Composable

internal object ReportProblemComposableSingletons {
  val emptyReportProblemContent: @Composable () -> Unit = {
    ReportProblemContent(
      reportImageFilePath = "",
      onCloseSheet = {},
      onClickSubmit = {}
    )
  }
}
