/*
 * Shows a full-screen-height bottom sheet whose content is the Compose screen
 * OrderCancelReasonScreen, driven by a view model keyed on the order's hashed id from the
 * navigation arguments. Closing simply pops the sheet. When the screen reports a cancelled order,
 * the sheet marks the previous back stack entry, pushes the value into a view model shared across
 * the navigation graph, shows a toast, and then pops itself.
 */
package com.norberen.store.ui.fragments.order.cancel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.base.getCurrentNavGraphBackStackEntry
import app.cancelorder.CancelOrderViewModel
import app.cancelorder.OrderCancelReasonScreen
import app.cancelorder.OrderCancelReasonSheetArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norberen.store.R
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.setComposeContent
import app.util2.showToast

class OrderCancelReasonSheet : EmptyStateSheet() {

    private val navController by lazy { findNavController() }
    private val arg: OrderCancelReasonSheetArgs by navArgs()

    /**
     * The Koin parameter reads the navigation arguments, so this view model can only be created
     * once the fragment's arguments are available.
     */
    private val viewModel: CancelOrderViewModel by viewModel { parametersOf(arg.orderHashedId) }

    // Scoped to the current navigation graph so it is shared with the order detail screen.
    private val sharedOrderDetailViewModel: OrderDetailViewModel2 by viewModel(
        ownerProducer = { navController.getCurrentNavGraphBackStackEntry() }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Show the sheet fully expanded.
            setOnShowListener {
                // The design_bottom_sheet container is the Material bottom sheet's frame; the !!
                // assumes the dialog supplies it.
                val behavior = BottomSheetBehavior.from(findViewById<View>(R.id.design_bottom_sheet)!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = setComposeContent {
        OrderCancelReasonScreen(
            viewModel = viewModel,
            onCloseSheet = { navController.popBackStack() },
            orderCancelled = {
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "isOrderCancelled",
                    true
                )
                sharedOrderDetailViewModel.setOrder(it)
                showToast(R.string.order_cancelled_successfully)
                navController.popBackStack()
            }
        )
    }

}
