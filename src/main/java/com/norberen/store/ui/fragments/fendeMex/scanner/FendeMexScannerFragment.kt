/*
 * Runs a camera scanner in one of two modes chosen by the navigation arguments. In Barcode mode
 * each scanned value is handed to the activity-shared ScannerViewModel, and its scannerEnabled
 * event pauses or resumes scanning. In QRCode mode the screen waits for one exact text and then
 * navigates to checkout. onCreateView builds the RemoteView into flScanKit, then sets up views,
 * listeners, the observer and a showcase hint. The fragment lifecycle callbacks are forwarded to
 * the RemoteView: onStart resumes scanning after a camera permission check, and onStop pauses it.
 * A permission result comes back through onRequestPermissionsResult and PermissionChecker to
 * onPermissionResult, which tries scanning again.
 */
package com.norberen.store.ui.fragments.fendeMex.scanner

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.FendeMexScannerFragmentBinding
import app.listeners.PermissionChecker
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.order.FendeMexScannerFragmentArgs
import app.order.FendeMexNavDirections
import app.order.ScannerViewModel
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.showToast
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.norberen.store.BR
import com.norberen.store.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import showcase.ShowCaseBehavior

class FendeMexScannerFragment : BaseStateFragment(), PermissionChecker.PermissionResultListener {

    private var _binding: FendeMexScannerFragmentBinding? = null
    private var remoteView: RemoteView? = null
    /**
     * Scoped to the activity, so scanned barcodes and scanner status are shared with other
     * fragments of the same activity.
     */
    private val viewModel by activityViewModel<ScannerViewModel>()
    private val args by navArgs<FendeMexScannerFragmentArgs>()
    /**
     * Lazy, so the controller is looked up on first use, after the fragment is attached.
     */
    private val navigation by lazy { findNavController() }
    val binding: FendeMexScannerFragmentBinding
        get() = _binding!!

    /**
     * Milliseconds between accepted scans: with a scan accepted at t=1000, a result at t=2000
     * (1000 apart) is dropped and one at t=2600 (1600 apart) is accepted.
     */
    private val debounceTime = 1500
    private var lastScanTime = 0L

    // expected content of the finish QR code
    private val correctQRCodeMessage = "scan and go finish 123"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FendeMexScannerFragmentBinding.inflate(inflater, container, false)

        binding.run {
            // Lets data-bound LiveData expressions follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            // data binding variable id of the view model
            setVariable(BR.scanGoScannerViewModel, viewModel)
        }

