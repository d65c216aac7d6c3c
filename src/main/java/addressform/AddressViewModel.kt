/*
 * Backs an address form: it checks whether a pair of coordinates is serviced, and if needed
 * resolves an address from those coordinates. It also fetches the device location and saves,
 * defaults or deletes the address held in currentAddress. Each action runs through the base
 * class's getResult or get on viewModelScope, and results are posted to LiveData, with one-shot
 * outcomes wrapped in Event. Failures reach onFailure, which ends the progress indicator and posts
 * an error state. setAddress should be called before the update or delete calls, since they act on
 * currentAddress.
 */
package addressform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.GeoLocation
import app.repository2.DeliveryService
import app.repository2.LocationRepository
import app.usecase.DeleteAddressUseCase
import app.usecase.SetDefaultAddressUseCase
import app.usecase.UpdateAddressUseCase
import com.norberen.store.pojo.models.Address
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.Job
import network.ApiError
import network.getValue
import network.isSuccess

class AddressViewModel(
    private val deleteAddressWithSyncUserUseCase: DeleteAddressUseCase,
    private val updateAddressWithSyncUserUseCase: UpdateAddressUseCase,
    private val updateAddressWithSelectDefaultServiceUseCase: SetDefaultAddressUseCase,
    private val servicesRepository: DeliveryService,
    private val locationRepository: LocationRepository
) : BaseViewModel() {

    /**
     * Both jobs are kept so that a new service check can cancel the previous check and any reverse
     * lookup it started.
     */
    private var locationServiceJob: Job? = null
    private var getAddressJob: Job? = null

    private val _currentLocation: MutableLiveData<GeoLocation> by lazy { MutableLiveData<GeoLocation>() }
    val currentLocation: LiveData<GeoLocation>
        get() = this._currentLocation
    private val _isAddressUpdated: MutableLiveData<Event<Address>> by lazy { MutableLiveData<Event<Address>>() }
    val isAddressUpdated: LiveData<Event<Address>>
        get() = this._isAddressUpdated
    private val _isAddressDeleted: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val isAddressDeleted: LiveData<Event<Unit>>
        get() = this._isAddressDeleted
    /**
     * First is whether the location is serviced and second is the address. A false result always
     * carries null.
     */
    private val _isServicedLocation: MutableLiveData<Pair<Boolean, Address?>> by lazy { MutableLiveData<Pair<Boolean, Address?>>() }
    val isServicedLocation: LiveData<Pair<Boolean, Address?>>
        get() = this._isServicedLocation
    private val _serviceSelectionLiveData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val serviceSelectionLiveData: LiveData<Event<Unit>>
        get() = this._serviceSelectionLiveData

    /**
     * Holds the record that the update methods edit in place. It is an empty Address until
     * setAddress replaces it.
     */
    var currentAddress: Address = Address()

    fun isLocationServiced(latitude: Double, longitude: Double) {
        // If the user moves from point A to point B, cancelling here stops A's check or lookup
        // from posting after B's.
        locationServiceJob?.cancel()
        getAddressJob?.cancel()
        locationServiceJob =
            getResult(viewModelScope, { servicesRepository.isLocationServiced(latitude,longitude) },
                { pair: Pair<Boolean, Address?> ->
                    val (first, second) = pair
                    // Serviced with an address posts it directly. Serviced without one defers to
                    // getAddress. Not serviced posts (false, null).
                    if (first) {
                        second?.let {
                            this._isServicedLocation.value = Pair(first, second)
                        } ?: run {
                            // Serviced but no address returned: resolve it from the coordinates
                            getAddress(latitude, longitude)
                        }
                    } else {
                        this._isServicedLocation.value = Pair(first, null)
                    }
                }, true, 58
            )
    }

    /**
     * Progress is cleared only for the apiId of the failed call before the error is posted.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    /**
     * The fields are written into currentAddress before the request runs, so they stay changed
     * even if the save fails.
     */
    fun updateAddress(name: String, unitNumber: String, additionalInformation: String) {
        currentAddress.apply {
            this.name = name
            this.unitNumber = unitNumber
            this.note = additionalInformation
        }
        getResult(viewModelScope, {
            updateAddressWithSyncUserUseCase.execute(currentAddress)
        }, {
            _isAddressUpdated.value = Event(it)
        }, true, 55)
    }

    /**
     * Makes the same edits as updateAddress, but on success it only signals
     * serviceSelectionLiveData and does not pass on the returned value.
     */
    fun updateAddressWithSelectDefaultService(name: String, unitNumber: String, additionalInformation: String) {
        currentAddress.apply {
            this.name = name
            this.unitNumber = unitNumber
            this.note = additionalInformation
        }
        getResult(viewModelScope, {
            updateAddressWithSelectDefaultServiceUseCase.execute(currentAddress)
        }, {
            _serviceSelectionLiveData.value = Event(Unit)
        }, true, 55)
    }

    fun getCurrentLocation() {
        getResult(viewModelScope, {
            locationRepository.getCurrentLocation()
        }, {
            _currentLocation.value = it
        }, true, 52)
    }

    /**
     * The default is read from currentAddress.id at call time, so it follows the last setAddress.
     */
    fun deleteAddress(addressId: Int = currentAddress.id) {
        getResult(viewModelScope, {
            deleteAddressWithSyncUserUseCase.execute(addressId.toString())
        }, {
            _isAddressDeleted.value = Event(Unit)
        }, true, 16)
    }

    /**
     * The callback checks isSuccess itself, so a failed lookup still posts (true, null) and the
     * location remains marked as serviced.
     */
    private fun getAddress(latitude: Double, longitude: Double) {
        getAddressJob = get(viewModelScope, {
            locationRepository.getAddress(latitude, longitude)
        }, {
            val address = if (it.isSuccess()) it.getValue() else null
            _isServicedLocation.value = true to address
        }, true, 65)
    }

    /**
     * Stores the reference, so later updates edit the same object the caller passed in.
     */
    fun setAddress(address: Address) {
        currentAddress = address
    }

    /**
     * Progress uses the same _uiState stream as errors, so observers receive both as events.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

}
