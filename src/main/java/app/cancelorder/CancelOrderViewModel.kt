/*
 * Drives the order-cancellation screen through one state flow, which starts with progress shown
 * and is exposed read-only. getReasons loads the reasons on viewModelScope and passes them to
 * onCancelOrderReasons, which maps them on defaultDispatcher and stores them. onClickReason moves
 * the selection flag to the tapped reason. cancelOrder reads the selected id from the current
 * state and sends it, then stores the returned order or the error, so reasons should be loaded and
 * one picked first.
 */
package app.cancelorder

import androidx.lifecycle.viewModelScope
import app.model2.CancelOrderReason
import app.repository2.OrderRepository
import app.usecase.GetAppLocaleUseCase
import app.analytics2.AnalyticsTracker
import com.norberen.store.ui.base.BaseViewModel
import app.error.UiState as FetchPolicy
import mapper.CancelOrderReasonUiStateMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CancelOrderViewModel(
    private val orderHashedId: String,
    private val orderRepository: OrderRepository,
    appLocaleUseCase: GetAppLocaleUseCase,
    private val cancelOrderReasonUiStateMapper: CancelOrderReasonUiStateMapper,
    private val analytics: AnalyticsTracker,
    private val defaultDispatcher: CoroutineDispatcher,
    private val externalCoroutineScope: CoroutineScope
) : BaseViewModel() {

    /**
     * Evaluated on first use, when reasons are first mapped, and reused for every later mapping.
     */
    private val currentLocale by lazy {
        appLocaleUseCase()
    }

    /**
     * showProgress starts true so the screen shows loading before the first getReasons result
     * arrives.
     */
    private val _cancelOrderReasonUiState by lazy {
        MutableStateFlow(CancelOrderReasonUiState(showProgress = true))
    }

    /**
     * Every read wraps the same backing flow, so collectors all see one state.
     */
    val cancelOrderReasonUiState: StateFlow<CancelOrderReasonUiState>
        get() = _cancelOrderReasonUiState.asStateFlow()

    fun cancelOrder() {
        _cancelOrderReasonUiState.update { cancelOrderReasonsUiState ->
            cancelOrderReasonsUiState.copy(isSubmitting = true)
        }
        // Read after isSubmitting is set. With no reason selected, 0 is sent as the reason id.
        val selectedCancelOrderReasonId = cancelOrderReasonUiState.value
            .reasons.firstOrNull { cancelOrderReasonItemUiState -> cancelOrderReasonItemUiState.isSelected }
            ?.id ?: 0
        // Runs on externalCoroutineScope rather than viewModelScope, so the cancel request is not
        // cancelled along with viewModelScope when this view model is cleared.
        execute(
            scope = externalCoroutineScope,
            work = {
                orderRepository.cancelOrder(
                    orderId = orderHashedId,
                    reasonId = selectedCancelOrderReasonId
                )
            },
            successCallback = { order ->
                _cancelOrderReasonUiState.update { cancelOrderReasonUiState ->
                    cancelOrderReasonUiState.copy(
                        isSubmitting = false,
                        showProgress = false,
                        order = order,
                        error = null
                    )
                }
                analytics.trackCancelOrder(orderHashedID = orderHashedId)
            },
            failureCallback = { apiError ->
                _cancelOrderReasonUiState.update { cancelOrderReasonUiState ->
                    cancelOrderReasonUiState.copy(isSubmitting = false, showProgress = false, error = apiError)
                }
            }
        )
    }

    fun getReasons() {
        _cancelOrderReasonUiState.update { cancelOrderReasonUiState ->
            cancelOrderReasonUiState.copy(showProgress = true)
        }
        // Uses viewModelScope, so leaving the screen cancels a pending load; a failure keeps any
        // reasons already shown.
        execute(
            scope = viewModelScope,
            work = { orderRepository.getCancelOrderReasons(FetchPolicy.Loading) },
            successCallback = ::onCancelOrderReasons,
            failureCallback = { apiError ->
                _cancelOrderReasonUiState.update { cancelOrderReasonUiState ->
                    cancelOrderReasonUiState.copy(
                        showProgress = false,
                        error = apiError
                    )
                }
            }
        )
    }

    /**
     * Replaces the reason list and clears the submitting, progress and error flags.
     */
    private fun onCancelOrderReasons(cancelOrderReason: List<CancelOrderReason>) {
        viewModelScope.launch {
            // update may run its block again if the state changed during mapping, so the mapper
            // can be called more than once for one result.
            _cancelOrderReasonUiState.update { cancelOrderReasonUiState ->
                val cancelOrderReasonItemUiState = withContext(defaultDispatcher) {
                    cancelOrderReasonUiStateMapper.mapFrom(
                        cancelOrderReasons = cancelOrderReason,
                        locale = currentLocale
                    )
                }
                cancelOrderReasonUiState.copy(
                    reasons = cancelOrderReasonItemUiState,
                    isSubmitting = false,
                    showProgress = false,
                    error = null
                )
            }
        }
    }

    /**
     * For ids 1, 2, 3 with 2 selected, clicking 3 leaves only 3 selected; clicking 2 leaves 2
     * selected; clicking an unknown id leaves none selected.
     */
    fun onClickReason(reasonId: Int) {
        val reasons = cancelOrderReasonUiState.value.reasons.toMutableList()
        val alreadySelectedIndex =
            reasons.indexOfFirst { reason -> reason.isSelected }
        // indexOfFirst gives -1 when no reason is selected yet.
        if (alreadySelectedIndex != -1) {
            reasons[alreadySelectedIndex] = reasons[alreadySelectedIndex].copy(isSelected = false)
        }

        val selectedReasonIndex =
            reasons.indexOfFirst { reason -> reason.id == reasonId }
        if (selectedReasonIndex != -1) {
            reasons[selectedReasonIndex] = reasons[selectedReasonIndex].copy(isSelected = true)
        }
        // Built from a snapshot taken at the start, so only reasons change here and every other
        // field is kept.
        _cancelOrderReasonUiState.update { it.copy(reasons = reasons) }
    }
}
