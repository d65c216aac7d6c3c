/*
 * Shows one kind of voucher list, picked by an integer argument, in a RecyclerView backed by
 * VoucherViewModel, with paging, shimmer, empty and error states, and a guided hint overlay.
 * onCreateView builds the binding and adapter. onViewCreated then subscribes to the view model's
 * voucher list and UI state events and loads the first page only if no list is cached yet. Each
 * list update refreshes the adapter and the empty state and, once resumed, starts the hint for
 * that list type. The two showing flags stop a second overlay being scheduled while one is pending
 * or visible, and onDestroyView removes any overlay that is left.
 */
package app.voucher

import app.ui.adapters.VoucherAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyRecyclerScrollListener
import com.google.android.material.button.MaterialButton
import com.norberen.store.R
import com.norberen.store.pojo.models.Voucher
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.views.MultiShowCase
import app.databinding.VouchersFragmentBinding
import app.error.ErrorHandler
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.VoucherListItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.views.CalloutDrawer
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setLoadMoreListener
import app.util2.setVisibleGone

class VoucherListFragment : BaseStateFragment() {
    private val viewModel by viewModel<VoucherViewModel>()
    private val voucherType by lazy {
        // A missing argument gives 0, which matches neither type constant, so getData loads
        // nothing and the adapter gets mode 2.
        arguments?.getInt(ARG_VOUCHER_TYPE) ?: 0
    }
    /**
     * Uses the parent fragment's controller, so requireParentFragment throws if this fragment is
     * not nested in another fragment; lazy, so it is first resolved on a click.
     */
    private val navController by lazy { requireParentFragment().findNavController() }
    private lateinit var adapter: VoucherAdapter
    private lateinit var binding: VouchersFragmentBinding
    private var inStoreShowCase: MultiShowCase? = null
    private var onlineStoreCase: MultiShowCase? = null
    /**
     * Set when a hint is scheduled and cleared only by the overlay's click listener, so repeated
     * list updates or resumes do not stack overlays.
     */
    private var inStoreShowCaseShowing: Boolean = false
    private var onlineShowCaseShowing: Boolean = false

    /**
     * The initial load and retry pass false and paging passes true; any other type value loads
     * nothing.
     */
    private fun getData(showLoader: Boolean) {
        when (voucherType) {
            ARG_VALUE_IN_STORE_VOUCHER -> viewModel.getInStoreVouchers(showLoader)
            ARG_VALUE_ONLINE_VOUCHER -> viewModel.getOnlineVouchers(showLoader)
        }
    }

