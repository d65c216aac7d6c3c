/*
 * Loads substitute info from SubstituteService into LiveData and reports progress and errors as
 * Event-wrapped UiState values. getSubstituteInfo passes the repository call, plus a callback that
 * stores the InfoCard, to the inherited getResult in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared.
 */
package app.substitute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.InfoCard
import app.repository2.SubstituteService
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class SubstituteViewModel(private val substituteRepository: SubstituteService) :
    BaseViewModel() {
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        // Set after the progress-off state, so the error is the value left in _uiState.
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, id: Int) {
        _uiState.value = Event(
            UiState.ProgressState(
                show, id
            )
        )
    }

    private val _substituteInfoLiveData: MutableLiveData<InfoCard> by lazy { MutableLiveData() }
    val substituteInfoLiveData = _substituteInfoLiveData as LiveData<InfoCard>

    fun getSubstituteInfo() {
        getResult(viewModelScope, { substituteRepository.getSubstituteInfo() },
            { _substituteInfoLiveData.value = it })
    }

}
