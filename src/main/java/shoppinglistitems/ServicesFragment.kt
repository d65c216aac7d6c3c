/*
 * Shows a list of service items in a recycler, driven by a screen-scoped ServicesViewModel plus
 * the activity-scoped HomeViewModel and SharedServiceViewModel. onCreateView inflates the binding,
 * requests the services, then wires the adapter, the retry click and the observers. The services
 * LiveData feeds handleServicesState, while one-shot events drive progress, errors, selection
 * results and unavailable dialogs. A tap on an item is routed by its serviceType to the home view
 * model, to FendeMexActivity or to one of two ServicesViewModel selection calls. The binding
 * exists only between onCreateView and onDestroyView.
 */
package shoppinglistitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.ServicesBarFragmentBinding
import app.error.ErrorHandler
import com.norberen.store.BR
import home.HomeViewModel
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.ServiceItem
import app.model2.ServiceSelection
import app.services.ServicesViewModel
import app.services.SharedServiceViewModel
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import app.util2.showToast
import com.norberen.store.R
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.base.UiState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServicesFragment : BaseStateFragment() {

    private val serviceViewModel by viewModel<ServicesViewModel>()
    private val mainViewModel by activityViewModel<HomeViewModel>()

    private val sharedServicesViewModel by activityViewModel<SharedServiceViewModel>()

    private var _binding: ServicesBarFragmentBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding; every caller runs from a
     * viewLifecycleOwner observer, a click listener or onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in initServicesRecycler, and the observers that read it are registered only after
     * that call.
     */
    private lateinit var servicesBarAdapter: ShoppingListAdapter

    /**
     * Three layouts: an empty list shows the empty view, one item hides the whole container, and
     * several show the recycler. Any non-empty list then replaces the adapter items and scrolls to
     * the current service, e.g. [A, B(current), C] scrolls to position 1.
     */
    private fun handleServicesState(items: List<ServiceItem>) {
        when {
            items.isEmpty() -> {
                binding.emptyServiceView.setVisible()
                binding.rvServices.setGone()
            }

            items.isNotEmpty() -> {
                if (items.size == 1) {
                    // With a single item only the container is hidden; the retry and empty views
                    // keep their previous visibility.
                    binding.clServicesContainer.setGone()
                } else {
                    binding.lRetry.clRetry.setGone()
                    binding.emptyServiceView.setGone()
                    binding.rvServices.setVisible()
                }

                // toMutableList hands the adapter its own copy rather than the list held by the LiveData.
                servicesBarAdapter.items = items.toMutableList()
                val itemPosition = servicesBarAdapter.items.indexOfFirst {
                    it.isCurrentService
                }
                // indexOfFirst gives -1 when no item is current, so the list is not scrolled then.
                if (itemPosition != -1) {
                    binding.rvServices.layoutManager?.scrollToPosition(itemPosition)
                }
            }
        }
    }

    /**
     * Progress for any other api id and any state that is neither progress nor error is ignored.
     */
    private fun handleUiState(uiState: UiState<Unit>) {
        when (uiState) {
            // api id 3 loads the services list, api id 2 selects a service type
            is UiState.ProgressState -> when (uiState.apiId) {
                3 -> {
                    // The shimmer and the recycler are always toggled opposite each other while
                    // the list loads.
                    binding.rvServices.setVisibleGone(!uiState.isLoading)
                    binding.shimmerFrameLayout.setVisibleGone(uiState.isLoading)
                }

                2 -> {
                    when {
                        uiState.isLoading -> {
                            showLoader(R.string.please_wait)
                        }

                        !uiState.isLoading -> hideLoader()
                        else -> {}
                    }
                }
            }

            is UiState.ErrorState -> {
                when {
                    // Errors of type 6 produce no feedback at all.
                    uiState.errorData.errorType == 6 -> {

                    }

                    else -> {
                        when (uiState.errorData.apiId) {
                            3 -> {
                                // Retry appears only if no list was ever delivered; a failed
                                // refresh keeps the list on screen.
                                if (serviceViewModel.services.value == null) binding.lRetry.clRetry.setVisible()
                            }

                            2 -> {
                                // Error code 10 on selection means the service is unavailable,
                                // shown as a dialog rather than through the generic handler.
                                if (uiState.errorData.errorCode == 10) {
                                    // A missing message becomes empty, which makes the dialog
                                    // fall back to the default description.
                                    val message = uiState.errorData.errorMessage ?: ""
                                    showServiceUnAvailableDialog(message)
                                } else {
                                    ErrorHandler.handleError(context, uiState.errorData)
                                }
                            }

                            else -> {
                                ErrorHandler.handleError(context, uiState.errorData)
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }


    private fun initServicesRecycler() {
        servicesBarAdapter = ShoppingListAdapter()
        binding.rvServices.adapter = servicesBarAdapter
        servicesBarAdapter.onItemClickListener = object : ViewClickListener<ServiceItem> {
            override fun onClick(view: View, item: ServiceItem) {
                // Branch pickup only updates the activity-scoped HomeViewModel and makes no
                // ServicesViewModel call.
                if (item.serviceType == "branch_pickup") {
                    mainViewModel.setSelectedServiceType(item.serviceType)
                } else if (item.serviceType == "scan_and_go" && !item.selectable) {
                    requireContext().let {
                        startActivity(
                            FendeMexActivity.newInstance(
                                it, item.message, false
                            )
                        )
                    }
                }else if(item.serviceType == "express_delivery"){
                    // Express delivery uses the availability-checking selection instead of the
                    // plain one.
                    serviceViewModel.onServiceSelectWithAvailability(item.id, item.serviceType)
                }else{
                    serviceViewModel.selectService(item.id, item.serviceType)
                }
            }
        }
    }

    private fun observeLiveData() {
        serviceViewModel.services.observe(viewLifecycleOwner) {
            handleServicesState(it)
        }
        // Outcomes of both selection calls arrive here as serviceChosen events.
        observeEvent(viewLifecycleOwner, serviceViewModel.serviceChosen) {
            onServiceSelected(it)
        }
        observeEvent(viewLifecycleOwner, serviceViewModel.uiState) {
            handleUiState(it)
        }
        // Another screen can request a reload through the shared activity view model; the toolbar
        // color is reloaded too.
        observeEvent(viewLifecycleOwner, sharedServicesViewModel.refreshService) {
            refreshServices()
            serviceViewModel.getToolbarColor()
        }
        observeEvent(viewLifecycleOwner, serviceViewModel.expressDeliveryUnAvailableMessageLiveData) {
            showServiceUnAvailableDialog(it)
        }

    }

    /**
     * Scan and go opens FendeMexActivity with only a context; any other type shows the message and
     * navigates to the splash screen.
     */
    private fun onServiceSelected(it: ServiceSelection) {
        if (it.serviceType == "scan_and_go") {
            startActivity(FendeMexActivity.newInstance(requireContext()))
        } else {
            showToast(it.message)
            navigateToSplash()
        }
    }

    /**
     * The loader is shown only before the first list arrives: with no value yet this calls
     * getServices(true), afterwards getServices(false) so the current list stays visible.
     */
    private fun refreshServices() {
        binding.lRetry.clRetry.setGone()
        binding.emptyServiceView.setGone()
        getServices(serviceViewModel.services.value == null)
    }

    private fun setListeners() {
        // Retry hides itself and always reloads with the loader.
        binding.lRetry.clRetry.setOnClickListener {
            binding.lRetry.clRetry.setGone()
            getServices(true)
        }
    }

    private fun showServiceUnAvailableDialog(message: String){
        UiHelper.showAlertDialog(requireContext(),
            title = getString(R.string.service_not_available),
            description = message.ifEmpty {
                getString(R.string.service_unavailable_description)
            },
            positiveButton = getString(R.string.ok)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ServicesBarFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // data binding variable id of the view model
        binding.setVariable(BR.viewModel, serviceViewModel)
        // The request starts before the adapter and observers exist; its result is delivered later
        // by the LiveData observer registered at observeLiveData.
        getServices(true)
        initServicesRecycler()
        setListeners()
        observeLiveData()
        serviceViewModel.getToolbarColor()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any binding access after this point throws.
        _binding = null
    }

    /**
     * Public so other code can reload the list; showLoader decides whether the shimmer replaces
     * the recycler during the load.
     */
    fun getServices(showLoader: Boolean){
        serviceViewModel.getServices(showLoader)
    }
}
