/*
 * Exposes the delivery service's maximum limit info as LiveData and writes the first-launch flag
 * through the account service. Callers observe fendeMexMaxInfo, then call getMaxLimitInfo to fill
 * it.
 */
package fendemex.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.FendeMexMaxInfo
import app.repository2.AccountService
import app.repository2.DeliveryService
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class FendeMexViewModel(
    private val userRepository: AccountService,
    private val servicesRepository: DeliveryService
) : BaseViewModel() {

    private val _fendeMexMaxInfo by lazy { MutableLiveData<FendeMexMaxInfo>() }
    val fendeMexMaxInfo: LiveData<FendeMexMaxInfo> get() = _fendeMexMaxInfo

    fun getMaxLimitInfo() {
        getResult(viewModelScope, {
            servicesRepository.getFendeMexMaxLimitInfo()
        }, {
            // Setting value requires the main thread.
            _fendeMexMaxInfo.value = it
        })
    }

    fun setFirstLaunch(isFirstLaunch: Boolean) {
        // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            userRepository.setFendeMexFirstLaunch(isFirstLaunch)
        }
    }
}
