/*
 * Shows a sheet that binds the terms-of-use text passed as a navigation argument into its layout.
 * Its close icon pops the back stack to dismiss the sheet.
 */
package com.norberen.store.ui.fragments.eVoucher.terms_of_use

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import com.norberen.store.BR
import app.databinding.TermsOfUseSheetBinding
import terms.TermsOfUseVoucherSheetArgs

class TermsOfUseVoucherSheet : EmptyStateSheet() {
    private val arg: TermsOfUseVoucherSheetArgs by navArgs()
    /**
     * Lazy, so the controller is looked up only on the first close tap, when the fragment is
     * attached.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TermsOfUseSheetBinding.inflate(inflater, container, false)
        binding.setVariable(BR.termsOfUse, arg.termsOfUse)
        binding.ivClose.setOnClickListener {
            navController.popBackStack()
        }
        return binding.root
    }
}
