/*
 * Loads support options through the repository and exposes them as a read-only SupportSheetUiSheet
 * state flow. getSupport sets loading, then hands the request to executeFlow in viewModelScope. On
 * success it stores the first option of type "email" and the first of type "whatsapp", either of
 * which may be null. On failure it keeps the earlier options and records the error.
 */
package support

import androidx.lifecycle.viewModelScope
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import network.ApiError
import app.repository2.SupportService
import app.error.UiState

class SupportViewModel(
    private val supportRepository: SupportService
) : BaseViewModel() {
    /**
     * The state starts with loading set, so collectors see loading before any result arrives.
     */
    private val _supportUiSheet: MutableStateFlow<SupportSheetUiSheet> by lazy {
        MutableStateFlow(SupportSheetUiSheet(loading = true))
    }
    val supportUiSheet: StateFlow<SupportSheetUiSheet> = _supportUiSheet.asStateFlow()

    fun getSupport() {
        _supportUiSheet.value = _supportUiSheet.value.copy(loading = true)
        executeFlow(
            scope = viewModelScope,
            work = {
                supportRepository.getSupportOptions(UiState.AllSupportTypes)
            },
            successCallback  = { supports ->
                    val email = supports.find { it.type == "email" }
                    val whatsapp = supports.find { it.type == "whatsapp" }
                    _supportUiSheet.update {
                        // Setting error to null clears an earlier failure once a later request
                        // succeeds.
                        it.copy(
                          loading = false,
                          error = null,
                          whatsAppSupport = whatsapp,
                          emailSupport  = email)
                }
            },
            failureCallback = { error: ApiError ->
                _supportUiSheet.update { it.copy(loading = false, error = error) }
            }
        )
    }
}
