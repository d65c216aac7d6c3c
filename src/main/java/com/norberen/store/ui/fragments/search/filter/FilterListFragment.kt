/*
 * Shows a list of filters that the user can open one by one, then apply or reset before returning
 * to the previous screen. Two view models work together: FilterViewModel2 holds this screen's
 * query params, filter names and loaded filters, while a FilterState instance scoped to the parent
 * navigation graph carries selections to and from the detail screen. Results go back through the
 * back stack: the outcome is written as "isFilterApplied" and "isResetApplied" into the previous
 * entry's savedStateHandle, and changes made on the detail screen are read from this entry's
 * "isFilterApplied" key. onViewCreated seeds the query params before it registers observers and
 * fetches.
 */
package com.norberen.store.ui.fragments.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.FragmentFilterListBinding
import app.error.ErrorHandler
import app.filter2.FilterListAdapter
import app.filter2.FilterListFragmentArgs
import app.filter2.FilterState
import app.filter2.FilterViewModel2
import app.listeners.ViewClickListener
import app.util2.getOrFallback
import app.util2.getQueryMap
import app.util2.getUri
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import com.norberen.store.R
import com.norberen.store.pojo.models.Filter
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterListFragment : BaseStateFragment(){
    /**
     * The binding outlives the view, so coming back from the detail screen reuses the same
     * inflated layout instead of inflating a new one.
     */
    private lateinit var binding: FragmentFilterListBinding
    private lateinit var filtersAdapter: FilterListAdapter

    private val arg by navArgs<FilterListFragmentArgs>()
    private val navController by lazy { findNavController() }
    private val sharedFilterListViewModel by lazy {
        // Scoped to the parent graph of the current destination, so any fragment in that graph
        // gets the same FilterState; the double-bang throws if there is no current destination or
        // it has no parent.
        ViewModelProvider(navController.getViewModelStoreOwner(navController.currentDestination!!.parent!!.id))[FilterState::class.java]
    }

    private val filterListViewModel by viewModel<FilterViewModel2>()

    override fun onRetry() {
        super.onRetry()
        getFilters()
    }

    /**
     * Fetches only when nothing is loaded yet, so a retry or a view recreation does not overwrite
     * filters set from shared state.
     */
    private fun getFilters(){
        filterListViewModel.run {
            if(filtersLiveData.value == null) getFilters()
        }
    }

    /**
     * Only apiId 81 drives the loading and error UI; while it loads, both buttons are hidden and
     * onFilters shows them again. An error before any filters are loaded replaces the screen with
     * the error UI, while a later error only goes to ErrorHandler.
     */
    fun handleUiState(uiState: UIState<Unit>) {
        when(uiState){
            is UIState.ProgressState -> {
                when(uiState.apiId){
                    81 -> {
                        binding.lShimmer.root.setVisibleGone(uiState.isLoading)
                        binding.btnApply.setGone()
                        binding.btnReset.setGone()
                    }
                }
            }
            is UIState.ErrorState -> {
                when(uiState.errorData.apiId){
                    81 -> {
                        if(filterListViewModel.filtersLiveData.value == null) {
                            showErrorUI(uiState.errorData)
                        }else {
                            ErrorHandler.handleError(context,uiState.errorData)
                        }
                    }
                    else -> ErrorHandler.handleError(context,uiState.errorData)
                }
            }
            else -> {}
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = FragmentFilterListBinding.inflate(inflater, container, false)
            bindEmptyStateStub(binding.stubEmptyState)
        }

        // The adapter is rebuilt on each view creation and attached to the reused RecyclerView.
        initAdapter()
        return binding.root
    }

    private fun initAdapter(){
        filtersAdapter = FilterListAdapter().also {
            binding.rvFilters.adapter = it

            it.onItemClickListener = object : ViewClickListener<Filter>{
                override fun onClick(view: View, value: Filter) {
                    // Local selections are pushed into shared state before navigating, so the
                    // detail screen starts from the current params and names.
                    sharedFilterListViewModel.setFilterQueryParams(filterListViewModel.getQueryParam())
                    sharedFilterListViewModel.setFilterNames(filterListViewModel.getFilterNames())
                    navController
                        .safeNavigate(FilterSearchDirections.actionToFilterDetailFragment(value.name,value,arg.action))
                }
            }
        }
    }

    private fun initQueryParam(){
        // Seeding runs only while the local params are empty: it prefers non-empty shared params,
        // otherwise it takes the query map of arg.action's URI, and in both cases it puts
        // arg.sortValue under "sort". For example, with empty shared params and a map {a=1}, the
        // result is {a=1, sort=sortValue}.
        if(filterListViewModel.getQueryParam().isEmpty()){
            filterListViewModel.setQueryParam((sharedFilterListViewModel.filterQueryParams.takeIf { it.isNotEmpty() }?:
            arg.action.getUri().getQueryMap()).apply {
                put("sort",arg.sortValue)
            })
        }

        if(filterListViewModel.getFilterNames().isEmpty()) filterListViewModel.setFilterNames(
            sharedFilterListViewModel.filterNames)
    }

    private fun observeLiveData(){
        filterListViewModel.run {
            filtersLiveData.observe(viewLifecycleOwner,this@FilterListFragment::onFilters)
            viewLifecycleOwner.observeEvent(uiState,this@FilterListFragment::handleUiState)
        }
    }

    private fun observeSavedState(){
        navController.currentBackStackEntry?.savedStateHandle?.run {
            // A true value copies the shared names, params and filters into the local view model,
            // and an empty name list is also marked as a reset on this entry so that onApply
            // reports it.
            getLiveData<Boolean>("isFilterApplied").observe(viewLifecycleOwner){
                    isFilterApplied ->

                if(isFilterApplied){
                    filterListViewModel.setFilterNames(sharedFilterListViewModel.filterNames)
                    filterListViewModel.setQueryParam(sharedFilterListViewModel.filterQueryParams)
                    filterListViewModel.setFilters(sharedFilterListViewModel.filterList)
                    if(filterListViewModel.getFilterNames().isEmpty()){
                        // no filter left, so the result counts as a reset
                        navController.currentBackStackEntry?.savedStateHandle?.set("isResetApplied",true)
                    }
                }
                // The key is removed after handling, so the stored value is not delivered again
                // when the view is recreated.
                remove<Boolean>("isFilterApplied")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initQueryParam must run before getFilters so the first fetch uses the seeded params.
        initQueryParam()
        observeLiveData()
        observeSavedState()
        updateBtnLabel()
        setListener()
        getFilters()
    }

    private fun setListener(){
        binding.btnApply.setOnClickListener { onApply() }
        binding.btnReset.setOnClickListener { onReset() }
    }

    private fun updateBtnLabel() {
        // A count of -1 keeps the plain label; otherwise the count is shown in brackets. For
        // example, 3 gives "items", and 1 or 0 gives "item", because only counts above 1 use the
        // plural.
        val recordCount = sharedFilterListViewModel.getRecordCount()
        binding.btnApply.text = if(recordCount == -1) getString(R.string.apply)
        else getString(R.string.placeholder_two_item_bracket, getString(R.string.apply),
            getString(R.string.placeholder_two_item_space,recordCount.toString(),
                if(recordCount > 1) getString(R.string.items).lowercase()
                else getString(R.string.item)))
    }

    /**
     * Clears both models and reseeds the params, then flags the reset on this entry so onApply
     * forwards it; it refetches without the null check in getFilters.
     */
    private fun onReset(){
        filterListViewModel.clearAll()
        sharedFilterListViewModel.clearAll()
        initQueryParam()
        updateBtnLabel()
        navController.currentBackStackEntry?.savedStateHandle?.set("isResetApplied", true)
        filterListViewModel.getFilters()
    }

    private fun onApply(){
        val isFilterApplied = filterListViewModel.getFilterNames().isNotEmpty()
        // The double-bang assumes this fragment is on the back stack; a missing flag counts as
        // false.
        val isResetApplied = navController.currentBackStackEntry!!.savedStateHandle
            .getOrFallback("isResetApplied",false)
        // The previous screen gets both flags plus the final params and names; with no names and
        // no reset, it only gets "isFilterApplied" set to false.
        if(isFilterApplied || isResetApplied){
            // hand the result back to the previous back stack entry
            navController.previousBackStackEntry?.savedStateHandle?.set("isResetApplied",isResetApplied)
            navController.previousBackStackEntry?.savedStateHandle?.set("isFilterApplied",true)
            sharedFilterListViewModel.setFilterQueryParams(filterListViewModel.getQueryParam())
            sharedFilterListViewModel.setFilterNames(filterListViewModel.getFilterNames())
        }else{
            navController.previousBackStackEntry?.savedStateHandle?.set("isFilterApplied",false)
        }
        navController.popBackStack()
    }

    fun onFilters(filters: List<Filter>) {
        filtersAdapter.notifyItems(viewLifecycleOwner.lifecycleScope,filters)
        binding.rvFilters.setVisible()
        // With an empty list the apply and reset buttons stay hidden and the empty state is shown.
        binding.btnApply.setVisibleGone(filters.isNotEmpty())
        binding.btnReset.setVisibleGone(filters.isNotEmpty())

        if(filters.isEmpty()) showEmptyStates()
        else hideEmptyStateUI()
    }
}
