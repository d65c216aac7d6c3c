/*
 * Shows the finished order as a screen. It renders the order id as a Code 128 barcode and fills
 * the order and total summary views from the navigation arguments. A "continue shopping" button
 * restarts the app at AddressesActivity in a fresh task, and a showcase hint for the barcode is
 * offered once. onCreateView inflates the binding before initViews runs, and the binding is valid
 * only until onDestroyView clears it.
 */
package com.norberen.store.ui.fragments.fendeMex.finish

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.databinding.FendeMexFinishBinding
import app.error.ErrorHandler
import app.listeners.ShowCaseBuilder
import app.nav.args.FendeMexFinishFragmentArgs
import app.util2.setGone
import app.util2.setVisible
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.norberen.store.R
import com.norberen.store.ui.activities.address.AddressesActivity
import app.logging.ErrorLogger
import showcase.ShowCaseBehavior

class FendeMexFinishFragment : BaseStateFragment() {
    private var _binding: FendeMexFinishBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used between inflation in
     * onCreateView and onDestroyView.
     */
    private val binding: FendeMexFinishBinding get() = _binding!!
    private val arg by navArgs<FendeMexFinishFragmentArgs>()

    /**
     * Encodes the content into a 150 by 200 pixel Code 128 bitmap and only makes the image visible
     * on success; a WriterException leaves the image in its layout state and is logged to both
     * ErrorHandler and ErrorLogger.
     */
    private fun generateBarcode(content: String) {
        try {
            val barcodeEncoder = BarcodeEncoder()

            val bitmap = barcodeEncoder.encodeBitmap(
                content,
                BarcodeFormat.CODE_128,
                150,
                200
            )
            binding.ivBarcode.setImageBitmap(bitmap)
            binding.ivBarcode.setVisible()
        } catch (e: WriterException) {
            ErrorHandler.printLog(e.message)
            ErrorLogger.log(e)
        }
    }

    private fun initViews() {
        // An empty orderId skips both the barcode and the number text, so those views keep their
        // layout defaults.
        if (arg.orderId.isNotEmpty()) {
            generateBarcode(arg.orderId)
            binding.tvBarcodeNumber.apply {
                if (arg.orderId.isNotEmpty()) {
                    text = arg.orderId
                    setVisible()
                } else setGone()
            }
        }
        // The summaries are filled whether or not an order id was passed.
        binding.vOrderSummary.setValue(arg.orderHashId)
        binding.vTotalSummary.setValue(arg.formattedTotalAmount)
        // Listeners, showcase and analytics run here because initViews is called only once the
        // binding exists.
        setListeners()
        showCase()
        analytics.trackScreen("finish_scan_and_go")
    }

    private fun setListeners() {
        binding.btnContinueShopping.setOnClickListener {
            val intent = Intent(requireContext(), AddressesActivity::class.java)
            // CLEAR_TASK together with NEW_TASK starts AddressesActivity in a fresh task, and
            // finishing the current activity keeps Back from returning to this finish screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            requireContext().startActivity(intent)
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before initViews, whose binding reads would otherwise hit the null _binding.
        _binding = FendeMexFinishBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding access throws.
        _binding = null
    }

    private fun showCase() {
        // The same id string goes to isShowCaseShown and setId, so the two must stay equal.
        isShowCaseShown("scan_and_go_succeeded") {
            // requireActivity throws when the fragment is detached, so the hint is built only
            // while isAdded is true.
            if (isAdded) {
                ShowCaseBuilder(requireActivity()).apply {
                    setId("scan_and_go_succeeded")
                    addView(
                        binding.ivBarcode,
                        getString(R.string.show_case_scan_and_go_succeeded),
                        'b',
                        ShowCaseBehavior()
                    )
                    build()
                }
            }
        }
    }
}
