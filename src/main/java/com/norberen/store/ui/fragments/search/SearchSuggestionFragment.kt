/*
 * Shows a search screen with suggestions for the current query, or the stored recent searches when
 * the query is empty. The query lives in the current back stack entry's SavedStateHandle under
 * "searchQuery". Observing that entry starts suggestion loading, and every visibility decision
 * reads it again. A submitted search arrives under "onActionSearch", is removed once read, saved
 * as recent and opened as an in-app link. onViewCreated must run setup in order: keyword,
 * adapters, observers, then click listeners, because the observers use the adapters.
 */
package com.norberen.store.ui.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.adapters.PositionClickAdapter
import app.ui.adapters.SearchSuggestionAdapter
import app.base.BaseStateFragment
import app.callbacks.EmptyDialogButtonListener
import app.callbacks.EmptyRecyclerScrollListener
import com.norberen.store.R
import app.databinding.SearchSuggestionFragmentBinding
import home.HomeViewModel
import app.listeners.DeepLinks
import app.listeners.PositionClickListener
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.RecentSearch
import app.model2.SearchItem
import app.model2.Suggestion
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchSuggestionFragmentArgs
import search.suggestion.SearchSuggestionViewModel
import app.util2.getOrFallback
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setLoadMoreListener
import app.util2.setVisibleGone

internal class SearchSuggestionFragment : BaseStateFragment() {

  private val searchSuggestionViewModel by viewModel<SearchSuggestionViewModel>()
  private val mainSharedViewModel by activityViewModel<HomeViewModel>()
  /**
   * Created lazily because the controller can only be found once the fragment is attached; every
   * later call reuses this one instance.
   */
  private val navController: NavController by lazy { findNavController() }
  private val arg: SearchSuggestionFragmentArgs by navArgs()

  private lateinit var binding: SearchSuggestionFragmentBinding
  private lateinit var recentSearchAdapter: PositionClickAdapter
  private lateinit var searchSuggestionAdapter: SearchSuggestionAdapter

  private fun initAdapter() {
    recentSearchAdapter = PositionClickAdapter()
    searchSuggestionAdapter = SearchSuggestionAdapter()

    binding.rvRecentList.adapter = recentSearchAdapter
    binding.rvSuggestionList.adapter = searchSuggestionAdapter

    recentSearchAdapter.onItemClickPositionListener = recentSearchListener
    searchSuggestionAdapter.onItemClickListener = suggestionListener

    // Pagination is driven by scrolling the suggestion list only; the recent list has no
    // load-more.
    binding.rvSuggestionList.setLoadMoreListener(object : EmptyRecyclerScrollListener() {
      override fun onLoadMore() {
        // The loading and end checks keep fast scrolling from asking for the same page twice or
        // asking past the last page.
        if (searchSuggestionViewModel.isLoading.not() &&
          searchSuggestionViewModel.isPaginationEnd.not()
        ) {
          searchSuggestionViewModel.loadSuggestions()
        }
      }
    })
  }

  /**
   * A query already in the saved state wins over the navigation argument, so a restored or
   * returning screen keeps what was typed. For example, with arg "shoes" and an empty handle,
   * "shoes" is copied into the handle. The "searchQuery" observer registered later then calls
   * getSuggestions("shoes").
   */
  private fun initKeyWord() {
    val searchKeyword = navController.currentBackStackEntry?.savedStateHandle?.getOrFallback(
      "searchQuery", ""
    )
    if (searchKeyword.isNotNullOrEmpty()) {
      mainSharedViewModel.setRecentSearch(searchKeyword!!)
    } else if (arg.searchKeyword.isNotNullOrEmpty()) {
      navController.currentBackStackEntry?.savedStateHandle?.set(
        "searchQuery",
        arg.searchKeyword
      )
      mainSharedViewModel.setRecentSearch(arg.searchKeyword!!)
    }
  }

  private fun observeLiveData() {
    observeSavedState()
    searchSuggestionViewModel.getSuggestionLiveData().observe(viewLifecycleOwner) {
      onSuggestionList(it)
    }
    searchSuggestionViewModel.recentSearchListLiveData.observe(viewLifecycleOwner) {
      onRecentSearchList(it)
    }
  }

  private fun observeSavedState() {
    // With no current back stack entry, neither key is observed and suggestions never load from
    // the query.
    navController.currentBackStackEntry?.savedStateHandle?.let { backStackRef ->
      backStackRef.getLiveData<String>("searchQuery")
        .observe(viewLifecycleOwner) { keyword ->
          searchSuggestionViewModel.getSuggestions(keyword)
        }
      // A submitted search is consumed once, saved as recent and opened as a results link
      backStackRef.getLiveData<String>("onActionSearch")
        .observe(viewLifecycleOwner) { keyword ->
          backStackRef.remove<Any>("onActionSearch")
          // The stored action is the same results link opened below, so tapping this recent entry
          // later reopens the same results.
          searchSuggestionViewModel.addQueryToRecentSearch(
            keyword, DeepLinks.buildInAppLink("plp", "search_key", keyword)
          )
          navController.safeNavigate(
            requireContext(),
            DeepLinks.buildInAppLink("plp", "search_key", keyword),
            bundleOf("searchQueryHint" to keyword)
          )
        }
    }
  }

