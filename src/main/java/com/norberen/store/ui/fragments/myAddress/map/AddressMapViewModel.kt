/*
 * Backs a map screen where the user picks a delivery location. isLocationServiced checks the
 * chosen point and publishes a serviced flag with an address through isServicedLocation(). When
 * the check reports service but no address, getAddress looks one up before publishing. The screen
 * fills currentAddress, then createAddress saves it and signals isAddressCreated.
 * fetchCurrentLocation publishes the device position, and progress and errors reach the UI as
 * events on _uiState.
 */
package com.norberen.store.ui.fragments.myAddress.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.model2.GeoLocation
import app.repository2.DeliveryService
import app.repository2.LocationRepository
import app.usecase.CreateAddressUseCase
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.pojo.models.Address
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.Job
import network.ApiError
import network.isSuccess
import network.value

class AddressMapViewModel(
    private val servicesRepository: DeliveryService,
    private val createAddressWithDefaultServiceUseCase: CreateAddressUseCase,
    private val locationRepository: LocationRepository,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Held so a newer location check can cancel a lookup still running for an earlier point.
     */
    private var getAddressJob: Job? = null
    private var locationServiceJob: Job? = null

    // region current location of user
    private val currentLocationData: MutableLiveData<GeoLocation> by lazy { MutableLiveData<GeoLocation>() }
    val currentLocation: LiveData<GeoLocation> = currentLocationData
    // endregion

    // region whether let user add address or not
    private val isServicedLocationData: MutableLiveData<Pair<Boolean, Address?>> by lazy { MutableLiveData<Pair<Boolean, Address?>>() }
    // endregion

    // region whether address is created or not
    private val addressCreatedData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val isAddressCreated: LiveData<Event<Unit>> = addressCreatedData
    // endregion

    // region refers the address that the user wants to add if the location is serviced
    var currentAddress: Address = Address()
    // endregion

    fun createAddress() {
        // Overwrites any name already set on currentAddress with the localized home label before
        // every save.
        currentAddress.name =
            PandaClickApplication.instance.getString(R.string.home)

        getResult(
            scope = viewModelScope,
            work = { createAddressWithDefaultServiceUseCase.execute(currentAddress) },
            callback = {
                analytics.trackCreateAddress(true)
                addressCreatedData.value = Event(Unit)
            },
            showProgress = true,
            apiId = 17
        )
    }

    fun isLocationServiced(latitude: Double, longitude: Double) {
        // Cancelling both jobs keeps a slow answer for a previous point from overwriting the
        // result for this one, including a reverse lookup that an earlier check started.
        locationServiceJob?.cancel()
        getAddressJob?.cancel()

        // get the service area when the user hits the lat and long of his location
        locationServiceJob = getResult(
            scope = viewModelScope,
            work = { servicesRepository.isLocationServiced(latitude, longitude) },
            callback = {
                val (isServiced, address) = it
                if (isServiced) {
                    // A serviced point with no address takes a second round trip through
                    // getAddress, so the flag is published later; analytics below still records
                    // the result right away.
                    if (address != null) {
                        isServicedLocationData.value = Pair(isServiced, address)
                    } else {
                        getAddress(latitude, longitude)
                    }
                } else {
                    // An unserviced point always publishes a null address, whatever the service
                    // returned.
                    isServicedLocationData.value = Pair(isServiced, null)
                }

                analytics.trackMap(latitude, longitude, isServiced)
            },
            showProgress = true,
            apiId = 58
        )
    }

    /**
     * Clears the progress state for the failed call's apiId before emitting the error, so the
     * loader does not stay up.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun fetchCurrentLocation() {
        getResult(
            scope = viewModelScope,
            work = { locationRepository.getCurrentLocation() },
            callback = {
                currentLocationData.value = it
            },
            showProgress = true,
            apiId = 52
        )
    }

    private fun getAddress(latitude: Double, longitude: Double) {
        // Unlike getResult, the callback gets the raw result, so a failed lookup still publishes
        // Pair(true, null): the point is serviced but has no address.
        getAddressJob = get(
            scope = viewModelScope,
            work = { locationRepository.getAddress(latitude, longitude) },
            callback = {
                val address = if (it.isSuccess) it.value else null
                isServicedLocationData.value = Pair(true, address)
            },
            showProgress = true,
            apiId = 65
        )
    }

    /**
     * Exposes the Pair as read-only LiveData: first the serviced flag, then the resolved address
     * or null.
     */
    fun isServicedLocation(): LiveData<Pair<Boolean, Address?>> = isServicedLocationData

    override fun showAPIProgress(isShow: Boolean, apiId: Int) {
        // Each show or hide becomes a one-off Event tagged with the call's apiId.
        _uiState.value = Event(UiState.ProgressState(isShow, apiId))
    }
}
