/*
 * A screen that embeds the scanner in barcode mode and switches between an open scanner and a
 * button that reopens it. The open or closed state lives in ScannerViewModel, and this fragment
 * observes it to set the view visibility and scanner enablement. Each change is also written to
 * the current back stack entry's saved state handle, so the state is restored when the user comes
 * back here. The checkout button is enabled by events from the shared FendeMexViewModel, and it
 * navigates to the scanner in QR code mode.
 */
package com.norberen.store.ui.fragments.fendeMex.scannerAndTrolleyContainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.ScannerAndTrolleyContainerFragmentBinding
import app.order.ScannerViewModel
import app.profile2.FendeMexViewModel
import app.util2.getOrFallback
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.R
import com.norberen.store.ui.fragments.fendeMex.scanner.FendeMexScannerFragment
import com.norberen.store.ui.fragments.fendeMex.scanner.ScannerState
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ScannerAndTrolleyContainerFragment : BaseStateFragment() {

    private var _binding: ScannerAndTrolleyContainerFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val navigation by lazy { findNavController() }

    private val barcodeScannerViewModel: ScannerViewModel by activityViewModel()

    private val fendeMexSharedViewModel: FendeMexViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding =
            ScannerAndTrolleyContainerFragmentBinding.inflate(inflater, container, false)

        // Uses replace, so recreating the view swaps in a fresh child scanner instead of stacking
        // a second one.
        inflateScannerFragment()
        setListeners()

        analytics.trackScreen("scan_and_trolley")

        // Restore whether the scanner was open when coming back to this screen
        val isScannerOpen = navigation.currentBackStackEntry?.savedStateHandle
            .getOrFallback(SCANNER_STATUS, true)

        // With no saved value the fallback is true, so the scanner starts open on a first visit.
        barcodeScannerViewModel.setScannerStatus(isScannerOpen)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barcodeScannerViewModel.syncCart()
        observeLiveData()
    }

    private fun inflateScannerFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                binding.fScanner.id,
                FendeMexScannerFragment::class.java,
                Bundle().apply { putParcelable("state", ScannerState.Barcode) },
            )
            .commit()
    }

    private fun observeLiveData() {
        // Every visibility change goes through this observer, including the initial value set in
        // onCreateView.
        barcodeScannerViewModel.scannerStatusLiveData.observe(
            viewLifecycleOwner,
            this::setScannerStatus,
        )
        // Switches both the enabled state and the colour: primary when enabled, dark gray when
        // disabled.
        viewLifecycleOwner.observeEvent(fendeMexSharedViewModel.getEnableCheckoutLiveData()) {
            binding.btnCheckOut.setEnabled(it, R.color.colorPrimary, R.color.dark_gray)
        }
    }

    private fun setListeners() {
        binding.ivScan.setOnClickListener {
            barcodeScannerViewModel.setScannerStatus(true)
        }

        binding.ivClose.setOnClickListener {
            navigation.popBackStack()
        }

        // Opens the scanner screen again, this time passing QRCode instead of Barcode.
        binding.btnCheckOut.setOnClickListener {
            navigation.safeNavigate(
                ScannerAndTrolleyContainerDirections.actionFendeMexBarcodeScannerFragment(
                    ScannerState.QRCode,
                ),
            )
        }
    }

    /**
     * For example, isOpen = false hides fScanner and ivClose, shows ivScan and disables scanning;
     * isOpen = true does the reverse.
     */
    private fun setScannerStatus(isOpen: Boolean) {
        when {
            isOpen -> {
                binding.run {
                    fScanner.setVisible()
                    ivScan.setGone()
                    ivClose.setVisible()
                }
                barcodeScannerViewModel.setScannerEnabled(true)
            }

            !isOpen -> {
                binding.run {
                    fScanner.setGone()
                    ivScan.setVisible()
                    ivClose.setGone()
                }
                barcodeScannerViewModel.setScannerEnabled(false)
            }
        }
        // This writes the value that onCreateView reads back under the same key.
        navigation.currentBackStackEntry?.run {
            savedStateHandle[SCANNER_STATUS] = isOpen
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so that the binding does not outlive the destroyed view.
        _binding = null
    }

    companion object {
        /**
         * The key shared by the saved-state write in setScannerStatus and the read in
         * onCreateView.
         */
        const val SCANNER_STATUS = "scanner_status"
    }
}
