/*
 * Shows the shopping trolley as a list of cart items, switches to an empty-state view when there
 * are none, and gates checkout on the cart's price items. Each cart from the shared CartLiveData
 * rebinds the layout, refreshes the adapter and re-evaluates the checkout button. Item edits from
 * the adapter go back to CartViewModel, and so do barcodes from the activity-scoped
 * ScannerViewModel. CartViewModel's UI state events then drive a not-found dialog, other error
 * handling or a loader. onCreateView must create the binding before the listeners, adapter and
 * observers are set up, because each of those steps reads binding.
 */
package com.norberen.store.ui.fragments.fendeMex.trolley

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import cart.CartActionHandler
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.fragments.fendeMex.scanner.ScannerState
import com.norberen.store.ui.fragments.fendeMex.scannerAndTrolleyContainer.ScannerAndTrolleyContainerDirections
import app.databinding.FendeMexTrolleyFragmentBinding
import app.error.ErrorHandler
import error.NetworkConstants.ApiErrorCodes
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible
import app.listeners.CartLiveData
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.model2.Cart
import app.model2.VarietyOption
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile2.FendeMexViewModel
import app.order.ScannerViewModel
import showcase.ShowCaseBehavior
import app.address.CartViewModel
import app.address.TrolleyItemAdapter

class FendeMexTrolleyFragment : BaseStateFragment() {

    /**
     * This view model is scoped to this fragment, while the two below are activity-scoped, so
     * their instances outlive this fragment's view and belong to the hosting activity.
     */
    private val trolleyViewModel: CartViewModel by viewModel()
    private val fendeMexSharedViewModel: FendeMexViewModel by activityViewModel()
    private val barcodeScannerViewModel: ScannerViewModel by activityViewModel()

    private var _binding: FendeMexTrolleyFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var productsAdapter: TrolleyItemAdapter
    private val navigation: NavController by lazy { findNavController() }

    /**
     * Checkout counts as possible only when the cart has at least one price item. An empty
     * priceItems list disables the button with the dark gray color and passes false to the shared
     * view model.
     */
    private fun enableCheckoutButton(cart: Cart) {
        val priceItem = cart.priceItems.getOrNull(0)
        binding.btnCheckout.setEnabled(priceItem != null, R.color.colorPrimary, R.color.dark_gray)
        fendeMexSharedViewModel.enableCheckout(priceItem != null)
    }

    /**
     * Cart edits go to the view model by product id and variety id, with the quantity and action
     * string unchanged. Deletes go by adapter position.
     */
    private val trolleyActionListener = object : CartActionHandler<CartItem> {
        override fun onCartAction(
            value: CartItem,
            quantity: Float,
            unitPrice: Float,
            action: String,
            varieties: List<VarietyOption>?,
        ) {
            trolleyViewModel.addProductToCart(value.id, value.varietyId, quantity, action)
        }

        override fun onClickDelete(position: Int) {
            trolleyViewModel.deleteCartItem(position)
        }
    }

    /**
     * Only an error for api id 70 that carries the 404 code disables the scanner and shows the
     * not-found dialog. Every other error goes to ErrorHandler. Loading changes are shown only for
     * api id 64, and all other states are ignored.
     */
    private fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ErrorState<*> -> {
                if (state.errorData.apiId == 70) {
                    if (state.errorData.errorCode == ApiErrorCodes.CODE_NOT_FOUND_404) {
                        barcodeScannerViewModel.setScannerEnabled(false)
                        showErrorDialog()
                    } else {
                        ErrorHandler.handleError(context, state.errorData)
                    }
                } else {
                    ErrorHandler.handleError(context, state.errorData)
                }
            }
            is UIState.ProgressState<*> -> {
                if (state.apiId == 64) {
                    if (state.isLoading) {
                        showLoader(R.string.please_wait)
                    } else {
                        hideLoader()
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun initProductsAdapter() {
        productsAdapter = TrolleyItemAdapter().apply {
            trollyActionListener = trolleyActionListener
        }
        binding.rvProducts.adapter = productsAdapter
    }

    private fun handleCartProgress(cartProgressStatus: Pair<Int, Boolean>) {
        // Finds the row whose item id equals the pair's first value and sends the Boolean as a
        // change payload, so only that row is refreshed. An id that is not in the list gives -1
        // and is ignored.
        val index = productsAdapter.items.indexOfFirst { it.id == cartProgressStatus.first }
        if (index != -1) {
            productsAdapter.notifyItemChanged(index, cartProgressStatus.second)
        }
    }


    private fun observeLiveData() {
        with(viewLifecycleOwner) {
            observeEvent(trolleyViewModel.uiState, ::handleUIState)
            observeEvent(barcodeScannerViewModel.barcodeLiveData, ::onScanBarCode)
            observeEvent(trolleyViewModel.cartProgressStatus, ::handleCartProgress)
        }
        CartLiveData.get().observe(viewLifecycleOwner) { cart ->
            binding.setVariable(BR.cart, cart)
            // Flushes the binding at once, so the views show this cart before the list and
            // checkout button are updated.
            binding.executePendingBindings()
            onCartList(cart.cartItems)
            enableCheckoutButton(cart)
        }
    }

    private fun onCartList(cartItems: List<CartItem>) {
        // Passes the view lifecycle's coroutine scope, so any work the adapter launches there is
        // tied to the view rather than to the fragment.
        productsAdapter.notifyItems(viewLifecycleOwner.lifecycle.coroutineScope, cartItems)
        binding.run {
            if (cartItems.isEmpty()) {
                emptyTrolleyView.setVisible()
                gTrolley.setGone()
            } else {
                emptyTrolleyView.setGone()
                gTrolley.setVisible()
                // The checkout showcase is offered only when the trolley has items.
                showCase()
            }
        }
    }

    private fun setListeners() {
        // Checkout navigates back to the scanner in QRCode mode through safeNavigate.
        binding.btnCheckout.setOnClickListener {
            val action =
                ScannerAndTrolleyContainerDirections.actionFendeMexBarcodeScannerFragment(
                    ScannerState.QRCode
                )
            navigation.safeNavigate(action)
        }
    }

    private fun showErrorDialog() {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_icon_alert_wrong,
            R.color.panda_click_red,
            getString(R.string.item_not_found),
            getString(R.string.product_not_found),
            neutralButton = getString(R.string.ok),
            cancelable = false,
            callback = object : EmptyDialogButtonListener() {
                // The dialog is not cancelable, so this button is its only exit. Scanning resumes
                // here only if the scanner view model's keepScanning flag is still set.
                override fun onNeutral(view: View) {
                    if (barcodeScannerViewModel.keepScanning) {
                        barcodeScannerViewModel.setScannerEnabled(true)
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FendeMexTrolleyFragmentBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setListeners()
        initProductsAdapter()
        observeLiveData()
        analytics.trackScreen("trolley")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance remains.
        _binding = null
    }

    private fun onScanBarCode(barcode: String) {
        trolleyViewModel.getProductByBarcode(barcode)
    }

    private fun showCase() {
        // The showcase is keyed by the same id given to the builder below. The isFinishing check
        // skips building the overlay on an activity that is closing.
        isShowCaseShown("scan_and_go_checkout") {
            val activity = requireActivity()
            if (!activity.isFinishing) {
                ShowCaseBuilder(activity).apply {
                    setId("scan_and_go_checkout")
                    addView(
                        binding.btnCheckout,
                        getString(R.string.show_case_scan_and_go_checkout),
                        't',
                        ShowCaseBehavior()
                    )
                    build()
                }
            }
        }
    }
}
