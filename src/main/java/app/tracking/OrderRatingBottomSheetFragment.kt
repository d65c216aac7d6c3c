/*
 * Shows the rating sheet for one order, received as a parcelable OrderRating argument. It sends
 * the chosen stars, the trimmed note and the selected subject ids to the view model. One click
 * listener, set through data binding, handles send, close and the invoice link by view id.
 * Progress and errors arrive as events on uiState. A value on the rating LiveData means the send
 * succeeded: the sheet shows it as a toast, passes the star count to the activity-scoped
 * HomeViewModel and closes.
 */
package app.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.core.os.BundleCompat
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.OrderRatingBottomSheetBinding
import app.error.ErrorHandler
import app.navigation.AppNavDirections
import app.util2.safeNavigate
import app.util2.showToast
import com.norberen.store.R
import com.norberen.store.pojo.models.OrderRating
import com.norberen.store.ui.base.UiState
import home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for a rating of a delivered order: stars, the subjects that went wrong and a note. Once the
 * rating is sent, its score goes to the main screen (a high score leads to the store review).
 */
class OrderRatingBottomSheetFragment : EmptyStateSheet(), View.OnClickListener {

    private lateinit var binding: OrderRatingBottomSheetBinding
    // The rating the main screen was asked to show (argument "orderRating").
    private val orderRating by lazy {
        // Throws when the argument is missing; because it is read lazily, this happens only on
        // first use after the arguments are attached.
        BundleCompat.getParcelable(requireArguments(), "orderRating", OrderRating::class.java)!!
    }
    private val navController by lazy { findNavController() }
    private val orderRatingViewModel: OrderRatingViewModel by viewModel()
    private val mainSharedViewModel: HomeViewModel by activityViewModel()
    /**
     * Refilled from the rating's subjects each time the view is created; selectedIDs gives the
     * chosen ones.
     */
    private val subjectAdapter = OrderRatingSubjectAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderRatingBottomSheetBinding.inflate(inflater, container, false)
        binding.setOrderRating(orderRating)
        binding.setOnClickListener(this)
        subjectAdapter.items = orderRating.subjects.toMutableList()
        binding.ratingRecycler.adapter = subjectAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observeEvent(orderRatingViewModel.uiState, ::handleUiState)
        orderRatingViewModel.getOrderRatingLiveData().observe(viewLifecycleOwner) { message ->
            showToast(message)
            mainSharedViewModel.setRateScore(binding.ratingBar.rating.toInt())
            navController.popBackStack()
        }
    }

    private fun handleUiState(state: UiState<Unit>) {
        when (state) {
            is UiState.ProgressState -> if (state.isLoading) showLoader(R.string.please_wait) else hideLoader()
            is UiState.ErrorState -> ErrorHandler.handleError(context, state.errorData)
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here does nothing.
        when (view?.id) {
            // toInt truncates the float rating, so 3.5 stars becomes 3. The score passed to the
            // main screen after success goes through the same conversion.
            R.id.btnSendRating -> orderRatingViewModel.sendOrderRating(
                orderRating.hashedId,
                binding.ratingBar.rating.toInt(),
                binding.noteEditText.text.toString().trim(),
                subjectAdapter.selectedIDs
            )
            R.id.btnClose -> navController.popBackStack()
            // Navigates to the web view destination with the rating's eInvoiceLink.
            R.id.invoice -> navController.safeNavigate(AppNavDirections.actionToWebview(orderRating.eInvoiceLink))
        }
    }
}