    private fun handleUiState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                // Only the voucher list request drives the shimmer
                when (uiState.apiId) {
                    // Only progress events with this apiId toggle the shimmer; progress for other
                    // requests is ignored here.
                    89 -> {
                        binding.shimmerLayout.setVisibleGone(uiState.isLoading)
                        hideEmptyStateUI()
                    }
                }
            }
            is UIState.ErrorState -> {
                when {
                    // With no list yet, the full error UI takes the screen; once items exist,
                    // errors such as a failed page go to ErrorHandler so the loaded list stays
                    // visible.
                    viewModel.vouchers.value == null -> showErrorUI(uiState.errorData)
                    else -> ErrorHandler.handleError(context, uiState.errorData)
                }
            }
        }
    }

    private fun initAdapter() {
        // Adapter mode: 1 for online vouchers, 2 otherwise
        adapter = VoucherAdapter(
            when (voucherType) {
                ARG_VALUE_ONLINE_VOUCHER -> 1
                else -> 2
            }
        )
        binding.rvVouchers.adapter = adapter
        adapter.onItemClickListener = object : ViewClickListener<Voucher> {
            override fun onClick(view: View, value: Voucher) {
                when (view.id) {
                    R.id.btnCopy -> UiHelper.copyText(requireContext(), value.couponCode, getString(R.string.code_copied))
                    R.id.tvTermsOfUse -> {
                        navController.safeNavigate(VoucherNavDirections.actionToTermsOfUseVoucher(value.terms))
                    }
                    R.id.cvParent -> navController.safeNavigate(
                        VoucherNavDirections.actionToVoucherDetailFragment(value)
                    )
                }
            }

        }
        binding.rvVouchers.setLoadMoreListener(object : EmptyRecyclerScrollListener() {
            override fun onLoadMore() {
                // Skips while a request is in flight or after the last page, so fast scrolling
                // near the end does not send duplicate requests.
                if (!viewModel.isLoading && !viewModel.isPaginationEnd) {
                    getData(true)
                }
            }
        })
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so observers detach with the view, and a recreated view
        // receives the cached list again.
        viewModel.vouchers.observe(viewLifecycleOwner, ::onVouchers)
        observeEvent(viewLifecycleOwner, viewModel.uiState, ::handleUiState)
    }

    private fun onVouchers(vouchers: List<VoucherListItem>) {
        adapter.notifyItems(viewLifecycleOwner.lifecycleScope, vouchers)
        // The RecyclerView is hidden for an empty list so that only the empty state shows.
        binding.rvVouchers.setVisibleGone(vouchers.isNotEmpty())
        when {
            vouchers.isNotEmpty() -> hideEmptyStateUI()
            else -> showEmptyStates()
        }
        // Lists can arrive before onResume, for example the cached list on view recreation;
        // onResume covers that case, and the showing flags keep the two paths from starting two
        // overlays.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showVoucherShowCase()
        }
    }

    private fun showInStoreShowCase() {
        if (inStoreShowCaseShowing || isShowCaseShown("in_store_voucher_item")) return
        // The !! relies on showVoucherShowCase having checked that the list is non-empty.
        val dataList = viewModel.vouchers.value!!
        val visibleCasePosition =
            dataList.indexOfFirst { uiItem -> uiItem is VoucherListItem.Item && !uiItem.voucher.expired }
        if (visibleCasePosition != -1) {
            inStoreShowCaseShowing = true
            // Waits for the next draw so the RecyclerView has laid out its rows; if
            // findViewByPosition returns null, no overlay is built.
            binding.rvVouchers.doOnPreDraw {
                binding.rvVouchers.layoutManager?.scrollToPosition(visibleCasePosition)
                binding.rvVouchers.layoutManager?.findViewByPosition(visibleCasePosition)?.run {
                    // The callback runs later, when the fragment may be detached and
                    // requireActivity would throw.
                    inStoreShowCase = if (this@VoucherListFragment.isAdded) {
                        ShowCaseBuilder(requireActivity()).apply {
                            setId("in_store_voucher_item")
                            addView(
                                this@run,
                                getString(R.string.show_case_tap_to_show_barcode),
                                'b',
                                CalloutDrawer(this@VoucherListFragment.resources.getDimension(R.dimen._8dp))
                            )
                            // Clearing the reference and flag lets the hint be scheduled again
                            // while isShowCaseShown still reports false.
                            setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                                override fun onClick() {
                                    inStoreShowCase = null
                                    inStoreShowCaseShowing = false
                                }
                            })
                        }.build()
                    } else {
                        null
                    }
                }
            }
        }
    }

    private fun showOnlineShowCase() {
        if (onlineShowCaseShowing || isShowCaseShown("online_voucher_copy")) return
        val dataList = viewModel.vouchers.value!!
        val visibleCasePosition =
            dataList.indexOfFirst { uiItem -> uiItem is VoucherListItem.Item && !uiItem.voucher.expired }
        if (visibleCasePosition != -1) {
            onlineShowCaseShowing = true
            // Uses a fixed 500 ms delay rather than a pre-draw hook. Here the hint points at the
            // row's copy button instead of the whole row.
            binding.rvVouchers.postDelayed({
                binding.rvVouchers.layoutManager?.scrollToPosition(visibleCasePosition)
                binding.rvVouchers.layoutManager?.findViewByPosition(visibleCasePosition)?.run {
                    // A row without the copy button leaves onlineStoreCase unchanged and builds no
                    // overlay.
                    val btnCopy = findViewById<MaterialButton>(R.id.btnCopy) ?: return@run
                    onlineStoreCase = if (this@VoucherListFragment.isAdded) {
                        ShowCaseBuilder(requireActivity()).apply {
                            setId("online_voucher_copy")
                            addView(
                                btnCopy,
                                getString(R.string.show_case_click_here_to_copy_code),
                                'l',
                                CalloutDrawer(this@VoucherListFragment.resources.getDimension(R.dimen._100dp))
                            )
                            setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                                override fun onClick() {
                                    onlineStoreCase = null
                                    onlineShowCaseShowing = false
                                }
                            })
                        }.build()
                    } else {
                        null
                    }
                }
            }, 500)
        }
    }

    /**
     * The online type gets the copy hint; every other type, including the default 0, gets the
     * in-store hint.
     */
    private fun showVoucherShowCase() {
        if (viewModel.vouchers.value.isNotNullOrEmpty()) {
            if (voucherType == ARG_VALUE_ONLINE_VOUCHER) {
                showOnlineShowCase()
            } else {
                showInStoreShowCase()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VouchersFragmentBinding.inflate(inflater, container, false)
        // The binding must exist before initAdapter, which attaches to binding.rvVouchers;
        // observers start later in onViewCreated, so the adapter is ready before the first list
        // arrives.
        bindEmptyStateStub(binding.stubEmptyState)
        initAdapter()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The overlays are built from the activity rather than this view, so they are removed
        // here; otherwise they would stay on screen after the view is gone.
        inStoreShowCase?.removeView()
        onlineStoreCase?.removeView()
        inStoreShowCase = null
        onlineStoreCase = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // The view model outlives the view, so a recreated view reuses its list instead of
        // reloading.
        if (viewModel.vouchers.value == null) {
            getData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        showVoucherShowCase()
    }

    companion object {
        private const val ARG_VOUCHER_TYPE = "arg_voucher_type"
        const val ARG_VALUE_IN_STORE_VOUCHER = 1
        const val ARG_VALUE_ONLINE_VOUCHER = 2

        /**
         * The type is stored in the arguments Bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(voucherType: Int): VoucherListFragment {
            return VoucherListFragment().apply {
                arguments = Bundle().apply { putInt(ARG_VOUCHER_TYPE, voucherType) }
            }
        }
    }

    /**
     * Reloads without the loader flag, the same way as the initial load.
     */
    override fun onRetry() {
        getData(false)
    }
}
