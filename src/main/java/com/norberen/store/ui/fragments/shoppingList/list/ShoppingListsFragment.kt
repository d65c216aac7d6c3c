/*
 * Shows the user's shopping lists in a RecyclerView backed by ShoppingListViewModel, switching
 * between shimmer, empty, list, loader and error views as LiveData and events arrive. onCreateView
 * inflates the binding and wires the views, and onViewCreated subscribes and loads the lists only
 * when none are cached yet. Row callbacks from the adapter open the details screen, open the form
 * in Update mode, or show confirmation dialogs that call the view model to delete or add to cart.
 * A boolean left under "refreshShoppingList" in this destination's saved state triggers a reload
 * on the next resume.
 */
package com.norberen.store.ui.fragments.shoppingList.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import com.norberen.store.R
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.fragments.shoppingList.form.ShoppingListFormState
import app.databinding.ShoppingListsFragmentBinding
import app.listeners.UiHelper
import app.error.ErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getOrFallback
import app.util2.safeNavigate
import app.util2.setVisibleGone
import app.util2.showToast

class ShoppingListsFragment : BaseStateFragment(), ShoppingListsAdapter.ShoppingListClickListener {

    /**
     * Non-null only from onCreateView to onDestroyView; reading binding outside that window throws
     * from the !! in the getter.
     */
    private var _binding: ShoppingListsFragmentBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Assigned in initShoppingListsRecycler during onCreateView, so list updates must not arrive
     * before the view exists.
     */
    private lateinit var shoppingListsAdapter: ShoppingListsAdapter

    private val viewModel by viewModel<ShoppingListViewModel>()
    /**
     * Lazy because findNavController only works once the fragment is attached to a navigation
     * host.
     */
    private val navigation by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("shopping_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be inflated before initViews, which reads binding.
        _binding = ShoppingListsFragmentBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed views while it stays on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()

        // The view model can outlive the view, so when lists are already loaded the observer
        // redelivers them and no new request is made.
        if (viewModel.shoppingLists.value == null) {
            viewModel.getShoppingLists(true)
        }
    }

    private fun handleShoppingListsState(item: List<ShoppingList>) {
        // An empty list shows the empty state and hides the recycler; otherwise the adapter
        // receives a new mutable copy, e.g. three lists replace all current rows.
        val empty = item.isEmpty()
        if (empty) {
            showEmptyStates()
            binding.rvShoppingList.visibility = View.GONE
        } else if (!empty) {
            hideEmptyStateUI()
            binding.rvShoppingList.visibility = View.VISIBLE
            shoppingListsAdapter.items = item.toMutableList()
        }
    }

    // apiId 37 fills the list itself; the other requests use the blocking loader
    private fun handleUIState(uiState: UIState<Unit>) {
        // Progress for any apiId other than 37, 38 and 56 is ignored.
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    37 -> {
                        binding.run {
                            // While request 37 loads, only the shimmer is visible; when it
                            // finishes, the recycler becomes visible again, so the final state for
                            // an empty result depends on whether this or the list update arrives
                            // last.
                            shimmerFrameLayout.setVisibleGone(uiState.isLoading)
                            fabAdd.setVisibleGone(!uiState.isLoading)
                            rvShoppingList.setVisibleGone(!uiState.isLoading)
                        }
                    }
                    38, 56 -> {
                        if (uiState.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }
            is UIState.ErrorState -> {
                // Errors for request 37 are shown in the fragment's own error UI; every other
                // apiId goes to ErrorHandler.
                when (uiState.errorData.apiId) {
                    37 -> {
                        showErrorUI(uiState.errorData)
                    }
                    38 -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                    else -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                }
            }
        }
    }


