/*
 * Loads the terms-and-conditions text from AccountService and exposes it as read-only LiveData,
 * reporting progress and errors through the base class's shared _uiState.
 */
package app.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.repository2.AccountService
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class TermsViewModel(
        private val userRepository: AccountService
) : BaseViewModel() {

    private val _termsCondition by lazy { MutableLiveData<String>() }

    val termsCondition: LiveData<String>
        get() = _termsCondition

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun fetchTermsCondition() {
        // Progress only on the first load; 63 is the API id of this request
        getResult(
                viewModelScope,
                { userRepository.getTermsCondition() },
                {
                    _termsCondition.value = it
                },
                termsCondition.value == null,
                63
        )
    }

    /**
     * For example, a call with (false, 63) posts a ProgressState with show set to false and id 63,
     * and onFailure makes that call before it posts the error.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
