/*
 * Activities extending this class get locale wrapping, shake-to-report, toolbar updates, the
 * loader and API error reporting from it. Scan and voice search follow one loop: the call checks
 * its permission, requests it if missing, and onPermissionResult repeats the same call once the
 * user grants it. A finished voice capture comes back through onActivityResult, and its text goes
 * to showSearch, which a subclass can override to handle the keyword itself.
 */
package com.norberen.store.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.analytics2.AnalyticsTracker
import app.error.ErrorHandler
import app.listeners.AppLocaleManager
import app.listeners.BranchService
import app.listeners.PermissionChecker
import app.base.observeEvent
import app.util2.safeNavigate
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity
import com.huawei.hms.mlplugin.asr.MLAsrCaptureConstants
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.ui.activities.address.AddressesActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shared members of the app's activities: toolbar state from the destination arguments, loader,
 * API error reporting, locale, barcode scan (request 2202) and voice search (2001 GMS, 2002 HMS).
 * Camera and microphone are asked for with the permission request codes 11 and 127; an activity
 * that scans or listens hands its permission results to [PermissionChecker] with itself as listener.
 */
abstract class BaseActivity : AppCompatActivity(), PermissionChecker.PermissionResultListener {

    val analytics: AnalyticsTracker by inject()

    val branchHelper: BranchService by inject()

    /**
     * Both view models are scoped to this activity and survive configuration changes until it
     * finishes.
     */
    val toolbarViewModel: ToolbarViewModel by viewModel()

    val reportProblemSharedViewModel: ReportProblemSharedViewModel by viewModel()

    private var progressDialog: ProgressDialog? = null

    /** Host of the activity's navigation graph; activities without one return null. */
    open fun getNavigationController(): NavController? = null

    open fun getRootView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With shake to report on, a shake opens the report-problem sheet over the current screen.
        reportProblemSharedViewModel.initShakeToReport()
        // When getNavigationController returns null the shake is ignored, because the safe call
        // skips navigation.
        observeEvent(this, reportProblemSharedViewModel.shakeEvent) {
            getNavigationController()?.safeNavigate(R.id.action_to_report_problem_sheet_fragment)
        }
    }

    /**
     * The base context is wrapped before super, so every resource this activity loads uses the
     * app's chosen locale; changeLocale relies on this once recreate runs.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLocaleManager.onAttach(newBase))
    }

    /**
     * Reports failed calls; subclasses call it first and then handle their own API ids.
     */
    open fun handleUIState(uiState: UIState<Unit>) {
        // ProgressState is ignored here; only an ErrorState is passed on to ErrorHandler.
        if (uiState is UiState.ErrorState) {
            ErrorHandler.handleError(this, uiState.errorData)
        }
    }

    /**
     * The toolbar follows the destination's arguments: "toolBarViewType" and "toolbarTitle" (a
     * string resource id or a string). With "overrideToolBarViewType" the screen sets the type itself.
     */
    fun setToolbar(bundle: Bundle?) {
        // A null bundle makes the comparison true, so the type falls back to 0; with the override
        // flag set, the current type is kept.
        if (bundle?.getBoolean("overrideToolBarViewType", false) != true) {
            toolbarViewModel.setToolbarType(bundle?.getInt("toolBarViewType", 0) ?: 0)
        }
        val title = bundle?.get("toolbarTitle")
        // Example: an Int resource id resolves through getString, a String passes through, and 0
        // or a missing key gives null, which the view model turns into an empty title.
        toolbarViewModel.setToolbarTitle(if (title is Int && title != 0) getString(title) else title as? String)
    }

    open fun showSearch(searchKeyword: String, autoSearch: Boolean) {
        // Opens the suggestion screen with the keyword; activities without a navigation controller
        // do nothing.
        getNavigationController()?.safeNavigate(
            R.id.action_to_search_suggestion_fragment, bundleOf("search_keyword" to searchKeyword)
        )
    }

    fun showLoader(messageId: Int) {
        // A second call while the dialog is showing keeps the first dialog and its message.
        if (progressDialog?.isShowing != true) {
            progressDialog = ProgressDialog(this).apply {
                setMessage(getString(messageId))
                setCancelable(false)
                show()
            }
        }
    }

    fun hideLoader() {
        // The dismissed dialog stays referenced, but isShowing is then false, so the next
        // showLoader builds a new one.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    fun navigateToAddress() {
        startActivity(Intent(this, AddressesActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK finishes every activity in the task, so back does
            // not return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    /** Switches between English and Arabic and reloads the screen. */
    fun changeLocale() {
        AppLocaleManager.switchLocale(this)
        recreate()
    }

    fun changeLocale(language: String) {
        AppLocaleManager.setLocale(this, language)
        recreate()
    }

    fun scanBarcode() {
        // When permission 3 is missing, the request goes out with code 11, and onPermissionResult
        // calls this method again after a grant.
        if (PermissionChecker.checkPermission(3)) {
            ScanUtil.startScan(
                this, 2202, HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
            )
        } else {
            PermissionChecker.requestPermission(this, 3, 11, this)
        }
    }

    fun startListeningAudio() {
        // With Google services the system recognizer is used and no permission is checked here;
        // otherwise the HMS capture screen needs permission 1, requested with code 127.
        if (PandaClickApplication.instance.isGMSAvailable) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            ).putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppLocaleManager.currentAppLocale)
            startActivityForResult(intent, 2001)
        } else if (PermissionChecker.checkPermission(1)) {
            val intent = Intent(this, MLAsrCaptureActivity::class.java)
                .putExtra(MLAsrCaptureConstants.LANGUAGE, AppLocaleManager.currentAppLocale)
                .putExtra(MLAsrCaptureConstants.FEATURE, MLAsrCaptureConstants.FEATURE_WORDFLUX)
            startActivityForResult(intent, 2002)
        } else {
            PermissionChecker.requestPermission(this, 1, 127, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: GMS results ["milk", "mild"] give "milk"; a cancelled capture, an HMS result
        // code other than ASR_SUCCESS, or any other request code gives null, and nothing is
        // searched.
        val text = when (requestCode) {
            2001 -> if (resultCode == RESULT_OK) {
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            } else null
            2002 -> if (resultCode == MLAsrCaptureConstants.ASR_SUCCESS) {
                data?.extras?.getString(MLAsrCaptureConstants.ASR_RESULT)
            } else null
            else -> null
        }
        if (!text.isNullOrEmpty()) showSearch(text, true)
    }

    override fun onPermissionResult(requestCode: Int, granted: Boolean, permission: String) {
        // A denied permission ends the loop silently; the user has to tap scan or voice again.
        if (granted) {
            when (requestCode) {
                11 -> scanBarcode()
                127 -> startListeningAudio()
            }
        }
    }
}
