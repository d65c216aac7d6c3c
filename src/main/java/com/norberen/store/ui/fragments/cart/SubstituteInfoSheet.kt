/*
 * The layout reads SubstituteViewModel through data binding, and the info request starts once the
 * view exists, so the card fills in when the answer arrives.
 */
package com.norberen.store.ui.fragments.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.EmptyStateSheet
import app.databinding.LayoutSubstituteReplaceSheetBinding
import app.substitute.SubstituteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Explains substitutions (an info card from the server); the close icon dismisses it.
 */
class SubstituteInfoSheet : EmptyStateSheet() {

    private lateinit var binding: LayoutSubstituteReplaceSheetBinding
    /**
     * Scoped to this sheet, so each new sheet instance gets a fresh view model.
     */
    private val substituteViewModel: SubstituteViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSubstituteReplaceSheetBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, the bound LiveData would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSubstituteInfoViewModel(substituteViewModel)
        binding.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view asks again.
        substituteViewModel.getSubstituteInfo()
    }
}