        // Has to run after inflation because it adds the RemoteView to flScanKit, and before
        // observeLiveData, whose observer drives the RemoteView.
        preparingCamera(savedInstanceState)
        initViews()
        setListeners()
        observeLiveData()
        showCaseScanner()
        return binding.root
    }

    /**
     * Returns true only when the permission is already held; otherwise it starts a request and
     * returns false, and scanning resumes later through onPermissionResult.
     */
    private fun checkCameraPermission(permission: Int, requestCode: Int): Boolean {
        if (PermissionChecker.checkPermission(permission)) {
            return true
        } else {
            PermissionChecker.requestPermission(this, permission, requestCode, this)
            return false
        }
    }

    private fun initViews() {
        if (args.state == ScannerState.Barcode) {
            binding.tvScannerHint.text = getString(R.string.scanner_hint_message)
            binding.sKeepScannerOpen.setVisible()
            binding.ivClose.setGone()
        } else if (args.state == ScannerState.QRCode) {
            binding.tvScannerHint.text = getString(R.string.finish_shop_scanner_hint)
            binding.sKeepScannerOpen.setGone()
            binding.ivClose.setVisible()
        }
    }

    private fun observeLiveData() {
        // Only Barcode mode listens to scannerEnabled; in QRCode mode scanning is driven by
        // onStart and onStop alone.
        if (args.state is ScannerState.Barcode) {
            observeEvent(
                viewLifecycleOwner,
                viewModel.scannerEnabled
            ) {
                // A null event value changes nothing.
                if (it == true) {
                    startScanning()
                } else if (it == false) {
                    stopScanning()
                }
            }
        }
    }

    /**
     * Centres a square of 300 dp on the screen: with density 2.0 on 1080x1920 the half side is
     * 600/2=300, giving left 240, right 840, top 660, bottom 1260.
     */
    private fun preparingCamera(savedInstanceState: Bundle?) {
        val scanRectWidth = 300
        val scale = resources.displayMetrics.density
        val widthPixel = resources.displayMetrics.widthPixels
        val heightPixel = resources.displayMetrics.heightPixels
        // Set the scanning area (optional).
        val rect = Rect()
        rect.left = widthPixel / 2 - (scanRectWidth * scale).toInt() / 2
        rect.right = widthPixel / 2 + (scanRectWidth * scale).toInt() / 2
        rect.top = heightPixel / 2 - (scanRectWidth * scale).toInt() / 2
        rect.bottom = heightPixel / 2 + (scanRectWidth * scale).toInt() / 2

        // Barcode mode passes its numeric format value as is, while QRCode mode limits recognition
        // to QR codes.
        val hmsScanTypes = when (args.state) {
            ScannerState.Barcode ->
                8191
            ScannerState.QRCode -> HmsScanBase.QRCODE_SCAN_TYPE
        }

        // Continuous scanning makes the callback fire again and again for the same code, which is
        // why results are debounced below.
        remoteView = RemoteView.Builder().setContext(activity)
            .setBoundingBox(rect)
            .setContinuouslyScan(true)
            .setFormat(hmsScanTypes).build()

        // Forwards the saved state to the RemoteView before it is attached; the later lifecycle
        // calls are forwarded in the matching fragment callbacks.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.flScanKit.addView(remoteView, params)

        // Only the first result is used, and only when it has a non-empty original value and the
        // debounce window has passed.
        remoteView?.setOnResultCallback { hmsScans ->
            //Check the result.
            if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(
                    hmsScans[0].originalValue
                ) && (System.currentTimeMillis() - lastScanTime) > debounceTime
            ) {
                // The timestamp moves only on an accepted scan, so rejected results do not extend
                // the window.
                lastScanTime = System.currentTimeMillis()
                UiHelper.vibrate(500L)
                binding.tvScannerHint.setGone()

                if (args.state == ScannerState.Barcode) {
                    hmsScans[0].showResult.let {
                        viewModel.setBarcode(it)
                        // After each barcode, the view model's own keepScanning value is handed
                        // back as the scanner status.
                        viewModel.setScannerStatus(viewModel.keepScanning)
                    }
                } else if (args.state == ScannerState.QRCode) {
                    // Exact string equality; any other QR code is ignored, although it has already
                    // used up the debounce window and hidden the hint.
                    if (hmsScans[0].showResult == correctQRCodeMessage) {
                        // Pauses continuous scanning before leaving, so the scanner stops
                        // producing results for this screen.
                        stopScanning()
                        val directions = FendeMexNavDirections.actionCheckoutFragment()
                        navigation.safeNavigate(directions)
                    }
                }
            }
        }
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener {
            navigation.popBackStack()
        }
    }

    private fun startScanning() {
        // Request code 125 must match the one checked in onPermissionResult for the denial toast.
        if (checkCameraPermission(
                5,
                125
            )
        ) {
            remoteView?.resumeContinuouslyScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, and the field is not cleared.
        remoteView?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onPermissionResult(
        requestCode: Int,
        isGranted: Boolean,
        permission: String
    ) {
        // Any grant retries startScanning whatever the request code, while the denial toast is
        // shown only for request 125.
        if (isGranted) {
            startScanning()
        } else if (!isGranted && (requestCode == 125)) {
            showToast(R.string.access_camera_permission)
        }
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Scanning is resumed, after the permission check, before the RemoteView itself is
        // started.
        startScanning()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Continuous scanning is paused before the RemoteView is stopped.
        stopScanning()
        remoteView?.onStop()
    }

    private fun showCaseScanner() {
        isShowCaseShown("scan_and_go_scanner") {
            val activity: Activity = requireActivity()
            // Skips the hint while the activity is finishing, since the showcase would be attached
            // to a closing activity.
            if (!activity.isFinishing) {
                ShowCaseBuilder(activity).apply {
                    setId("scan_and_go_scanner")
                    addView(
                        binding.vFocusBox,
                        getString(R.string.show_case_scan_and_go_scanner),
                        'b',
                        ShowCaseBehavior()
                    )
                    build()
                }
            }
        }
    }

    private fun stopScanning() {
        remoteView?.pauseContinuouslyScan()
    }

    /**
     * Hands the system permission result to PermissionChecker, with this fragment as the listener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // PermissionChecker reports the outcome back through onPermissionResult.
        PermissionChecker.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }
}
