/*
 * Shows a vertical list of top-level categories beside a grid of subcategories, both fed by
 * LiveData from CategoriesViewModel. onViewCreated builds the two adapters, then registers
 * observers, then calls initData, which requests only the data whose LiveData is still null, so a
 * recreated view reuses cached results. Clicking a category that has subcategories asks the view
 * model for more data; any other category navigates through its action, and every click is
 * tracked. Progress and error events carry an apiId that decides which shimmer, list or error UI
 * is changed.
 */
package com.norberen.store.ui.fragments.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseStateFragment
import app.base.observeEvent
import app.categories.CategoriesViewModel
import app.databinding.EmptyStateViewBinding
import app.databinding.FragmentCategoryBinding
import app.error.ErrorHandler
import app.listeners.ViewClickListener
import app.ui.adapters.CategoryAdapter
import app.ui.adapters.GridCategoryAdapter
import app.util2.safeInflate
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import com.norberen.store.pojo.models.Category
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryFragment : BaseStateFragment() {
    private lateinit var binding: FragmentCategoryBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var subCategoryAdapter: GridCategoryAdapter
    private val categoriesViewModel by viewModel<CategoriesViewModel>()
    /**
     * Lazy so findNavController runs on the first click, once the fragment is attached, not at
     * construction.
     */
    private val navController by lazy { findNavController() }

    private val categoryListListener = object : ViewClickListener<Category> {
        override fun onClick(view: View, value: Category) {
            // A parent with children reloads the subcategory grid for that id instead of
            // navigating away.
            if (value.hasSubCategory) categoriesViewModel.getCategoriesById(value.id.toString())
            else navController.safeNavigate(requireContext(), value.action)

            analytics.trackCategory(value.id, value.name)
        }
    }

    // Listener for grid items
    private val gridCategoryListListener = object : ViewClickListener<Category> {
        override fun onClick(view: View, value: Category) {
            navController.safeNavigate(requireContext(), value.action)
            analytics.trackCategory(value.id, value.name)
        }
    }

    private val subCategoryListener = object : ViewClickListener<Category> {
        override fun onClick(view: View, value: Category) {
            // The answer comes back through subLevelCategoryLiveData and is merged into the
            // existing grid by onSubLevelCategoryList.
            if (value.hasSubCategory) categoriesViewModel.getSubLevelCategory(value.id.toString())
            else navController.safeNavigate(requireContext(), value.action)

            analytics.trackCategory(value.id, value.name)
        }
    }

    // API id 45 loads the category list, 44 loads the sub categories
    internal fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ProgressState -> {
                when (state.apiId) {
                    45 -> {
                        // Both lists are hidden so only the shimmer shows while isLoading is true.
                        binding.rvCategories.setGone()
                        binding.rvSubCategories.setGone()
                        binding.categoryShimmer.shimmerFrameLayout.setVisibleGone(
                            state.isLoading
                        )
                    }

                    44 -> {
                        // The safe cast yields null while the stub has not been inflated, so the
                        // hide is then skipped.
                        val emptyState = binding.stubSubCategoryEmptyState.binding as? EmptyStateViewBinding
                        emptyState?.emptyState?.setGone()
                        binding.rvSubCategories.setGone()
                        // With no subcategory data yet the full-page shimmer is used; once a grid
                        // exists only its own shimmer toggles, keeping the category list in place.
                        if (categoriesViewModel.subCategoriesLiveData.value == null)
                            binding.categoryShimmer.shimmerFrameLayout.setVisibleGone(state.isLoading)
                        else
                            binding.subCategoryShimmer.shimmerFrameLayout.setVisibleGone(
                                state.isLoading
                            )
                    }
                }
            }

            is UIState.ErrorState -> {
                when (state.errorData.apiId) {
                    44 -> {
                        binding.rvCategories.setGone()
                        // Clears the grid's items and resets the view model's subcategory state
                        // before the error UI is shown.
                        subCategoryAdapter.items.clear()
                        categoriesViewModel.resetSubCategories()
                        showErrorUI(state.errorData)
                    }

                    45 -> showErrorUI(state.errorData)
                    else -> ErrorHandler.handleError(context, state.errorData)
                }
            }

            else -> Unit
        }
    }

    private fun initCategoriesAdapter() {
        categoryAdapter = CategoryAdapter(requireContext()).apply {
            viewType = 1
        }
        binding.rvCategories.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        categoryAdapter.onItemClickListener = categoryListListener
        binding.rvCategories.adapter = categoryAdapter
    }

    private fun initData() {
        // Example: first open has both values null, so the combined request runs; if categories
        // are cached but subcategories are not, only those are fetched; if both are cached nothing
        // is requested.
        if (categoriesViewModel.categoriesLiveData.value == null) {
            categoriesViewModel.getCategoriesWithSubCategories()
        } else if (categoriesViewModel.subCategoriesLiveData.value == null) {
            categoriesViewModel.getSubCategories()
        }
    }

    private fun initSubCategoriesAdapter() {
        subCategoryAdapter = GridCategoryAdapter().apply {
            viewType = 1
        }
        subCategoryAdapter.onItemClickListener = subCategoryListener
        subCategoryAdapter.onGridCategoryListener = gridCategoryListListener
        binding.rvSubCategories.adapter = subCategoryAdapter
    }

    private fun observerLiveData() {
        // One-shot events go through observeEvent, while the two data lists use plain observe so
        // their last value replays when the view is recreated.
        observeEvent(viewLifecycleOwner, categoriesViewModel.uiState, ::handleUIState)
        categoriesViewModel.categoriesLiveData.observe(viewLifecycleOwner) { onCategoriesResult(it) }
        observeEvent(
            viewLifecycleOwner, categoriesViewModel.subLevelCategoryLiveData
        ) { (parentId, categories) -> onSubLevelCategoryList(parentId, categories) }

        // A null value is ignored, so the grid keeps its current contents.
        categoriesViewModel.subCategoriesLiveData.observe(viewLifecycleOwner) { list ->
            list?.let { onSubcategoriesResult(it) }
        }
    }

    internal fun onCategoriesResult(list: List<Category>) {
        categoryAdapter.items = list.toMutableList()
        if (list.isEmpty()) showEmptyStates()
        else hideEmptyStateUI()
    }

    private fun onSubLevelCategoryList(parentId: String, subLevelCategoryList: List<Category>) {
        // Without a loaded subcategory list there is no parent to attach the result to.
        val subCategories = categoriesViewModel.subCategoriesLiveData.value ?: return
        // Example: parentId "12" matching index 3 sets that item's subcategories and calls
        // notifyItemChanged(3, false), so only that row rebinds; an unknown id changes nothing.
        val index = subCategories.indexOfFirst { it.id == parentId.toInt() }
        if (index != -1) {
            subCategories.find { it.id == parentId.toInt() }?.subcategories =
                subLevelCategoryList
            subCategoryAdapter.notifyItemChanged(index, false)
        }
    }

    private fun onSubcategoriesResult(list: List<Category>) {
        subCategoryAdapter.items = list.toMutableList()
        // The grid shows only when there are items, while the category list is always made
        // visible.
        binding.rvSubCategories.setVisibleGone(list.isNotEmpty())
        binding.rvCategories.setVisible()

        if (list.isEmpty()) {
            // The stub is inflated first because its binding exists only after inflation.
            binding.stubSubCategoryEmptyState.safeInflate()
            val emptyState = binding.stubSubCategoryEmptyState.binding as? EmptyStateViewBinding
            emptyState?.emptyState?.let {
                it.setVisible()
                it.setEmptyState("")
            }
        } else {
            // Here nothing is inflated; an empty state that was never shown stays absent.
            val emptyState = binding.stubSubCategoryEmptyState.binding as? EmptyStateViewBinding
            emptyState?.emptyState?.setGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so once per fragment instance rather than on every view recreation.
        analytics.trackScreen("categories_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false).apply {
            // Lets the data-bound layout observe LiveData for the view's lifetime.
            lifecycleOwner = viewLifecycleOwner
        }
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onRetry() {
        super.onRetry()
        // Retrying reruns initData, which requests only the data still missing.
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must exist before observers are registered, because observers write into these
        // lateinit adapters and would throw otherwise.
        initCategoriesAdapter()
        initSubCategoriesAdapter()
        observerLiveData()
        initData()
    }
}
