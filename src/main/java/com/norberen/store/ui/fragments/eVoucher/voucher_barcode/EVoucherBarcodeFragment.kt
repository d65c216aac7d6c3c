/*
 * Shows a voucher's code, with a generated barcode and a fetched image or with the voucher's own
 * product image, and lets the user copy the code or share a picture of the card. onViewCreated
 * picks the image source and binds the ready listener and observers. The view model turns a bitmap
 * of the drawn card into a share URI, which observeLiveData passes to the share helper. When the
 * navigation argument asks for it, the card is shared on its own once its image has loaded and the
 * view next draws.
 */
package com.norberen.store.ui.fragments.eVoucher.voucher_barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.navigation.fragment.navArgs
import app.barcode.viewmodel.BarcodeViewModel
import app.barcode.viewmodel.EVoucherBarcodeFragmentArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import com.norberen.store.BR
import com.norberen.store.R
import app.databinding.EvoucherBarcodeBinding
import app.listeners.ResourceReadyListener
import app.listeners.UiHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class EVoucherBarcodeFragment : BaseStateFragment() {
    private val viewModel: BarcodeViewModel by viewModel()
    private lateinit var binding: EvoucherBarcodeBinding
    private val arg: EVoucherBarcodeFragmentArgs by navArgs()
    /**
     * Bound into the layout and called when the image has loaded, so an automatic share captures
     * the card with its image.
     */
    private val onImageResourceReadyListener = object : ResourceReadyListener {
        override fun onResourceReady() {
            if (arg.showShareSheet) {
                // Share the card once it has been drawn with the loaded image
                OneShotPreDrawListener.add(binding.cvParent) {
                    // The pre-draw callback may run after the fragment has left its host, so that
                    // case is skipped.
                    if (isAdded) {
                        // drawToBitmap throws on a view that has not been laid out, so the share
                        // is skipped instead.
                        if (ViewCompat.isLaidOut(binding.cvParent)) {
                            viewModel.getShareFilePath(
                                arg.voucherPin.pin, binding.cvParent.drawToBitmap()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(viewModel.shareFileUri) { uri ->
            UiHelper.shareMedia(requireContext(), uri)
        }
        viewModel.sallatiImage.observe(viewLifecycleOwner) {
            binding.setVariable(BR.productImageUrl, it)
            // Applies the new URL at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EvoucherBarcodeBinding.inflate(inflater, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.voucherPin, arg.voucherPin)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Barcode vouchers get a generated barcode and a fetched image, and other vouchers show
        // their own product image.
        if (arg.voucherPin.isBarcode) {
            viewModel.generateBarCodeBitmap(arg.voucherPin.pin)
            viewModel.getSallatiImageUrl()
        } else {
            binding.setVariable(BR.productImageUrl, arg.voucherPin.productImage)
        }

        // Bound after the image source is set, so the listener is in place before loading
        // finishes.
        binding.setVariable(BR.onImageResourceReadyListener, onImageResourceReadyListener)
        binding.executePendingBindings()

        binding.btnCopy.setOnClickListener {
            UiHelper.copyText(
                requireContext(),
                arg.voucherPin.pin, getString(R.string.selected_code_copied, arg.voucherPin.pin)
            )
        }
        binding.btnShare.setOnClickListener {
            viewModel.getShareFilePath(
                arg.voucherPin.pin, binding.cvParent.drawToBitmap()
            )
        }
        observeLiveData()
    }

}
