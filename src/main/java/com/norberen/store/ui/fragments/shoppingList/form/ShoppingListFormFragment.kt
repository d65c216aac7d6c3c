/*
 * Shows a bottom-sheet form that creates a shopping list, creates one holding a product, or edits
 * an existing list, chosen by the navigation argument's state. In edit mode the fields are filled
 * from that state; Save reads the current field values and hands them to the matching view model
 * method. View model events then drive the Save button's loading look, field errors, a return to
 * the previous screen with a refresh flag, or a dialog after a product was added. The binding
 * exists only between onCreateView and onDestroyView, so every view access must fall inside that
 * window.
 */
package com.norberen.store.ui.fragments.shoppingList.form

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import app.databinding.ShoppingListFormBinding
import app.error.ErrorHandler
import app.listeners.UiHelper
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import shoppinglistform.ShoppingListFormArgs
import shoppinglistform.ShoppingListFormDirections
import shoppinglistform.ShoppingListFormViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingListFormFragment : EmptyStateSheet() {

    /* Views */
    private var _binding: ShoppingListFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    /* Arguments, navigation and view model */
    private val arg by navArgs<ShoppingListFormArgs>()
    private val navigation by lazy { findNavController() }
    private val viewModel: ShoppingListFormViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the two create modes record a screen view; opening the form in Update mode records
        // nothing.
        if (arg.state is ShoppingListFormState.Create || arg.state is ShoppingListFormState.CreateWithProduct)
            analytics.trackScreen("add_shopping_list")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expands the sheet once it is shown so the whole form is visible at once; the !! throws
        // if the dialog has no view with the bottom-sheet id.
        dialog.setOnShowListener {
            BottomSheetBehavior.from(
                dialog.findViewById<View>(
                    com.norberen.store.R.id.design_bottom_sheet
                )!!
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShoppingListFormBinding.inflate(inflater, container, false)
        initViews()
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are set up
        // again on the next onCreateView.
        observeLiveData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive.
        _binding = null
    }

    private fun initViews() = binding.apply {
        when (val state = arg.state) {
            ShoppingListFormState.Create,
            is ShoppingListFormState.CreateWithProduct -> {
                tvTitle.text = getString(R.string.newShoppingList)
            }
            is ShoppingListFormState.Update -> {
                tvTitle.text = getString(R.string.updateShoppingList)
                etName.setText(state.name)
                etSteps.setText(state.steps)
                sPrivate.isChecked = state.isPrivate
                sShowMyName.isChecked = state.isRevealUser
            }
        }

        ivCancel.setOnClickListener {
            navigateBack()
        }

        btnSave.setOnClickListener {
            submit()
        }
    }

    /**
     * Stores the flag in the previous entry's saved state under "refreshShoppingList" before
     * popping, so that screen can read it on return; cancel sends false and a finished create or
     * update sends true.
     */
    private fun navigateBack(shouldRefresh: Boolean = false) {
        navigation.previousBackStackEntry?.savedStateHandle?.set(
            "refreshShoppingList",
            shouldRefresh
        )
        navigation.popBackStack()
    }

    private fun observeLiveData() = viewModel.apply {
        viewLifecycleOwner.observeEvent(uiState, ::handleUIState)
        // Each event is a pair, unpacked as a field view id and a string resource id for its
        // message.
        viewLifecycleOwner.observeEvent(formValidation) { (f, s) ->
            onShowFieldError(f, s)
        }
        viewLifecycleOwner.observeEvent(shoppingListCreateUpdate) {
            navigateBack(true)
        }
        viewLifecycleOwner.observeEvent(onProductAddedLiveData) {
            onShoppingListAdded()
        }
    }

    private fun onShoppingListAdded() {
        // Not cancelable, so the user must pick: the negative button goes back without a refresh,
        // and the positive one opens the shopping list graph.
        UiHelper.showAlertDialog(
            context = requireContext(),
            title = getString(R.string.item_added),
            positiveButton = getString(R.string.shoppingList),
            negativeButton = getString(R.string.continue_shopping),
            cancelable = false,
            callback = object : EmptyDialogButtonListener() {
                override fun onNegative(view: View) {
                    super.onNegative(view)
                    navigateBack()
                }

                override fun onPositive(view: View) {
                    super.onPositive(view)
                    navigation.safeNavigate(ShoppingListFormDirections.actionToNavGraphShoppingList())
                }
            }
        )
    }

    /**
     * Only the etName id shows an error; any other field id is ignored.
     */
    private fun onShowFieldError(field: Int, message: Int) =
        when (field) {
            com.norberen.store.R.id.etName -> binding.apply {
                etName.showError(getString(message))
            }
            else -> {}
        }

    /**
     * Disabling the button blocks repeat taps while a request runs; hideLoading restores the
     * enabled state, primary tint and save label.
     */
    private fun showLoading() = binding.btnSave.apply {
        isEnabled = false
        backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.dark_gray)
        text = context.getString(R.string.please_wait)
    }

    private fun hideLoading() = binding.btnSave.apply {
        isEnabled = true
        backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimary)
        text = context.getString(R.string.save)
    }

    /**
     * Only api ids 22, 24 and 77 are handled here, and every other state or id is ignored.
     */
    private fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ErrorState -> when (state.errorData.apiId) {
                22,
                24,
                77 -> ErrorHandler.handleError(
                    context,
                    state.errorData
                )
                else -> {}
            }
            is UIState.ProgressState -> when (state.apiId) {
                // For example, a progress state for id 24 with isLoading true greys out Save, and
                // a later one with isLoading false enables it again.
                22,
                24,
                77 -> if (state.isLoading)
                    showLoading() else hideLoading()
            }
            else -> {}
        }
    }

    /**
     * Field values are read at tap time, not at load time; CreateWithProduct also sends varietyId
     * and quantity from the arguments, and Update sends id and hashedId so the right list is
     * changed.
     */
    private fun submit() = binding.apply {
        when (val state = arg.state) {
            ShoppingListFormState.Create -> viewModel.create(
                name = etName.text,
                note = etSteps.text,
                isPrivate = sPrivate.isChecked,
                isRevealUser = sShowMyName.isChecked
            )
            is ShoppingListFormState.CreateWithProduct -> viewModel.createListWithProduct(
                name = etName.text,
                note = etSteps.text,
                isPrivate = sPrivate.isChecked,
                isRevealUser = sShowMyName.isChecked,
                varietyId = state.varietyId,
                quantity = state.quantity
            )
            is ShoppingListFormState.Update -> viewModel.update(
                id = state.id,
                hashedId = state.hashedId,
                name = etName.text,
                note = etSteps.text,
                isPrivate = sPrivate.isChecked,
                isRevealUser = sShowMyName.isChecked
            )
        }
    }
}
