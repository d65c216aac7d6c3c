/*
 * Reads the cart from the cart screen's view model and shows only the out-of-stock items. Every
 * button answers by popping back; only continue first writes a flag into the previous entry's
 * saved state.
 */
package com.norberen.store.ui.fragments.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.EmptyStateSheet
import app.cart2.CartStateViewModel
import app.databinding.UnAvailableCartSheetBinding
import app.ui.adapters.PlainItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the cart items that can't be delivered. Continue goes on to checkout without them (the cart
 * resumes at its subtotal check through "navigateToCheckout"); cancel stays in the cart.
 */
class UnAvailableCartSheet : EmptyStateSheet() {

    private lateinit var binding: UnAvailableCartSheetBinding
    /**
     * Lazy, because the controller can only be found once the fragment is attached.
     */
    private val navController by lazy { findNavController() }

    // The cart screen puts its cart here before opening the sheet.
    private val cartStateViewModel: CartStateViewModel by viewModel(
        ownerProducer = { navController.previousBackStackEntry!! }
    )
    private val adapter = PlainItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UnAvailableCartSheetBinding.inflate(inflater, container, false)
        binding.rvUnAvailableCart.adapter = adapter
        binding.ivClose.setOnClickListener { navController.popBackStack() }
        // Close and cancel set no result, so the cart stays where it is.
        binding.btnCancel.setOnClickListener { navController.popBackStack() }
        binding.btnContinue.setOnClickListener {
            // The flag is written before popping, so the cart entry already holds it when it
            // resumes.
            navController.previousBackStackEntry?.savedStateHandle?.set("navigateToCheckout", true)
            navController.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a cart of three items, one of whose variety is out of stock, lists that one
        // item; each cart update refills the list.
        cartStateViewModel.cartLiveData.observe(viewLifecycleOwner) { cart ->
            adapter.items = cart.cartItems.filter { !it.product.variety.isInStock }.toMutableList()
        }
    }
}
