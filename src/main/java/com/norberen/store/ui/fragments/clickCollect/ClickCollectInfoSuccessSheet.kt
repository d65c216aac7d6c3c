/*
 * Shows a bottom sheet with a success message taken from the navigation arguments. The layout is
 * inflated in onCreateView, where the close icon and the OK button are both set to dismiss the
 * sheet. The message is written into the text view in onViewCreated.
 */
package com.norberen.store.ui.fragments.clickCollect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.clickcollect.ClickCollectInfoSuccessSheetArgs
import app.databinding.ClickCollectInfoSuccessSheetBinding

class ClickCollectInfoSuccessSheet() : EmptyStateSheet() {

    private val arg by navArgs<ClickCollectInfoSuccessSheetArgs>()
    private lateinit var binding: ClickCollectInfoSuccessSheetBinding

    private fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClickCollectInfoSuccessSheetBinding.inflate(inflater, container, false)
        setListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned in onCreateView, which runs before this method, so it is
        // initialized here.
        binding.tvSuccessInfo.text = arg.successMessage
    }
}
