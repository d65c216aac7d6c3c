/*
 * Shows a searchable list of branches for the service type in the navigation args, and acts on the
 * branch the user picks. onCreateView inflates the binding, asks the view model for branches,
 * connects the search field to the view model's search and then observes three view-model streams.
 * The branch list switches between the list and an empty state. Progress and error states, keyed
 * by apiId 2 and 18, toggle the loader, the shimmer and the error UI. A selection event either
 * opens FendeMexActivity or navigates to splash with an optional extra, and a showcase can point
 * at the first row's direction icon.
 */
package com.norberen.store.ui.fragments.myAddress.branches

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.branch.selection.BranchSelectionViewModel
import app.branch.selection.BranchesFragmentArgs
import app.databinding.BranchesFragmentBinding
import app.error.ErrorHandler
import app.listeners.DeepLinks
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.model2.Branch
import app.ui.views.CalloutDrawer
import app.model2.ServiceSelection
import app.util2.isNotNullOrEmpty
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import app.util2.showToast
import com.norberen.store.R
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.views.MultiShowCase
import org.koin.androidx.viewmodel.ext.android.viewModel

class BranchesFragment : BaseStateFragment(), AddressBranchAdapter.BranchClickListener {

    private lateinit var binding: BranchesFragmentBinding
    private val viewModel by viewModel<BranchSelectionViewModel>()
    private lateinit var branchesAdapter: AddressBranchAdapter
    private val args: BranchesFragmentArgs by navArgs()
    /**
     * Set only after the delayed showcase callback runs while the fragment is added, and kept so
     * onDestroyView can remove the overlay.
     */
    private var branchLocationShowCase: MultiShowCase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("branches")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BranchesFragmentBinding.inflate(inflater, container, false)
        // initViews creates branchesAdapter, which handleBranchesState uses, so it has to run
        // before observation starts.
        initViews()
        observeLiveData()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        branchLocationShowCase?.removeView()
    }

    private fun initViews() {
        // Runs on every view creation, so coming back to this screen fetches the branches again.
        viewModel.getBranches(args.serviceType)
        bindEmptyStateStub(binding.stubEmptyState)
        initBranchesRecycler()
        // The saved keyword is restored before the watcher is attached, so restoring it does not
        // trigger another searchBranch call.
        binding.edSearch.setText(viewModel.searchKeyword)
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.searchBranch(s.toString())
                // The clear icon is visible only while the field holds text.
                binding.ivClose.setVisibleGone(!s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.ivClose.setOnClickListener {
            // Clearing goes through the watcher, which searches with "" and hides this icon.
            binding.edSearch.setText("")
        }
    }

    private fun initBranchesRecycler() {
        branchesAdapter = AddressBranchAdapter(this)
        binding.rvBranches.adapter = branchesAdapter
    }

    private fun observeLiveData() {
        observeEvent(viewLifecycleOwner, viewModel.onServiceSelection, ::onServiceSelection)
        observeEvent(viewLifecycleOwner, viewModel.uiState, ::handleUIState)
        // Branches are observed as plain LiveData, so each value is handled, while the other two
        // streams go through observeEvent.
        viewModel.branches.observe(viewLifecycleOwner, ::handleBranchesState)
    }

    private fun handleBranchesState(branches: kotlin.collections.List<Branch>) {

        if (branches.isEmpty()) {
            // The message follows the field's text: with "abc" typed and no match it is
            // no_branch_located, and with an empty field it is sorry_no_available_branches_now.
            val errorRes = if (binding.edSearch.text.toString().isNotEmpty()) {
                R.string.no_branch_located
            } else {
                R.string.sorry_no_available_branches_now
            }
            showEmptyStates(emptyStateTitle = getString(errorRes))
            binding.rvBranches.setGone()

        } else {
            hideEmptyStateUI()
            branchesAdapter.notifyItems(viewLifecycleOwner.lifecycleScope, branches) {
                // The block passed to notifyItems returns to the top only when no search keyword
                // is set, so a filtered list keeps its scroll position.
                if (viewModel.searchKeyword.isEmpty()) {
                    binding.rvBranches.layoutManager?.scrollToPosition(0)
                }
            }
            binding.rvBranches.setVisible()
            binding.tvTitle.setVisible()
            // Tried on each non-empty update; isShowCaseShown decides with the showcase id whether
            // the block runs.
            showBranchLocationShowCase()
        }
        // The search bar is shown in both branches, so an empty result can still be changed by
        // editing the query.
        binding.clSearchView.setVisible()
    }

    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    2 -> {
                        if (uiState.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }

                    // branch list request
                    18 -> {
                        // While loading, only the shimmer is visible; when loading ends, the list,
                        // search bar and title return and the shimmer hides.
                        binding.rvBranches.setVisibleGone(!uiState.isLoading)
                        binding.shimmerFrameLayout.setVisibleGone(uiState.isLoading)
                        binding.clSearchView.setVisibleGone(!uiState.isLoading)
                        binding.tvTitle.setVisibleGone(!uiState.isLoading)
                    }

                    else -> {}
                }
            }

            is UIState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    2 -> {
                        ErrorHandler.handleError(requireContext(), uiState.errorData)
                    }

                    // branch list request
                    18 -> {
                        // With no list value yet, the full error UI is shown, and its retry
                        // reaches onRetry; once a list exists, it stays and the error goes to
                        // ErrorHandler.
                        if (viewModel.branches.value == null) {
                            showErrorUI(uiState.errorData)
                        } else {
                            ErrorHandler.handleError(requireContext(), uiState.errorData)
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    fun onServiceSelection(serviceSelection: ServiceSelection) {
        // Only the "scan_and_go" type opens FendeMexActivity; every other type shows the message
        // and goes to splash.
        if (serviceSelection.serviceType == "scan_and_go") {
            startActivity(FendeMexActivity.newInstance(requireContext(), null, true))
        } else {
            showToast(serviceSelection.message)
            // An in-app link is passed as "url", any other non-empty URL sets
            // "branchForceNewSession", and a null or empty URL gives no extra; the URL itself is
            // passed as a Uri whenever it is non-null.
            val extra = if (args.actionUrl.isNotNullOrEmpty()) {
                if (DeepLinks.isInAppLink(args.actionUrl)) {
                    bundleOf("url" to args.actionUrl)
                } else {
                    bundleOf("branchForceNewSession" to true)
                }
            } else {
                null
            }

            navigateToSplash(extra, args.actionUrl?.toUri())
        }
    }


    override fun onItemClick(branch: Branch) {
        // An addressID of 0 is treated as no address and uses the overload without one.
        if(args.addressID != 0){
            viewModel.selectService(args.addressID, branch, args.serviceType)
        }else{
            viewModel.selectService(branch, args.serviceType)
        }
    }

    override fun onRetry() {
        super.onRetry()
        // The branch request is repeated with the same service type.
        viewModel.getBranches(args.serviceType)
    }

    private fun showBranchLocationShowCase() {
        isShowCaseShown("branch_list_branch_location") {
            binding.rvBranches.doOnPreDraw {
                // Waiting for the pre-draw plus 200 ms lets the first row be laid out;
                // getChildAt(0) is the first attached child, and isAdded is checked because the
                // callback can fire after the fragment is detached.
                binding.rvBranches.postDelayed({
                    binding.rvBranches.layoutManager?.getChildAt(0)?.let { view ->
                        view.findViewById<ImageView?>(R.id.ivDirection)?.let { ivDirection ->
                            branchLocationShowCase = if (isAdded) {
                                ShowCaseBuilder(requireActivity()).apply {
                                    setId("branch_list_branch_location")
                                    addView(
                                        ivDirection,
                                        getString(R.string.show_case_branch_location),
                                        'l',
                                        CalloutDrawer(resources.getDimension(R.dimen._12sp))
                                    )
                                }.build()

                            } else null
                        }
                    }
                }, 200)
            }
        }
    }

    override fun onDirectionClick(longitude: Double, latitude: Double, branchName:String) {
        // The callback receives longitude before latitude, while openGoogleMap takes latitude
        // first, so the order is swapped here.
        UiHelper.openGoogleMap(requireContext(), latitude, longitude, branchName)
    }


}
