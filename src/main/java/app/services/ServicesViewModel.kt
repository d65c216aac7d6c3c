/*
 * Backs a services screen: it loads the available services, records which service is chosen,
 * requests a service at a location, and fetches an express-delivery message and a toolbar color,
 * exposing each result as LiveData. Most actions go through the inherited getResult helper with a
 * suspend block, a success lambda that writes the matching LiveData, a loader flag and a numeric
 * id. The toolbar color and the config sync launch plain coroutines in viewModelScope instead.
 * Progress and error states go to the inherited _uiState, and only for nonzero ids. All three
 * selection paths post to the same serviceChosen stream.
 */
package app.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.ServiceItem
import app.model2.ServiceSelection
import app.repository2.ConfigRepository
import app.repository2.DeliveryService
import app.error.UiState as RequestSource
import app.usecase.FetchToolbarColorUseCase
import app.usecase.LoadServicesUseCase
import app.usecase.SelectServiceUseCase
import app.usecase.ServiceSelectionUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import network.ApiError
import network.successOr

open class ServicesViewModel constructor(
    private val servicesRepository: DeliveryService,
    private val getServicesUseCase: LoadServicesUseCase,
    private val selectServiceWithSyncUserUseCase: SelectServiceUseCase,
    private val selectServiceWithSelectableUseCase: ServiceSelectionUseCase,
    private val getToolbarColorUseCase: FetchToolbarColorUseCase,
    private val configRepository: ConfigRepository
) : BaseViewModel() {
    private val _services = MutableLiveData<List<ServiceItem>>()
    private val _serviceChosen = MutableLiveData<Event<ServiceSelection>>()
    /**
     * The public serviceRequested below reads this lazy field at construction, so the LiveData is
     * created together with the ViewModel.
     */
    private val _serviceRequested by lazy { MutableLiveData<Event<Unit>>() }
    val serviceRequested: LiveData<Event<Unit>> = _serviceRequested

    private val _expressDeliveryUnAvailableMessageLiveData by lazy { MutableLiveData<Event<String>>() }
    val expressDeliveryUnAvailableMessageLiveData: LiveData<Event<String>> =
        _expressDeliveryUnAvailableMessageLiveData

    /**
     * Typed as MutableLiveData, so observers outside the class can also write the list.
     */
    val services: MutableLiveData<List<ServiceItem>>
        get() = _services

    val serviceChosen: LiveData<Event<ServiceSelection>>
        get() = _serviceChosen

    val toolbarColorLiveData by lazy { MutableLiveData<String>() }

    /**
     * An id of 0 is ignored entirely; any other id first posts a progress state with show false
     * for that id and then an ErrorState.
     */
    override fun onFailure(apiError: ApiError) {
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    /**
     * Takes no address and calls the two-argument execute; the three-argument overload below adds
     * addressId.
     */
    fun selectService(branchId: Int, serviceType: String) {
        getResult(viewModelScope,
            { selectServiceWithSyncUserUseCase.execute(branchId, serviceType) },
            {
                _serviceChosen.value = Event(it)
            },
            true,
            2
        )
    }

    /**
     * With showLoader false, an id of 3 is still passed, so any progress for this load depends on
     * how getResult uses that flag.
     */
    fun getServices(addressId: Int, showLoader: Boolean) {
        getResult(viewModelScope,
            { getServicesUseCase.execute(addressId) },
            { _services.value = it },
            showLoader,
            3
        )
    }

    fun selectService(addressId: Int, branchId: Int, serviceType: String) {
        getResult(viewModelScope,
            { selectServiceWithSyncUserUseCase.execute(addressId, branchId, serviceType) },
            {
                _serviceChosen.value = Event(it)
            },
            true,
            2
        )
    }

    fun getServices(showLoader: Boolean) {
        getResult(viewModelScope,
            { getServicesUseCase.execute() },
            { _services.value = it },
            showLoader,
            3
        )
    }

    /**
     * Passes no loader flag or id, so getResult's own defaults apply here.
     */
    fun getExpressDeliveryUnAvailableMessage() {
        getResult(viewModelScope,
            { servicesRepository.getExpressDeliveryUnAvailableMessage(RequestSource.Loading) },
            {
                _expressDeliveryUnAvailableMessageLiveData.value = Event(it)
            }
        )
    }

    fun getToolbarColor(){
        viewModelScope.launch {
            // A non-success result becomes whatever successOr returns for the empty fallback
            // rather than reaching onFailure.
            toolbarColorLiveData.value = getToolbarColorUseCase.execute().successOr("")
        }
    }

    /**
     * The use case takes serviceType before branchId, the reverse of this method's parameter
     * order.
     */
    fun onServiceSelectWithAvailability(branchId: Int, serviceType: String) {
        getResult(viewModelScope,
            { selectServiceWithSelectableUseCase.execute(serviceType, branchId) },
            {
                _serviceChosen.value = Event(it)
            },
            true,
            2
        )
    }

    fun requestService(latitude: Double, longitude: Double) {
        getResult(viewModelScope,
            { servicesRepository.requestService(latitude, longitude) },
            { _serviceRequested.value = Event(Unit) },
            true,
            59
        )
    }

    /**
     * With a zero id nothing is posted, the same rule that onFailure follows.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        if (apiId != 0) {
            _uiState.value = Event(UiState.ProgressState(show, apiId))
        }
    }

    fun syncExpressDeliveryConfigs(){
        viewModelScope.launch {
            // No result or error from the sync is observed here.
            configRepository.syncConfigGroup("express_delivery")
        }
    }
}
