/*
 * Loads the current user through the account service, publishes the user, and then renders the
 * user's loyalty number as a barcode bitmap. Encoding runs on the injected dispatcher. withContext
 * then returns to the view model scope's main-thread context before the bitmap is set, because
 * setValue must run on the main thread. Both LiveData fields are read-only views over private
 * mutable holders.
 */
package app.search

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.UiState
import app.model2.User
import app.repository2.AccountService
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The member card: the user's name and loyalty number, and the number drawn as a barcode.
 */
class LoyaltyViewModel(
    private val userAccountRepository: AccountService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The holder is created lazily, on first access from either the getter or the load.
     */
    private val _user by lazy { MutableLiveData<User>() }
    val user: LiveData<User>
        get() = _user

    private val _barcodeBitmap by lazy { MutableLiveData<Bitmap>() }
    val barcodeBitmap: LiveData<Bitmap>
        get() = _barcodeBitmap

    /**
     * Reads the stored user, fetching it when none is stored; a user without a loyalty number
     * gets no barcode.
     */
    fun getLoyaltyDetail() {
        getResult(viewModelScope, { userAccountRepository.getUserDetails(UiState.Loading) }, { user ->
            _user.value = user
            // A null loyalty, a null number or an empty string skips encoding, and barcodeBitmap
            // then keeps whatever value it already had.
            user.loyalty?.crmLoyaltyNumber?.takeIf { it.isNotEmpty() }?.let { number ->
                viewModelScope.launch {
                    // Produces a 1000 by 200 pixel CODE_128 image of the loyalty number.
                    _barcodeBitmap.value = withContext(dispatcher) {
                        BarcodeEncoder().encodeBitmap(number, BarcodeFormat.CODE_128, 1000, 200)
                    }
                }
            }
        })
    }
}
