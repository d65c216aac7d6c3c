/*
 * Screen that lists the user's saved addresses from AddressSelectionViewModel and lets them pick
 * one, edit one or add a new one from the map. onCreateView inflates the binding and builds the
 * list and add button, and onViewCreated then wires back handling and observers before asking the
 * view model to check the selection requirement and load addresses. The address list drives the
 * list-or-empty-state toggle, while UI states keyed by apiId switch the shimmer, the blocking
 * loader or error handling. While selection is required, back must be pressed twice to close the
 * app.
 */
package com.norberen.store.ui.fragments.myAddress.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.AddressListAdapter
import app.base.BaseStateFragment
import app.base.observeEvent
import com.norberen.store.R
import com.norberen.store.pojo.models.Address
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.MyAddressesFragmentBinding
import app.navigation.OutOfServiceDirections
import app.error.ErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import app.util2.showToast
import app.address.selection.AddressSelectionViewModel

class MyAddressesFragment : BaseStateFragment(), AddressListAdapter.AddressClickListener {

    private val viewModel by viewModel<AddressSelectionViewModel>()
    private var _binding: MyAddressesFragmentBinding? = null
    private lateinit var myAddressesAdapter: AddressListAdapter
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Set by the first back press and cleared 2000 ms later by the handler, so a second press
     * counts only inside that window.
     */
    private var isBackNavPressed = false

    private val navigation by lazy {
        findNavController()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackPressDispatcher()
        observeLiveData()
        // Observers are attached just above, before these requests start, so the states these
        // calls post reach the observers.
        viewModel.checkAddressSelectionRequirement()
        viewModel.getAddresses()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyAddressesFragmentBinding.inflate(inflater, container, false)
        // Runs before onViewCreated, so the adapter already exists when the myAddresses observer
        // first delivers a list.
        initViews()
        return binding.root
    }

    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    // apiId 15 swaps the list and add button for the shimmer while loading. For
                    // example, isLoading true hides fabAdd and rvMyAddresses and shows
                    // shimmerFrameLayout.
                    15 -> {
                        with(binding) {
                            fabAdd.setVisibleGone(!uiState.isLoading)
                            rvMyAddresses.setVisibleGone(!uiState.isLoading)
                            shimmerFrameLayout.setVisibleGone(uiState.isLoading)
                        }
                    }
                    // apiId 2 uses the blocking loader from the base class instead of the shimmer.
                    2 -> {
                        if (uiState.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }
            is UIState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    15 -> {
                        // With no list loaded yet, the full error UI replaces the screen. If a
                        // list is already shown, it stays and the error is only reported.
                        if (viewModel.myAddresses.value == null) {
                            showErrorUI(uiState.errorData)
                        } else {
                            ErrorHandler.handleError(context, uiState.errorData)
                        }
                    }
                    2 -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                }
            }
        }
    }

    private fun initMyAddressesRecycler() {
        myAddressesAdapter = AddressListAdapter(this)
        with(binding.rvMyAddresses) {
            adapter = myAddressesAdapter
            itemAnimator = null // for remove animations
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the content moved up (scrolling down), so the button
                    // hides to uncover items. Any other dy, including 0, shows it again.
                    if (dy > 0) {
                        binding.fabAdd.hide()
                    } else
                        binding.fabAdd.show()
                }
            })
        }
    }

    private fun initViews() {
        with(binding) {
            bindEmptyStateStub(stubEmptyState)
            initMyAddressesRecycler()
            setListeners()
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            with(viewLifecycleOwner) {
                observeEvent(uiState, ::handleUIState)
                observeEvent(serviceSelectionLiveData) {
                    navigateToSplash(
                        requireActivity().intent.extras,
                        requireActivity().intent.data
                    )
                }
                myAddresses.observe(this) {
                    onAddressList(it)
                }
                observeEvent(showNoServiceLiveData) {
                    navigation.safeNavigate(
                        OutOfServiceDirections
                            .actionToAddressOutOfServiceFragment(
                                it!!.latitude.toString(),
                                it.longitude.toString()
                            )
                    )
                }
            }
        }
    }

    private fun onAddressList(list: List<Address>) = with(binding) {
        // The adapter receives the view lifecycle's scope together with the new list.
        viewLifecycleOwner.lifecycleScope.let { myAddressesAdapter.notifyItems(it, list) }
        val isListEmpty = list.isEmpty()
        // Exactly one branch runs: an empty list shows the empty state and hides the RecyclerView,
        // and anything else does the reverse.
        when {
            isListEmpty -> {
                showEmptyStates()
                rvMyAddresses.setGone()
            }
            !isListEmpty -> {
                hideEmptyStateUI()
                rvMyAddresses.setVisible()
            }
        }
    }

    private fun setListeners() = with(binding) {
        fabAdd.setOnClickListener { navigateToMap() }
    }

    /**
     * Returns true only on a second press within 2000 ms of the first. The first press shows a
     * hint and returns false. For example, pressing at 0 ms and again at 1500 ms exits, but
     * pressing again at 2500 ms starts over.
     */
    private fun shouldExitApp(): Boolean {
        if (!isBackNavPressed) {
            isBackNavPressed = true
            showToast(getString(R.string.back_press_info))
            handler.postDelayed({ isBackNavPressed = false }, 2000)
        } else {
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reruns the address request, which again flows through handleUIState and the myAddresses
     * observer.
     */
    override fun onRetry() {
        viewModel.getAddresses()
    }

    private fun navigateToMap() {
        navigation.safeNavigate(MyAddressesFragmentDirections.actionMyAddressesFragmentToMapFragment())
    }

    private fun navigateToMyAddressForm(address: Address) {
        navigation.safeNavigate(MyAddressesFragmentDirections.actionMyAddressesFragmentToMyAddressFormFragment(address))
    }

    private fun setBackPressDispatcher() {
        // If the host is not a ComponentActivity, no callback is registered and back uses default
        // handling.
        with(activity as? ComponentActivity) {
            this?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // While selection is required, back never pops this screen. It either
                        // shows the hint or finishes every activity in the task.
                        if (viewModel.isAddressSelectionRequired) {
                            if (shouldExitApp()) {
                                requireActivity().finishAffinity()
                            }
                        } else {
                            // The callback disables itself first so that the activity's back
                            // handling skips it and falls through to the normal back action
                            // instead of calling it again.
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            )
        }
    }

    override fun onEditClick(address: Address) {
        navigateToMyAddressForm(address)
    }

    override fun onItemClick(address: Address) {
        // Tapping an item asks the view model to select that address's default service instead of
        // navigating directly.
        viewModel.selectDefaultService(address)
    }
}
