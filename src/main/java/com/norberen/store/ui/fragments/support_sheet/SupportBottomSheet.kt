/*
 * Shows a bottom sheet whose Compose content, SupportSheet, is fed by a Koin-provided
 * SupportViewModel and reports taps back here. A tapped support entry opens the matching email or
 * WhatsApp app and then closes the sheet; the close action also pops the back stack.
 */
package com.norberen.store.ui.fragments.support_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.base.EmptyStateSheet
import app.model2.Support
import app.listeners.UiHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.SupportSheet
import support.SupportViewModel
import app.util2.setComposeContent

class SupportBottomSheet :EmptyStateSheet()
{

    /**
     * Resolved on first use, which happens only inside click callbacks, after the fragment is
     * attached to its navigation host.
     */
    internal val navController by lazy {
        findNavController()
    }

    private  val viewModel: SupportViewModel by viewModel()

    private fun onSupportClick(item:Support)
    {
        // Only "email" and "whatsapp" are handled. Any other type opens nothing and leaves the
        // sheet open. For both handled types, item.value is the target and the two trailing
        // arguments are empty strings.
        when(item.type)
        {
            "email" ->
            {
                UiHelper.openEmailApp(
                    requireContext(),
                    item.value,
                    "",
                    ""
                )
                navController.popBackStack()
            }
            "whatsapp" ->
            {
                UiHelper.openWhatsApp(
                    requireContext(),
                    item.value,
                    "",
                    ""
                )
                navController.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = setComposeContent {
        // The function reference passes every tapped item to onSupportClick.
        SupportSheet(
            viewModel = viewModel,
            onClickSupport = ::onSupportClick,
            onClickClose = {
                navController.popBackStack()
            }
        )
    }

}
