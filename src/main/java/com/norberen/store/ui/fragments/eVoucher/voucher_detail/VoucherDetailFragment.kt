/*
 * Shows a single voucher passed in as a navigation argument, handing it and a BarcodeViewModel to
 * the data-bound layout for rendering. The view is built in onCreateView, and onViewCreated then
 * asks the view model to generate a barcode from the voucher's coupon code. The back icon pops the
 * navigation stack.
 */
package com.norberen.store.ui.fragments.eVoucher.voucher_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.barcode.BarcodeViewModel
import app.barcode.VoucherDetailFragmentArgs
import app.base.BaseStateFragment
import app.databinding.VoucherDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherDetailFragment : BaseStateFragment() {

    private val viewModel by viewModel<BarcodeViewModel>()
    private val arg: VoucherDetailFragmentArgs by navArgs()

    private val navController by lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh binding is inflated on every view creation and tied to the view lifecycle owner,
        // so bound LiveData stops updating once the view is destroyed.
        return VoucherDetailBinding.inflate(inflater, container, false).also { binding ->

            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.voucher = arg.voucher

            // Configure click listeners
            binding.ivBack.setOnClickListener { navController.popBackStack() }

        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so returning to this screen generates the barcode again.
        viewModel.generateBarCode(arg.voucher.couponCode)

    }

}
