/*
 * Shows a bottom sheet that lets the user pick one of their shopping lists and save a product
 * variety and quantity, both taken from the navigation arguments, into it. The view model loads
 * the lists, and the fragment observes three streams. Progress and error events drive the shimmer,
 * the error screen and the save button. The lists themselves fill the adapter. An added-product
 * event reports analytics and closes the sheet. Row clicks keep a single selected list and pass it
 * to the view model before the save runs.
 */
package com.norberen.store.ui.fragments.shoppingList.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norberen.store.R
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.fragments.shoppingList.form.ShoppingListFormState

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.AddProductToShoppingListFragmentBinding
import app.error.ErrorHandler
import app.listeners.PositionClickListener
import app.shoppinglist.AddProductToListViewModel
import app.shoppinglist.AddProductToShoppingListFragmentArgs
import app.shoppinglist.ShoppingListAdapter
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone

class AddProductToShoppingListFragment : EmptyStateSheet() {
    private val viewModel: AddProductToListViewModel by viewModel()
    private val arg: AddProductToShoppingListFragmentArgs by navArgs()

    private var _binding: AddProductToShoppingListFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!
    private lateinit var productShoppingListsAdapter: ShoppingListAdapter
    private val navigation: NavController by lazy { findNavController() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddProductToShoppingListFragmentBinding.inflate(inflater, container, false)
        // The load starts before the observers are attached, which is safe because LiveData hands
        // the latest value to observers that attach later.
        viewModel.getShoppingList()
        initViews()
        observeLiveData()
        return binding.root
    }

    private fun initViews() {
        with(binding) {
            tvTitle.text = getString(R.string.add_item_to)
            initShoppingListsRecycler()
            val stubEmptyState = binding.stubEmptyState
            bindEmptyStateStub(stubEmptyState)
            btnSave.setOnClickListener {
                // With no lists the button reads "back" (see handleListsState), so it just closes
                // the sheet instead of saving.
                if (viewModel.shoppingLists.value.isNullOrEmpty()) dismiss()
                else viewModel.save(arg.varietyId, arg.quantity)
            }
            btnCreateShoppingList.setOnClickListener {
                val action =
                    ProductFragmentDirections.actionAddProductToShoppingListFragmentToShoppingListFormFragment(
                        ShoppingListFormState.CreateWithProduct(arg.varietyId, arg.quantity)
                    )
                navigation.safeNavigate(action)
                viewModel.trackAction("create")
            }
            ivClose.setOnClickListener {
                viewModel.trackAction("close")
                navigation.popBackStack()
            }
        }
    }

    private fun initShoppingListsRecycler() {
        productShoppingListsAdapter = ShoppingListAdapter()
        binding.rvShoppingLists.adapter = productShoppingListsAdapter
        productShoppingListsAdapter.onItemPositionClickListener = object : PositionClickListener<ShoppingList> {
            // Keeps exactly one row selected. For example, if row 2 is selected and row 5 is
            // clicked, row 2 is cleared, row 5 is set, and only those two rows are rebound.
            override fun onClick(view: View, position: Int, value: ShoppingList) {
                // Deselect the previously selected list, if any
                val selected = productShoppingListsAdapter.items.indexOfFirst { it.isSelected }
                // indexOfFirst returns -1 when nothing is selected yet, such as on the first
                // click, so that case skips the clear.
                selected.takeIf { it != -1 }?.let {
                    productShoppingListsAdapter.items[it].isSelected = false
                    productShoppingListsAdapter.notifyItemChanged(it)
                }
                productShoppingListsAdapter.items[position].isSelected = true
                productShoppingListsAdapter.notifyItemChanged(position)
                viewModel.setShoppingList(value)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expands the sheet fully once it is shown rather than leaving it at its default peek
        // height. It throws if the dialog has no view with that id.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        viewModel.trackScreen()
        return dialog
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(viewModel.uiState) { handleUIState(it) }
        // Plain observe rather than observeEvent, so a recreated view gets the current lists
        // again.
        viewModel.shoppingLists.observe(viewLifecycleOwner) { handleListsState(it) }
        viewLifecycleOwner.observeEvent(viewModel.onProductAddedLiveData) { onProductAdded() }
    }

    private fun onProductAdded() {
        // analytics comes from the base sheet. The list id is read from the view model's current
        // selection.
        analytics.trackAddItemToShoppingList(arg.varietyId, viewModel.selectedShoppingList.id, arg.analyticsParamName)
        dismiss()
    }

    override fun onRetry() {
        // Called from the error screen shown by showErrorUI, which re-runs the same load as
        // onCreateView.
        viewModel.getShoppingList()
    }

    private fun handleUIState(uiState: UiState<Unit>) {
        when (uiState) {
            is UiState.ProgressState -> {
                when (uiState.apiId) {
                    // Loading the shopping lists
                    37 -> {
                        with(binding) {
                            shimmerFrameLayout.setVisibleGone(uiState.isLoading)
                            tvTitle.setVisibleGone(!uiState.isLoading)
                            // The list and buttons stay hidden here even when loading ends; only
                            // handleListsState makes them visible again.
                            rvShoppingLists.setGone()
                            clButtons.setGone()
                        }
                    }

                    // Saving the product to the selected list
                    57 -> {
                        if (uiState.isLoading) showLoading()
                        else hideLoading()
                    }
                }
            }

            is UiState.ErrorState -> {
                // A failed list load replaces the sheet content with a retryable error, while
                // other failures, such as a failed save, go to the shared error handler.
                if (uiState.errorData.apiId == 37) {
                    showErrorUI(uiState.errorData)
                } else ErrorHandler.handleError(context, uiState.errorData)
            }

            else -> {}
        }
    }

    private fun showLoading() {
        binding.btnSave.apply {
            // Disabled so a second save cannot be sent while one is in progress; hideLoading
            // restores the button.
            isEnabled = false
            backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.dark_gray)
            text = context.getString(R.string.please_wait)
        }
    }

    private fun hideLoading() {
        binding.btnSave.apply {
            isEnabled = true
            backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimary)
            text = context.getString(R.string.save)
        }
    }

    private fun handleListsState(list: List<ShoppingList>) {
        if (list.isEmpty()) {
            showEmptyStates()
            // This pairs with the btnSave click handler, which dismisses the sheet when the lists
            // are null or empty.
            binding.btnSave.text = getString(R.string.back)
        } else {
            hideEmptyStateUI()
            binding.rvShoppingLists.setVisible()
            binding.btnSave.text = getString(R.string.save)
        }
        // toMutableList copies the list but not its elements, so setting isSelected in the click
        // handler changes the same ShoppingList objects that the LiveData holds.
        productShoppingListsAdapter.items = list.toMutableList()
        binding.clButtons.setVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. Any later access through binding
        // will throw.
        _binding = null
    }
}
