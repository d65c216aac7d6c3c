/*
 * The chosen method's id is kept in the view model, not in the sheet, so it outlives a rebuilt
 * view, and both adapters' rows are re-marked from it whenever the id or the method list changes.
 * Methods are fetched once per view model and again on retry; the list arrives through LiveData,
 * while progress, errors and the payment link come as one-shot events. Progress and errors are
 * told apart by api id: 5 swaps the content for a shimmer or the sheet's error view, 74 shows a
 * blocking loader.
 */
package app.nav.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.PaymentBottomSheetBinding
import app.error.ErrorHandler
import app.listeners.PositionClickListener
import app.ui.adapters.BaseListAdapter
import app.ui.adapters.ClickItemAdapter
import app.ui.adapters.ClickItemAltAdapter
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberen.store.R
import com.norberen.store.pojo.models.SavedCard
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.fragments.pay_later.PayLaterDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pays an order placed earlier: the user's saved cards and the new-card options are listed, one of
 * them is chosen, and Pay opens the payment form for a payment link of that order. The form hands
 * its result to the screen that opened this sheet.
 */
class PaymentBottomSheet : EmptyStateSheet() {

    private lateinit var binding: PaymentBottomSheetBinding
    private val arg: PaymentBottomSheetArgs by navArgs()
    /**
     * Looked up on first use, once the sheet sits in the navigation graph; a plain initialiser
     * would run at construction, before the fragment is attached.
     */
    private val navController by lazy { findNavController() }
    private val paymentViewModel: PaymentViewModel by viewModel()
    /**
     * Saved cards; the new-card options go to the second adapter.
     */
    private val myCardAdapter = ClickItemAdapter()
    private val newCardAdapter = ClickItemAltAdapter()

    // One card is selected across both lists.
    private val cardClickListener = object : PositionClickListener<SavedCard?> {
        override fun onClick(view: View, position: Int, item: SavedCard?) {
            // A null item is ignored and the previous selection stays.
            item ?: return
            paymentViewModel.selectedPaymentMethodId = item.id
            // Both lists are re-marked because the old selection may sit in the other list; e.g.
            // picking a new-card option must clear the tick on a saved card.
            markSelected(myCardAdapter)
            markSelected(newCardAdapter)
            setPayButtonState()
        }
    }

    /**
     * Sets each card's isSelected from the id held in the view model, notifying only rows whose
     * flag really changes, so usually just the old and the new row redraw.
     */
    private fun markSelected(adapter: BaseListAdapter<SavedCard>) {
        adapter.items.forEachIndexed { index, card ->
            val isSelected = card.id == paymentViewModel.selectedPaymentMethodId
            if (card.isSelected != isSelected) {
                card.isSelected = isSelected
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Pay is enabled only while a method id is selected; an empty id disables it and shows it in
     * dark gray.
     */
    private fun setPayButtonState() {
        binding.btnPay.setEnabled(
            paymentViewModel.selectedPaymentMethodId.isNotEmpty(), R.color.colorPrimary, R.color.dark_gray
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentBottomSheetBinding.inflate(inflater, container, false)
        // Both adapters share one listener, which is what lets a choice in either list clear the
        // other.
        myCardAdapter.onItemClickListener = cardClickListener
        newCardAdapter.onItemClickListener = cardClickListener
        binding.rvMyCard.adapter = myCardAdapter
        binding.rvNewCard.adapter = newCardAdapter
        binding.ivClose.setOnClickListener { navController.popBackStack() }
        // Requests a link of type order for the order's hash id with the selected method; the
        // result comes back through paymentLinkLiveData, observed in onViewCreated.
        binding.btnPay.setOnClickListener {
            paymentViewModel.createPaymentLink("order", arg.orderHashId, paymentViewModel.selectedPaymentMethodId)
        }
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.getPaymentMethodLiveData().observe(viewLifecycleOwner, ::onPaymentMethods)
        // The configuration message is shown only when it has text; an empty string hides its
        // view.
        paymentViewModel.paymentMessageLiveData.observe(viewLifecycleOwner) {
            binding.tvPaymentConfigMsg.text = it
            binding.tvPaymentConfigMsg.setVisibleGone(it.isNotEmpty())
        }
        viewLifecycleOwner.observeEvent(paymentViewModel.uiState, ::handleUiState)
        // The form replaces this sheet on the back stack (the action pops it).
        viewLifecycleOwner.observeEvent(paymentViewModel.paymentLinkLiveData) {
            navController.safeNavigate(PayLaterDirections.actionPaymentFormFragment(it))
        }
        // Sets the button before any data arrives: disabled while nothing is selected, enabled
        // again if a rebuilt view finds a choice kept in the view model.
        setPayButtonState()
        // Fetches only when the view model has no list yet, so a rebuilt view reuses the loaded
        // list instead of requesting it again.
        if (paymentViewModel.getPaymentMethodLiveData().value == null) {
            paymentViewModel.getPaymentMethods("prepaid", true)
        }
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Splits the methods: saved cards that are not pay-later go to the first list, entries flagged
     * new to the second; e.g. of saved A, new B and pay-later C, A lands in the first, B in the
     * second and C in neither.
     */
    private fun onPaymentMethods(paymentMethods: List<SavedCard>) {
        // Paying now: methods paid on arrival (cash on delivery) are left out.
        myCardAdapter.items = paymentMethods.filter { !it.isNew && !it.isPayLater }.toMutableList()
        newCardAdapter.items = paymentMethods.filter { it.isNew }.toMutableList()
        // Re-marking after replacing the items keeps a selection made before a reload ticked, as
        // long as its id is still in the new list.
        markSelected(myCardAdapter)
        markSelected(newCardAdapter)
        // The saved-card group is hidden when the user has no saved card.
        binding.groupPaymentByCard.setVisibleGone(myCardAdapter.items.isNotEmpty())
        // The empty state follows the unfiltered list, so it shows only when no method at all is
        // returned.
        if (paymentMethods.isEmpty()) showEmptyStates() else hideEmptyStateUI()
        // Re-evaluated because the new list may change whether a selection is present.
        setPayButtonState()
    }

    private fun handleUiState(state: UiState<Unit>) {
        when (state) {
            is UiState.ProgressState -> when (state.apiId) {
                // Progress of any id other than 5 and 74 is ignored.
                5 -> if (state.isLoading) {
                    binding.shimmerFrameLayout.root.setVisible()
                    binding.scrollContent.setGone()
                } else {
                    binding.shimmerFrameLayout.root.setGone()
                    binding.scrollContent.setVisible()
                }
                74 -> if (state.isLoading) showLoader(R.string.please_wait) else hideLoader()
            }
            is UiState.ErrorState -> if (state.errorData.apiId == 5) {
                showErrorUI(state.errorData)
            } else {
                ErrorHandler.handleError(context, state.errorData)
            }
        }
    }

    override fun onRetry() {
        // Repeats the first request regardless of any list already held.
        paymentViewModel.getPaymentMethods("prepaid", true)
    }
}
