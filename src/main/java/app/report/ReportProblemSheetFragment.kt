/*
 * Captures the window under the sheet as a PNG, stores it through the preferences repository, and
 * shows a Compose form that sends the user's comment together with the stored file path. The
 * capture runs in onCreate, before this sheet has a view of its own, so the image shows the screen
 * beneath it. The path is Compose state, so the form recomposes once saving succeeds. Until then,
 * or when saving fails, the path is null.
 */
package app.report

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.EmptyStateSheet
import app.repository2.PreferencesRepository
import app.util2.setComposeContent
import kotlinx.coroutines.launch
import network.Result2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream

/**
 * Host of the report-problem sheet: the screen under it is saved as the report's screenshot, and
 * the comment is sent with it.
 */
class ReportProblemSheetFragment : EmptyStateSheet() {

    private val viewModel by viewModel<ReportProblemViewModel>()
    private val appRepository: PreferencesRepository by inject()
    private val reportImageFilePath = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreen()
        val bytes = ByteArrayOutputStream().also {
            // drawToBitmap needs the decor view to be laid out already; PNG is lossless and
            // ignores the quality value.
            requireActivity().window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        lifecycleScope.launch {
            (appRepository.saveErrorReportScreen(bytes) as? Result2.Success)?.let { reportImageFilePath.value = it.data }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = setComposeContent {
        ReportProblemContent(
            reportImageFilePath = reportImageFilePath.value,
            onClickSubmit = {
                viewModel.sendReport(it, reportImageFilePath.value)
                findNavController().popBackStack()
            },
            onCloseSheet = { findNavController().popBackStack() }
        )
    }
}
