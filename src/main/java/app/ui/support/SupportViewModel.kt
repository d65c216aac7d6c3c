/*
 * Holds the support screen's state in one SupportUiState flow for the UI to observe, filled by
 * three public loaders from the support service. It also reads the user's email once, at
 * construction, from the account service. Each loader passes its work and callbacks to
 * BaseViewModel helpers in viewModelScope. Each callback copies only its own fields into the
 * state, so the loaders can finish in any order without wiping each other's data.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.error.UiState
import app.repository2.AccountService
import app.repository2.SupportService
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SupportViewModel(
    private val supportRepository: SupportService,
    private val userRepository: AccountService
) : BaseViewModel() {

    /**
     * The initial state has loading = true, so the UI shows loading before getFAQ is ever
     * called.
     */
    private val mutableSupportUiState: MutableStateFlow<SupportUiState> by lazy { MutableStateFlow(SupportUiState(loading = true)) }
    val supportUiState: StateFlow<SupportUiState> = mutableSupportUiState.asStateFlow()

    /**
     * Stays empty until the getUser callback supplies the account email.
     */
    var userEmail: String = ""
        private set

    init {
        getUser()
    }

    fun getFAQ() {
        // Loading is set again here, so a repeated call shows loading while the earlier FAQs or
        // error are still in the state.
        mutableSupportUiState.value = mutableSupportUiState.value.copy(loading = true)
        execute(
            viewModelScope,
            work = { supportRepository.getFAQs() },
            successCallback = {
                mutableSupportUiState.update { state ->
                    state.copy(faqs = it, loading = false, error = null)
                }
            },
            failureCallback = { error ->
                mutableSupportUiState.update { state ->
                    state.copy(loading = false, error = error)
                }
            }
        )
    }

    private fun getUser() {
        getResult(
            viewModelScope,
            work = { userRepository.getUserDetails(UiState.Ready) },
            callback = { user ->
                userEmail = user.email
            }
        )
    }

    fun getSupportOptions() {
        collect(
            viewModelScope,
            work = { supportRepository.getSupportOptions(UiState.AllSupportTypes) },
            callback = { support ->
                mutableSupportUiState.update { state ->
                    state.copy(
                        emailSupport = support.firstOrNull { it.type == "email" },
                        whatsAppSupport = support.firstOrNull { it.type == "whatsapp" }
                    )
                }
            }
        )
    }

    fun getTollNumber() {
        collect(
            viewModelScope,
            work = { supportRepository.getSupportCalls(UiState.AllSupportTypes) },
            callback = { data ->
                mutableSupportUiState.update { state ->
                    state.copy(tollSupport = data.firstOrNull { it.type == "tollnumber" })
                }
            }
        )
    }
}
