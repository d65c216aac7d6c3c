/*
 * Shows the problem-report settings sheet as Compose content inside a fragment. Screen tracking
 * runs once when the fragment is created, then the view is a ComposeView with two view models and
 * two callbacks: one navigates to the report sheet and logs the click, and the other pops the back
 * stack.
 */
package com.norberen.store.ui.fragments.report_problem.setting_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.base.EmptyStateSheet
import app.reportproblem.setting.ReportProblemSettingSheet
import app.reportproblem.setting.ShakeToReportViewModel
import app.util2.safeNavigate
import app.util2.setComposeContent
import com.norberen.store.R
import com.norberen.store.ui.base.ReportProblemSharedViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportProblemSettingFragmentSheet : EmptyStateSheet() {
    
    /**
     * Scoped to this fragment through Koin, so it is created again with each new fragment
     * instance.
     */
    private val viewModel by viewModel<ShakeToReportViewModel>()
    /**
     * Scoped to the hosting activity, so other fragments in the same activity get this same
     * instance.
     */
    private val reportProblemSharedViewModel by activityViewModel<ReportProblemSharedViewModel>()
    /**
     * Lazy, so the controller is looked up on first use inside the callbacks, after the fragment
     * is attached.
     */
    private val navController: NavController by lazy { findNavController() }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in onCreate rather than onCreateView, so recreating only the view does not log the
        // screen again.
        viewModel.trackScreen()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return setComposeContent {
            ReportProblemSettingSheet(
                viewModel = viewModel,
                reportProblemSharedViewModel = reportProblemSharedViewModel,
                onReportWithoutShake = {
                    navController.safeNavigate(R.id.action_to_report_problem_sheet_fragment)
                    viewModel.trackClickToReportWithoutShake()
                },
                onCloseSheet = {
                    navController.popBackStack()
                }
            )
        }
    }
}
