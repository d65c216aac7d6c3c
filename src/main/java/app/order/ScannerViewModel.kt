/*
 * Holds scanner screen state as LiveData and persists the keep-scanning flag through
 * AccountService. Construction loads the stored flag, and setKeepScanning writes changes back only
 * when the value differs. syncCart publishes the fetched cart to the shared CartLiveData.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState
import app.listeners.CartLiveData
import app.repository2.AccountService
import app.usecase.GetCartUseCase
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ScannerViewModel(private val getCartUseCase: GetCartUseCase, private val userRepository: AccountService) :
	BaseViewModel() {

	private val _scannerEnabled = MutableLiveData<Event<Boolean>>()
	val scannerEnabled: LiveData<Event<Boolean>> get() = _scannerEnabled

	private val _barcodeLiveData = MutableLiveData<Event<String>>()
	val barcodeLiveData: LiveData<Event<String>> get() = _barcodeLiveData

	private val _scannerStatusLiveData by lazy { MutableLiveData<Boolean>() }
	val scannerStatusLiveData: LiveData<Boolean> get() = _scannerStatusLiveData

	private val _keepScanningLiveData by lazy { MutableLiveData(false) }
	val keepScanningLiveData: LiveData<Boolean> get() = _keepScanningLiveData

	/**
	 * Reads false until the stored flag has loaded or a value has been set.
	 */
	val keepScanning: Boolean
		get() = keepScanningLiveData.value ?: false

	init {
		initScannerOpenStatus()
	}

	fun setKeepScanning(flag: Boolean) {
		// Unchanged values are ignored: for example, passing true while already true neither
		// persists nor emits. Observers get the new value before the save coroutine finishes.
		if (keepScanning != flag) {
			viewModelScope.launch {
				userRepository.setScannerOpenStatus(flag)
			}
			_keepScanningLiveData.value = flag
		}
	}

	private fun initScannerOpenStatus() {
		// Runs from init. When its callback fires, the loaded result replaces keepScanning's
		// current value.
		getResult(scope = viewModelScope,
			work = {
			userRepository.getScannerOpenStatus()
		}, callback = { result ->
			_keepScanningLiveData.value = result
		})
	}

	fun setBarcode(barcode: String) {
		_barcodeLiveData.value = Event(barcode)
	}

	fun setScannerEnabled(flag: Boolean) {
		_scannerEnabled.value = Event(flag)
	}

	fun setScannerStatus(flag: Boolean) {
		_scannerStatusLiveData.value = flag
	}

	fun syncCart() {
		getResult(scope = viewModelScope, work = {
			getCartUseCase.execute(UiState.Empty)
		}, callback = { cart ->
			CartLiveData.get().setCart(cart)
		})
	}

}
