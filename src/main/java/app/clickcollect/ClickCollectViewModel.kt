/*
 * Runs a pickup flow for an order: it looks up the device location and its address, loads the
 * available services and vehicle options, and submits the chosen pickup details. Each public
 * method passes a repository lambda and a success callback to getResult or collect from
 * BaseViewModel. The callback writes the result into a private MutableLiveData that is exposed
 * read-only. Progress and failures go out as Event-wrapped UiState values on the inherited
 * _uiState.
 */
package app.clickcollect

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.ClickCollectPickUpDetail
import app.model2.ClickCollectService
import app.model2.GeoLocation
import app.repository2.CheckoutRepository
import app.repository2.LocationRepository
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class ClickCollectViewModel(
    private val clickCollectRepository: CheckoutRepository,
    private val locationRepository: LocationRepository
) : BaseViewModel() {
    /**
     * Each backing holder is created by a factory object used as the lazy initializer. The public
     * property just below reads it during construction, so the holder is created together with the
     * view model rather than on first use.
     */
    private val _currentLocation by lazy(LocationLiveDataFactory)
    val currentLocation: LiveData<GeoLocation> = _currentLocation

    private val _currentAddressLiveData by lazy(AddressLiveDataFactory)
    val currentAddressLiveData: LiveData<Address> = _currentAddressLiveData

    private val _servicesLiveData by lazy(ServicesLiveDataFactory)
    val servicesLiveData: LiveData<List<ClickCollectService>> = _servicesLiveData

    private val _vehicleTypesLiveData by lazy(VehicleTypeLiveDataFactory)
    val vehicleTypesLiveData: LiveData<List<VehicleType>> = _vehicleTypesLiveData

    private val _vehicleColorsLiveData by lazy(VehicleColorLiveDataFactory)
    val vehicleColorsLiveData: LiveData<List<VehicleColor>> = _vehicleColorsLiveData

    private val _vehicleBrandLiveData by lazy(VehicleBrandLiveDataFactory)
    val vehicleBrandLiveData: LiveData<List<VehicleBrand>> = _vehicleBrandLiveData

    private val _submitPickupDetailLiveData by lazy(PickupDetailLiveDataFactory)
    val submitPickupDetailLiveData: LiveData<Event<ClickCollectPickUpDetail>> = _submitPickupDetailLiveData

    /**
     * Turns progress off for the failing API id before posting the error. Observers therefore
     * receive ProgressState(false, id) and then the ErrorState that replaces it.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    /**
     * Gets a location fix and, on success, publishes it before starting the reverse lookup, so
     * observers see the coordinates before the matching address.
     */
    fun getCurrentLocation() {
        getResult(
            viewModelScope,
            { locationRepository.getCurrentLocation() },
            { location ->
                _currentLocation.value = location
                // Both location calls use API id 52, so progress and error states from the fix and
                // from the address lookup carry the same id.
                getAddress(location.latitude, location.longitude)
            },
            // show progress, API id
            true, 52
        )
    }

    fun getAddress(latitude: Double, longitude: Double) {
        getResult(
            viewModelScope,
            { locationRepository.getAddress(latitude, longitude) },
            { address ->
                _currentAddressLiveData.value = address
            },
            // show progress, API id
            true, 52
        )
    }

    /**
     * Loads services through collect under API id 79; any list the callback receives replaces the
     * previous LiveData value, and an empty list is published like any other.
     */
    fun getServices() {
        collect(
            viewModelScope,
            {
                clickCollectRepository.getServices()
            },
            { serviceList ->
                _servicesLiveData.value = serviceList
            },
            // show progress, API id
            true, 79
        )
    }

    /**
     * One vehicle-details result fans out to three holders, set in the order types, colours,
     * brands. No progress flag or API id is passed here, so collect's own defaults apply.
     */
    fun getVehicleDetails() {
        collect(
            viewModelScope,
            {
                clickCollectRepository.getVehicleDetails()
            },
            { clickCollectVehicleDetails ->
                _vehicleTypesLiveData.value = clickCollectVehicleDetails.vehicleTypes
                _vehicleColorsLiveData.value = clickCollectVehicleDetails.vehicleColors
                _vehicleBrandLiveData.value = clickCollectVehicleDetails.vehicleBrands

            }
        )
    }

    /**
     * Progress is published as an Event of ProgressState that carries the API id, so a screen can
     * pair the show and hide calls for each request.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }


    /**
     * Only the order id and service type are required. The vehicle fields, plate, landmark and
     * coordinates default to null and reach the repository unchanged, so a service that needs none
     * of them can omit them.
     */
    fun submitPickUpDetails(
        orderHashedId: String,
        serviceType: String,
        vehicleType: VehicleType? = null,
        vehicleColor: VehicleColor? = null,
        vehicleBrand: VehicleBrand? = null,
        plateNo: String? = null,
        landMark: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        // Each success wraps the returned detail in a new Event under API id 53, so repeated
        // submissions post distinct values even when the details are equal.
        getResult(
            viewModelScope,
            {
                clickCollectRepository.submitPickupDetail(
                    orderHashedId,
                    serviceType,
                    vehicleType, vehicleColor, vehicleBrand,
                    plateNo,
                    landMark,
                    latitude,
                    longitude
                )
            },
            { pickupDetail ->
                _submitPickupDetailLiveData.value = Event(pickupDetail)
            },
            // show progress, API id
            true, 53
        )
    }
}