    private fun initShoppingListsRecycler() {
        shoppingListsAdapter = ShoppingListsAdapter(this)
        binding.rvShoppingList.run {
            adapter = shoppingListsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Positive dy (scrolling toward later rows) hides the add button; zero or
                    // negative dy shows it, e.g. dy = 12 hides and dy = -5 shows.
                    val scrollDirection = when {
                        dy > 0 -> 1
                        else -> 0
                    }
                    when (scrollDirection) {
                        1 -> binding.fabAdd.hide()
                        0 -> binding.fabAdd.show()
                    }
                }
            })
        }
    }

    private fun initViews() {
        binding.run {
            // The empty-state stub is bound before the recycler so showEmptyStates can use it once
            // data arrives.
            bindEmptyStateStub(stubEmptyState)
            initShoppingListsRecycler()
            fabAdd.setOnClickListener {
                navigateToShoppingListForm(ShoppingListFormState.Create)
            }
        }
    }

    private fun observeLiveData() {
        observeSavedState()
        // All subscriptions use viewLifecycleOwner, so a recreated view subscribes again without
        // duplicate observers.
        viewLifecycleOwner.observeEvent(viewModel.uiState, ::handleUIState)
        viewModel.shoppingLists.observe(viewLifecycleOwner) { shoppingLists ->
            handleShoppingListsState(shoppingLists)
        }
        viewLifecycleOwner.observeEvent(viewModel.addedToCart) {
            requireContext().showToast(getString(R.string.items_added_to_cart_successfully))
        }
    }

    private fun observeSavedState() {
        navigation.run {
            // The observer is attached to this destination's back stack entry, not the view, so it
            // also sees resumes after returning from another screen.
            val currentBackStackEntry = getBackStackEntry(R.id.shoppingListsFragment)
            val currentNavStackEntryObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME &&
                    currentBackStackEntry.savedStateHandle.contains("refreshShoppingList")
                ) {
                    // A stored true reloads with false as the flag; a stored false only clears the
                    // key. Removing it makes each write act once, e.g. the first resume after the
                    // form saves reloads and later resumes do nothing.
                    if (currentBackStackEntry.savedStateHandle.getOrFallback("refreshShoppingList", false)) {
                        viewModel.getShoppingLists(false)
                    }
                    currentBackStackEntry.savedStateHandle.remove<Boolean>("refreshShoppingList")
                }
            }
            currentBackStackEntry.lifecycle.addObserver(currentNavStackEntryObserver)
            // The back stack entry outlives the view, so its observer is removed when the view is
            // destroyed; otherwise each recreated view would add another.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    currentBackStackEntry.lifecycle.removeObserver(currentNavStackEntryObserver)
                }
            })
        }
    }

    /**
     * Only the positive button does anything; success is reported through the addedToCart event as
     * a toast.
     */
    private fun showAddToCartMessage(hashedID: String) {
        UiHelper.showAlertDialog(
            requireContext(),
            bgColor = R.color.colorGreenLight,
            icon = R.drawable.ic_icon_add_cart,
            image = R.color.colorPrimary,
            title = getString(R.string.areYouSureTitle),
            description = getString(R.string.addToCartBody),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(v: View) {
                    super.onPositive(v)
                    viewModel.addToCart(hashedID)
                }
            }
        )
    }

    private fun showDeleteMessage(id: Int) {
        UiHelper.showAlertDialog(
            requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_cancel_red,
            image = R.color.redLight,
            title = getString(R.string.areYouSureTitle),
            description = getString(R.string.areYouSureDeleteBody),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(v: View) {
                    // The view model takes the id as a string, so the Int from the row is
                    // converted here.
                    viewModel.deleteShoppingList(id.toString())
                }
            }
        )
    }

    private fun navigateToShoppingListDetails(hashedID: String, title: String) {
        // The generated action takes the title first and the hashed id second.
        val action =
            ShoppingListsDirections.actionShoppingListsFragmentToShoppingListDetailsFragment(
                title,
                hashedID
            )
        navigation.safeNavigate(action)
    }

    private fun navigateToShoppingListForm(state: ShoppingListFormState) {
        val action =
            ShoppingListsDirections.actionShoppingListsFragmentToShoppingListFormFragment(state)
        navigation.safeNavigate(action)
    }

    override fun onItemClick(shoppingList: ShoppingList) {
        navigateToShoppingListDetails(shoppingList.hashedId, shoppingList.name)
    }

    override fun onEditClick(shoppingList: ShoppingList) {
        // Passes every editable field so the form opens filled with the list's current values.
        navigateToShoppingListForm(
            ShoppingListFormState.Update(
                shoppingList.id,
                shoppingList.hashedId,
                shoppingList.name,
                shoppingList.content,
                shoppingList.isPrivate,
                shoppingList.isRevealUser
            )
        )
    }

    override fun onDeleteClick(id: Int) {
        showDeleteMessage(id)
    }

    override fun onAddToCartClick(hashedID: String) {
        showAddToCartMessage(hashedID)
    }

    /**
     * Repeats the first load with the same true flag used in onViewCreated.
     */
    override fun onRetry() {
        viewModel.getShoppingLists(true)
    }
}
