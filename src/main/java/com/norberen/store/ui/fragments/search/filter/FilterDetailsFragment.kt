/*
 * Lets the user edit one search filter, shown as a single-select list, a multi-select list or a
 * range slider, and then applies it. On view creation it copies query params and display names
 * from the shared FilterState into its own FilterViewModel, restores the current choice, and
 * enables the apply button. Apply writes the chosen value as a query param plus a display name and
 * requests filtered products. The result observer copies products, filters, names and params back
 * into FilterState, flags the previous back stack entry and pops, so this screen closes only after
 * a successful load.
 */
package com.norberen.store.ui.fragments.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.FilterDetailsFragmentBinding
import app.error.ErrorHandler
import app.filter2.FilterAdapter
import app.filter2.FilterDetailsFragmentArgs
import app.filter2.FilterState
import app.filter2.FilterViewModel
import app.listeners.ViewClickListener
import app.util2.getQueryMap
import app.util2.getUri
import app.util2.setEnabled
import app.util2.setVisible
import com.norberen.store.R
import com.norberen.store.pojo.models.Filter
import com.norberen.store.pojo.models.FilterValue
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterDetailsFragment : BaseStateFragment() {

    private var _binding: FilterDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FilterDetailsFragmentBinding get() = _binding!!
    private val navigationController by lazy { findNavController() }
    /**
     * Scoped to the parent graph of the current destination, so every fragment in that graph sees
     * the same FilterState; it needs a current destination with a parent.
     */
    private val sharedFilterListViewModel: FilterState by lazy {
        ViewModelProvider(
            navigationController.getViewModelStoreOwner(
                navigationController.currentDestination!!.parent!!.id
            )
        )[FilterState::class.java]
    }
    private val filterDetailViewModel: FilterViewModel by viewModel()
    /**
     * Assigned from the navigation args in onCreate, before any view code reads it.
     */
    private lateinit var filter: Filter
    private lateinit var filterDetailsAdapter: FilterAdapter
    private val arg: FilterDetailsFragmentArgs by navArgs()
    /**
     * Unit suffix appended to every range value; initViews fills it with the text after the first
     * "}" in labelFormat, so "{x} kg" gives " kg".
     */
    private var labelPriceFormat = ""

    /**
     * Evaluated on the first click and then fixed, so it keeps showing whether this filter had a
     * name when editing started, even if names change later.
     */
    private val isAppliedFilter: Boolean by lazy {
        filterDetailViewModel.getFilterName().containsKey(filter.queryKey)
    }

    /**
     * For the category filter, a single-select item cannot be deselected, and picking a different
     * category drops all other filters in getProducts.
     */
    private val isCategoryFilter by lazy {
        arg.filter.queryKey == "category_id"
    }

    /**
     * Only progress events with apiId 82 toggle the loader; errors of any api go to ErrorHandler,
     * and other states are ignored.
     */
    private fun handleUiState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    82 -> {
                        if (uiState.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }

                    else -> Unit
                }
            }

            is UIState.ErrorState -> {
                ErrorHandler.handleError(
                    requireContext(),
                    uiState.errorData
                )
            }

            else -> Unit
        }

    }

    /**
     * Applies the selected single select, multi select or range slider values
     * and requests the filtered products
     */
    private fun getProducts() {
        // Every handled branch ends in getProductsWithFilters, whose result arrives in the
        // observer set up in observeLiveData.
        when (filter.viewType) {
            "single_select" -> {
                val filterValue = filterDetailViewModel.selectedFilterValue
                if (filterValue != null) {
                    // Switching to a different category clears every filter name and resets params
                    // to the action URI's own query, so only the new category and base params
                    // remain; picking the same category keeps the rest.
                    if (isCategoryFilter) {
                        val selectedFilterValue = filterDetailViewModel.getQueryParam()[filter.queryKey]
                        if (selectedFilterValue != filterValue.value) {
                            //clear filter name data
                            filterDetailViewModel.clearFilterNames()

                            //reset query params to the action's own so only one category is passed
                            filterDetailViewModel.setQueryParam(arg.action.getUri().getQueryMap())
                        }
                    }
                    // Set after the possible reset, so the chosen value always wins over the
                    // action URI's value for this key.
                    filterDetailViewModel.setQueryParam(filter.queryKey, filterValue.value)
                    filterDetailViewModel.setFilterName(filter.queryKey, filterValue.name)
                } else {
                    // With nothing selected, the key is removed, but any value the action URI
                    // carries for it is put back so the base query stays intact.
                    filterDetailViewModel.removeQueryParam(filter.queryKey)
                    arg.action.getUri().getQueryMap()[filter.queryKey]?.let {
                        filterDetailViewModel.setQueryParam(filter.queryKey, it)
                    }
                }
                filterDetailViewModel.getProductsWithFilters()
            }

            "multi_select" -> {
                // Active items become one comma-joined param, e.g. values "3" and "7" give "3,7";
                // names use joinToString's default ", " separator.
                val selectedFilterValue = filterDetailsAdapter.items.filter { it.isActive }
                if (selectedFilterValue.isNotEmpty()) {
                    filterDetailViewModel.setQueryParam(
                        filter.queryKey,
                        selectedFilterValue.joinToString(",") { it.value }
                    )
                    filterDetailViewModel.setFilterName(
                        filter.queryKey,
                        selectedFilterValue.joinToString { it.name }
                    )
                } else {
                    filterDetailViewModel.removeQueryParam(filter.queryKey)
                    arg.action.getUri().getQueryMap()[filter.queryKey]?.let {
                        filterDetailViewModel.setQueryParam(filter.queryKey, it)
                    }
                }
                filterDetailViewModel.getProductsWithFilters()
            }

            "range_slider" -> {
                // Slider floats are truncated with toInt, e.g. 10.6 and 200.0 give "10-200";
                // setRangeSlider later splits this form on '-' to restore the thumbs.
                val range =
                    "${binding.rangeSlider.values[0].toInt()}-${binding.rangeSlider.values[1].toInt()}"
                val rangeFrom = getString(
                    R.string.placeholder_two_item_space,
                    binding.rangeSlider.values[0].toInt().toString(),
                    labelPriceFormat
                )
                val rangeTo = getString(
                    R.string.placeholder_two_item_space,
                    binding.rangeSlider.values[1].toInt().toString(),
                    labelPriceFormat
                )
                // Display name built from both values with the unit suffix, e.g. "10 kg" and "200
                // kg" joined by the dash placeholder.
                val displayRange = getString(R.string.placeholder_two_item_dash, rangeFrom, rangeTo)

                filterDetailViewModel.setQueryParam(filter.queryKey, range)
                filterDetailViewModel.setFilterName(filter.queryKey, displayRange)
                filterDetailViewModel.getProductsWithFilters()
            }

            else -> Unit
        }

    }


    /**
     * On this fun adapter is initiated
     */
    private fun initAdapter() {
        filterDetailsAdapter = FilterAdapter(filter.viewType)
        filterDetailsAdapter.onItemClickListener = object : ViewClickListener<FilterValue> {
            override fun onClick(view: View, data: FilterValue) {
                when (filter.viewType) {

                    "single_select" -> {
                        // For category filters, clicking the already selected item does nothing;
                        // otherwise the tapped item's selection toggles.
                        if (!isCategoryFilter || !data.isSelected) {
                            data.isSelected = !data.isSelected
                            // A different previous selection is cleared so at most one item stays
                            // selected; then the view model points at the tapped item, or null if
                            // it was just deselected.
                            if (filterDetailViewModel.selectedFilterValue?.value != data.value) {
                                filterDetailViewModel.selectedFilterValue?.isSelected = false
                            }
                            filterDetailViewModel.selectedFilterValue =
                                if (data.isSelected) data else null
                            // Kept enabled for an already applied filter, so the user can apply a
                            // cleared selection and remove it.
                            enableButton(
                                isAppliedFilter || filterDetailViewModel.selectedFilterValue != null
                            )
                            // Whole list refreshed because both the old and the new item may have
                            // changed.
                            filterDetailsAdapter.notifyDataSetChanged()
                        }
                    }

                    "multi_select" -> {
                        // Only the button state is updated here; getProducts reads isActive from
                        // the adapter items when applying.
                        enableButton(isAppliedFilter || filterDetailsAdapter.items.any { it.isActive })
                    }

                    else -> Unit
                }
            }
        }

        binding.rvFilterList.adapter = filterDetailsAdapter
        binding.rvFilterList.setVisible()
    }

    /***
     * Takes the shared query params and filter names when this fragment has none yet
     */
    private fun initQueryParam() {
        // Copies from the shared state only when empty, so values already in this view model are
        // not overwritten.
        if (filterDetailViewModel.getQueryParam().isEmpty()) {
            filterDetailViewModel.setQueryParam(sharedFilterListViewModel.filterQueryParams)
        }

        if (filterDetailViewModel.getFilterName().isEmpty()) {
            filterDetailViewModel.setFilterNames(sharedFilterListViewModel.filterNames)
        }
    }

    /**
     * On this function types of views are checked and calls the appropriate function
     */
    private fun initViews() {
        when (filter.viewType) {
            "single_select" -> {
                initAdapter()
            }

            "multi_select" -> {
                initAdapter()
            }

            "range_slider" -> {
                val index = filter.labelFormat.indexOf("}")
                labelPriceFormat = filter.labelFormat.substring(index + 1)
                setRangeSlider()
            }

            else -> Unit
        }
    }

    /**
     * Live Observable
     */
    private fun observeLiveData() {
        // Runs after each filtered load: publishes the result and choices to the shared state,
        // then leaves this screen.
        filterDetailViewModel.getProductListWithFilterLiveData().observe(viewLifecycleOwner) {
            //productList
            sharedFilterListViewModel.productList = it.productList

            //filters list
            sharedFilterListViewModel.filterList = it.filters

            //filter names
            sharedFilterListViewModel.setFilterNames(filterDetailViewModel.getFilterName())

            //query params
            sharedFilterListViewModel.setFilterQueryParams(filterDetailViewModel.getQueryParam())

            // Flags on the previous entry's saved state tell that screen a filter, not a reset,
            // was applied; they must be set before popBackStack.
            navigationController.previousBackStackEntry?.savedStateHandle?.set(
                "isFilterApplied", true
            )
            navigationController.previousBackStackEntry?.savedStateHandle?.set(
                "isResetApplied", false
            )
            navigationController.popBackStack()

        }
        observeEvent(viewLifecycleOwner, filterDetailViewModel.uiState, this::handleUiState)
        // Observes the values list; the load itself starts with getFilterValues(filter) at the end
        // of onViewCreated.
        filterDetailViewModel.getFilterValues().observe(viewLifecycleOwner, this::onFilterValues)
    }

    /**
     * On this function set values to adapter
     */
    private fun onFilterValues(list: List<FilterValue>) {
        // An empty list shows the empty state and leaves the apply button in its current
        // visibility.
        filterDetailsAdapter.items = list.toMutableList()
        if (list.isNotEmpty()) {
            hideEmptyStateUI()
            binding.btnApply.setVisible()
        } else showEmptyStates()
    }

    /**
     * Checks and enables the buttons
     */
    private fun setButtonStatus() {
        // Initial state: enabled only if this filter already has a display name, i.e. was applied
        // before.
        enableButton(filterDetailViewModel.getFilterName().containsKey(filter.queryKey))
    }

    /**
     * On this function range slider is set with values and event handlers
     */
    private fun setRangeSlider() {
        //show slider group
        binding.rangeSliderGroup.setVisible()
        //show apply button
        binding.btnApply.setVisible()

        //setup range slider
        binding.rangeSlider.valueFrom = filter.minValue.toFloat()
        // Slider bounds and step come from the filter; the thumbs are set only after these, at the
        // end of this method.
        binding.rangeSlider.valueTo = filter.maxValue.toFloat()
        binding.rangeSlider.stepSize = filter.steps.toFloat()
        //set min/max values
        binding.tvRangeFromValue.text = getString(
            R.string.placeholder_two_item_space,
            filter.minValue.toString(),
            labelPriceFormat
        )
        binding.tvRangeToValue.text = getString(
            R.string.placeholder_two_item_space,
            filter.maxValue.toString(),
            labelPriceFormat
        )
        // Thumb labels use the same number-plus-unit format as the text views.
        binding.rangeSlider.setLabelFormatter { value: Float ->
            return@setLabelFormatter getString(
                R.string.placeholder_two_item_space, value.toInt().toString(), labelPriceFormat
            )
        }

        // Keeps the from and to text views in sync with both thumbs while dragging.
        binding.rangeSlider.addOnChangeListener { slider, _, _ ->

            binding.tvRangeFromValue.text = getString(
                R.string.placeholder_two_item_space,
                slider.values[0].toInt().toString(), labelPriceFormat
            )
            binding.tvRangeToValue.text = getString(
                R.string.placeholder_two_item_space,
                slider.values[1].toInt().toString(), labelPriceFormat
            )
        }

        // Restores a previous range by splitting the stored "from-to" string; without one the
        // thumbs span the full range.
        if (filterDetailViewModel.getQueryParam().containsKey(filter.queryKey)) {
            val list = (filterDetailViewModel.getQueryParam()[filter.queryKey] as String).split('-')
            binding.rangeSlider.values = listOf(
                list[0].toFloat(),
                list[1].toFloat()
            )
        } else {
            binding.rangeSlider.values = listOf(
                filter.minValue.toFloat(),
                filter.maxValue.toFloat()
            )
        }
        // A range always has a value, so apply is always allowed.
        enableButton(true)
    }

    /**
     * Lifecycle Functions Below
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so filter exists before onViewCreated and the lazy properties use it.
        filter = arg.filter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FilterDetailsFragmentBinding.inflate(inflater, container, false)
        // Empty-state stub bound right after inflation so showEmptyStates and hideEmptyStateUI can
        // use it.
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; binding must not be read after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: params and names are copied first because setButtonStatus and
        // setRangeSlider read them, and the observers are attached before the values load.
        initQueryParam()
        observeLiveData()
        setButtonStatus()
        initViews()
        filterDetailViewModel.getFilterValues(filter)

        // getProducts reads the current selection at click time, not at setup.
        binding.btnApply.setOnClickListener {
            getProducts()
        }
    }

    /**
     * Enables or disables the apply button
     */
    private fun enableButton(isEnabled: Boolean) {
        // Passes the flag and two color resources to the setEnabled helper.
        binding.btnApply.setEnabled(
            isEnabled,
            R.color.colorPrimary,
            R.color.light_grey
        )
    }
}