  private val suggestionListener = object : ViewClickListener<Suggestion> {
    override fun onClick(view: View, value: Suggestion) {
      UiHelper.hideKeyboard(requireActivity())
      // The suggestion's own action is stored with its title, so the recent entry leads to the
      // same place as this tap.
      searchSuggestionViewModel.addQueryToRecentSearch(value.title, value.action)
      analytics.trackSearch(value.title)
      navController.safeNavigate(
        requireContext(), value.action,
        bundleOf(
          "searchQueryHint" to value.title,
          "navId" to arg.navId
        )
      )
    }
  }

  private val recentSearchListener = object : PositionClickListener<RecentSearch> {
    // One listener serves both views of a recent row, told apart by view id. The clear icon
    // removes only that entry.
    override fun onClick(view: View, position: Int, value: RecentSearch) = when (view.id) {
      R.id.ivIconClear -> searchSuggestionViewModel.clearRecentSearch(value)
      R.id.tvRecentSearch -> {
        UiHelper.hideKeyboard(requireActivity())
        // A recent tap updates the shared recent search instead of adding a new recent entry.
        mainSharedViewModel.setRecentSearch(value.title)
        analytics.trackSearch(value.title)
        navController.safeNavigate(
          requireContext(), value.action,
          bundleOf("searchQueryHint" to value.title)
        )
      }
      else -> Unit
    }
  }

  /**
   * Both list callbacks end with showRecentSearchUi, so the recent section and empty state match
   * the current query after either list changes.
   */
  internal fun onRecentSearchList(list: List<RecentSearch>) {
    recentSearchAdapter.notifyItems(viewLifecycleOwner.lifecycle.coroutineScope, list)
    showRecentSearchUi()
  }

  internal fun onSuggestionList(list: List<SearchItem>) {
    searchSuggestionAdapter.notifyItems(viewLifecycleOwner.lifecycleScope, list)
    val searchKeyword = navController.currentBackStackEntry?.savedStateHandle?.getOrFallback(
      "searchQuery", ""
    )
    // The suggestion list stays hidden while the query is empty, even if it still holds items.
    binding.rvSuggestionList.setVisibleGone(searchKeyword.isNotNullOrEmpty())
    showRecentSearchUi()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_suggestion, container, false)
    bindEmptyStateStub(binding.stubEmptyState)
    // Registered before the view is returned so the callback is tied to this view's lifecycle and
    // drops off with it.
    setBackPressDispatcher()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initKeyWord()
    initAdapter()
    observeLiveData()
    setListener()
  }

  private fun setBackPressDispatcher() {
    activity?.onBackPressedDispatcher
      ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          UiHelper.hideKeyboard(requireActivity())
          // Turning the callback off before calling onBackPressed lets the dispatcher use its
          // default handling instead of coming back into this same callback.
          isEnabled = false
          activity?.onBackPressed()
        }
      })
  }

  private fun setListener() {
    binding.tvClearAll.setOnClickListener {
      showClearAlert()
    }
  }

  private fun showClearAlert() {
    UiHelper.showAlertDialog(
      requireContext(),
      R.color.panda_click_red_light,
      R.drawable.ic_icon_alert,
      R.color.redLight,
      getString(R.string.alert_clear_search_title),
      getString(R.string.alert_clear_search_message),
      getString(R.string.alert_clear_button),
      getString(R.string.cancel),
      callback = object : EmptyDialogButtonListener() {
        override fun onPositive(view: View) {
          super.onPositive(view)
          // The no-argument call clears the whole recent list, unlike the per-item call used by
          // the clear icon.
          searchSuggestionViewModel.clearRecentSearch()
        }
      }
    )
  }

  private fun showRecentSearchUi() {
    val searchKeyword = navController.currentBackStackEntry?.savedStateHandle?.getOrFallback(
      "searchQuery", ""
    )
    // An empty query shows either the recent list with its header or the empty state, never both.
    // A non-empty query hides all of them in favour of suggestions.
    if (searchKeyword.isNullOrEmpty()) {
      val isListEmpty = searchSuggestionViewModel.getRecentSearchList().isEmpty()
      binding.rvRecentList.setVisibleGone(isListEmpty.not())
      binding.recentListHeader.setVisibleGone(isListEmpty.not())
      if (isListEmpty) showEmptyStates() else hideEmptyStateUI()
    } else {
      binding.rvRecentList.setGone()
      binding.recentListHeader.setGone()
      hideEmptyStateUI()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The shared view model belongs to the activity, so the query is reset here to keep it from
    // leaking into the next screen.
    mainSharedViewModel.setRecentSearch("")
  }
}
