/*
 * Loads the user's addresses, tracks whether an address must be selected, and asks the server to
 * make a chosen address's service the default, reporting each outcome through LiveData. Requests
 * go through the base class's getResult and get helpers, and both overrides here post UiState
 * events to the base class's _uiState. After a successful selection the stored flag is cleared
 * before observers hear of it. Error type 11 goes to the no-service event instead of the error
 * state.
 */
package app.address.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.User
import app.repository2.AccountService
import app.usecase.AddressListUseCase
import app.usecase.SelectDefaultServiceUseCase
import com.norberen.store.pojo.models.Address
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import network.ApiError
import network.Result2

class AddressSelectionViewModel(
    private val getAddressesUseCase: AddressListUseCase,
    private val selectDefaultServiceUseCase: SelectDefaultServiceUseCase,
    private val userRepository: AccountService
) : BaseViewModel() {

    /**
     * Only checkAddressSelectionRequirement sets this, from the repository flow, so it stays false
     * until that flow emits.
     */
    var isAddressSelectionRequired = false
        private set

    private val _myAddresses by lazy { MutableLiveData<List<Address>>() }
    val myAddresses: LiveData<List<Address>> = _myAddresses

    private val _serviceSelectionLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val serviceSelectionLiveData: LiveData<Event<Unit>> = _serviceSelectionLiveData

    private val _showNoServiceLiveData by lazy { MutableLiveData<Event<Address?>>() }
    val showNoServiceLiveData: LiveData<Event<Address?>> = _showNoServiceLiveData

    private val _userLiveData by lazy { MutableLiveData<User>() }
    val userLiveData: LiveData<User> = _userLiveData

    fun getAddresses() {
        // Progress is only shown while no addresses have been loaded yet
        getResult(viewModelScope, { getAddressesUseCase.execute() }, {
            _myAddresses.value = it
        }, myAddresses.value == null, 15)
    }

    override fun onFailure(apiError: ApiError) {
        // An apiId of 0 is ignored, so neither the progress state nor an error state is posted.
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    private fun onServiceSelection() {
        viewModelScope.launch {
            // The stored flag is cleared before the event is posted, so observers reacting to it
            // see the reset value.
            userRepository.setAddressSelectionServiceSelected(false)
            _serviceSelectionLiveData.value = Event(Unit)
        }
    }

    fun checkAddressSelectionRequirement() {
        viewModelScope.launch {
            // Every emitted value overwrites the field, and each call starts another collector in
            // viewModelScope.
            userRepository.isAddressSelectionRequired().collect {
                isAddressSelectionRequired = it
            }
        }
    }

    fun selectDefaultService(address: Address) {
        get(viewModelScope, { selectDefaultServiceUseCase.execute(address.id) }, {
            when (it) {
                is Result2.Success -> {
                    onServiceSelection()
                }
                is Result2.Failure -> {
                    // Error type 11: the address has no service available
                    if (it.apiError.errorType == 11) {
                        // The address goes into the event so the observer knows which one has no
                        // service.
                        _showNoServiceLiveData.value = Event(address)
                    } else onFailure(it.apiError)
                }
            }
        }, true, 2)
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
