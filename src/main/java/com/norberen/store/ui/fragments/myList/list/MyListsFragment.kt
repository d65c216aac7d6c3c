/*
 * Shows the user's shopping lists in a recycler. The view model's LiveData and one-shot UI state
 * events decide whether the list, the empty state, the shimmer placeholder and the add button are
 * visible. Taps on a row open the edit form or the details screen, ask to confirm a delete, or
 * start sharing. onCreateView inflates the binding and wires the views. onViewCreated then
 * subscribes the observers and fetches the lists only if none are held yet. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.norberen.store.ui.fragments.myList.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import com.norberen.store.R
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.fragments.myList.form.MyListFormState
import app.databinding.MyListsFragmentBinding
import app.error.ErrorHandler
import app.listeners.UiHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setVisibleGone
import shoppinglists.ShoppingListsViewModel as MyListsViewModel

class MyListsFragment : BaseStateFragment(), ShoppingListAdapter.ClickListener {

    /**
     * Holds the view binding only while the view exists; it is cleared in onDestroyView so the
     * fragment does not keep the view tree alive after the view is destroyed.
     */
    private var _binding: MyListsFragmentBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, for example from a callback
     * that arrives after the view is gone.
     */
    private val binding get() = _binding!!

    private val viewModel: MyListsViewModel by viewModel()
    /**
     * Resolved lazily on first use, which happens after the fragment is attached to its navigation
     * host.
     */
    private val navigation by lazy {
        findNavController()
    }
    /**
     * Assigned in initMyListsRecycler during onCreateView; handleMyListsState relies on that
     * having happened before any lists arrive.
     */
    private lateinit var myListsAdapter: ShoppingListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MyListsFragmentBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // Fetches only when the LiveData holds no value yet, so a recreated view reuses the lists
        // the view model already holds instead of loading again.
        if (viewModel.myLists.value == null) {
            viewModel.getLists(true)
        }
    }

    private fun observeLiveData() {
        // A screen pushed on top can set "Refresh" to true on this entry's saved state handle
        // before popping back. True triggers a reload with false, and false is ignored. The
        // null-safe calls mean nothing is observed when there is no current entry.
        navigation.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("Refresh")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.getLists(false)
                }
            }

        viewModel.myLists.observe(viewLifecycleOwner) {
            handleMyListsState(it)
        }

        // The UI state is consumed as an event through observeEvent, scoped to the view lifecycle.
        viewLifecycleOwner.observeEvent(viewModel.uiState, ::handleUIState)
    }

    /**
     * States are routed by request id. Id 39 swaps the list and add button for the shimmer while
     * loading and shows the error UI on failure. Id 40 uses a blocking dialog loader and
     * ErrorHandler instead. Other ids and state types do nothing.
     */
    private fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ProgressState -> when (state.apiId) {
                // 39: loading the lists
                39 -> {
                    binding.fabAdd.setVisibleGone(!state.isLoading)
                    binding.rvMyLists.setVisibleGone(!state.isLoading)
                    binding.shimmerFrameLayout.setVisibleGone(state.isLoading)
                }
                40 -> {
                    if (state.isLoading) showLoader(R.string.please_wait) else hideLoader()
                }
            }
            is UIState.ErrorState -> when (state.errorData.apiId) {
                39 -> showErrorUI(state.errorData)
                40 -> ErrorHandler.handleError(
                    context,
                    state.errorData
                )
            }
            else -> {}
        }
    }

    private fun initViews() {
        bindEmptyStateStub(binding.stubEmptyState)
        initMyListsRecycler()

        binding.fabAdd.setOnClickListener {
            navigateToMyListForm(MyListFormState.Create)
        }
    }

    private fun initMyListsRecycler() {
        myListsAdapter = ShoppingListAdapter(this)
        binding.rvMyLists.apply {
            adapter = myListsAdapter
            // A positive dy hides the add button, and any other dy, including 0, shows it again.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollDown = dy > 0
                    when {
                        scrollDown -> {
                            binding.fabAdd.hide()
                        }
                        !scrollDown -> {
                            binding.fabAdd.show()
                        }
                    }
                }
            })
        }
    }

    /**
     * An empty list shows the empty state and hides the recycler, leaving the adapter items
     * unchanged. A non-empty list hides the empty state and gives the adapter a new mutable copy,
     * so changes made by the adapter do not touch the LiveData's list.
     */
    private fun handleMyListsState(myLists: List<ShoppingList>) {
        when {
            myLists.isEmpty() -> {
                showEmptyStates()
                binding.rvMyLists.visibility = View.GONE
            }
            myLists.isNotEmpty() -> {
                hideEmptyStateUI()
                binding.rvMyLists.visibility = View.VISIBLE
                myListsAdapter.items = myLists.toMutableList()
            }
        }
    }

    /**
     * The list is deleted only when the user confirms, and the id is passed to the view model as a
     * string.
     */
    private fun showDeleteMessage(id: Int) {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_cancel_red,
            R.color.redLight,
            getString(R.string.areYouSureTitle),
            getString(R.string.areYouSureDeleteBody),
            getString(R.string.yes),
            getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    viewModel.deleteList(id.toString())
                }
            }
        )
    }

    private fun navigateToMyListForm(formState: MyListFormState) {
        val action =
            MyListsFragmentDirections.actionMyListsFragmentToMyListFormFragment(formState)
        navigation.safeNavigate(action)
    }

    override fun onDeleteClick(id: Int) {
        showDeleteMessage(id)
    }

    override fun onEditClick(item: ShoppingList) {
        navigateToMyListForm(MyListFormState.Update(item))
    }

    override fun onItemClick(item: ShoppingList) {
        val action =
            MyListsFragmentDirections.actionMyListsFragmentToShoppingListDetailsFragment(item.hashedId)
        navigation.safeNavigate(action)
    }

    /**
     * The loader shown here is hidden only inside the share URL callback, which returns early if
     * the fragment is no longer added. A missing hashedId, name, content or image becomes an empty
     * string. The share is tracked right after the URL is requested, whether or not a URL comes
     * back.
     */
    override fun onShareClick(item: ShoppingList) {
        showLoader(R.string.please_wait)
        val urlLandingPage = hashMapOf(
            "nav_to" to "list",
            "id" to (item.hashedId ?: "")
        )
        branchHelper.getSharingUrl(
            requireContext(),
            urlLandingPage,
            item.hashedId ?: "",
            item.name ?: "",
            item.content ?: "",
            item.imageURL ?: "",
            "List",
            "general"
        ) { shareUrl ->
            if (!isAdded) return@getSharingUrl
            hideLoader()
            // The chooser opens only for a non-empty URL; otherwise the loader closes and nothing
            // else is shown.
            if (shareUrl.isNotNullOrEmpty()) {
                UiHelper.showIntentChooser(requireContext(), shareUrl, getString(R.string.share_list))
            }
        }
        analytics.trackShareItem(item.hashedId ?: "", "my_list")
    }

    /**
     * Repeats the initial load with true, the same call onViewCreated makes when no lists are
     * held.
     */
    override fun onRetry() {
        viewModel.getLists(true)
    }
}
