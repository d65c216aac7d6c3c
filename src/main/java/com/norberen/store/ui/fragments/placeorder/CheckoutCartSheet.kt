/*
 * Observes the shared cart for as long as the sheet's view lives and shows each new cart's items
 * in a vertical list; the close icon just pops the sheet.
 */
package com.norberen.store.ui.fragments.placeorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.EmptyStateSheet
import app.databinding.CartCheckoutSheetBinding
import app.listeners.CartLiveData
import app.ui.adapters.ViewTypeAdapter

/**
 * The items of the cart being checked out, as a list.
 */
class CheckoutCartSheet : EmptyStateSheet() {

    private lateinit var binding: CartCheckoutSheetBinding
    /**
     * Created with the sheet rather than the view, so the same adapter is reattached when the view
     * is recreated.
     */
    private val adapter = ViewTypeAdapter().apply { viewType = ViewTypeAdapter.VIEW_TYPE_VERTICAL }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartCheckoutSheetBinding.inflate(inflater, container, false)
        binding.rvCart.adapter = adapter
        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
        // Each cart update replaces the list with a copy of cartItems, and an empty cart gives an
        // empty list.
        CartLiveData.get().observe(viewLifecycleOwner) { adapter.items = it.cartItems.toMutableList() }
        return binding.root
    }
}
