/*
 * Shows a paged list of credits in a RecyclerView, driven by a Koin-provided view model.
 * onCreateView inflates the binding, binds the empty-state stub and sets up the adapter.
 * onViewCreated then subscribes to the view model and requests the first page. Each emitted list
 * replaces the adapter's items and switches between the list and the empty state, while uiState
 * events drive the shimmer and error screens. onRetry simply requests again.
 */
package com.norberen.store.ui.fragments.credit

import app.ui.adapters.CreditAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyRecyclerScrollListener
import com.norberen.store.ui.base.UiState as UIState
import app.coupon.ExpirableCreditsViewModel
import app.databinding.CreditListFragmentBinding
import app.error.ErrorHandler
import app.model2.CreditState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.setLoadMoreListener
import app.util2.setVisibleGone

class CreditListFragment : BaseStateFragment() {

    private val creditListViewModel by viewModel<ExpirableCreditsViewModel>()
    private lateinit var binding: CreditListFragmentBinding
    private lateinit var adapter:CreditAdapter

    private fun handleUiState(it: UIState<Unit>) {
        when (it) {
            is UIState.ProgressState -> {
                // Only progress events with this apiId toggle the shimmer; other progress events
                // are ignored.
                if (it.apiId == 84) {
                    binding.shimmerFrameLayout.setVisibleGone(it.isLoading)
                    hideEmptyStateUI()
                }
            }
            is UIState.ErrorState -> {
                // If no list has been delivered yet, the error takes over the screen; once data
                // exists, it is passed to ErrorHandler so the visible list stays.
                if (creditListViewModel.credit.value == null) showErrorUI(it.errorData)
                else ErrorHandler.handleError(context, it.errorData)
            }
            else -> Unit
        }
    }

    private fun initAdapter(){
        adapter = CreditAdapter()
        binding.rvCredits.apply {
            adapter = this@CreditListFragment.adapter
            setLoadMoreListener(object : EmptyRecyclerScrollListener(){
                override fun onLoadMore() {
                    // Prevents duplicate page requests while one is in flight, and any request
                    // after the last page.
                    if (!creditListViewModel.isLoading && !creditListViewModel.isPaginationEnd) {
                        creditListViewModel.getExpirableCredits()
                    }
                }
            })
        }
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(creditListViewModel.uiState, ::handleUiState)
        creditListViewModel.credit.observe(viewLifecycleOwner, ::onCreditList)
    }

    private fun onCreditList(credits: List<CreditState>) {
        adapter.notifyItems(viewLifecycleOwner.lifecycleScope, credits)
        // For example, an empty list hides the RecyclerView and shows the empty state; a non-empty
        // list does the reverse.
        binding.rvCredits.setVisibleGone(credits.isNotEmpty())
        if(credits.isNotEmpty()){
            hideEmptyStateUI()
        }else{
            showEmptyStates()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreditListFragmentBinding.inflate(inflater, container, false)
        bindEmptyStateStub(binding.stubEmptyState)
        // Must run before observeLiveData, since onCreditList uses the lateinit adapter and
        // binding.
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the first request so its results and progress events are
        // handled.
        observeLiveData()
        creditListViewModel.getExpirableCredits()
    }

    override fun onRetry() {
        creditListViewModel.getExpirableCredits()
    }

}
