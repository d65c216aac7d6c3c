/*
 * Holds the payment screen's state. It loads the saved payment methods for a payment type and,
 * once they arrive, fetches a payment message. It also creates payment links and keeps the
 * selected payment method id in the SavedStateHandle. Each request goes through the base class's
 * getResult with viewModelScope and a numeric API id. Progress and errors both go to the shared
 * _uiState as Event values.
 */
package app.nav.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository2.PaymentRepository
import app.usecase.CreatePaymentLinkUseCase
import app.usecase.GetPaymentMethodsForUserUseCase
import app.base.Event
import app.util2.getOrFallback
import com.norberen.store.pojo.models.PaymentLink
import com.norberen.store.pojo.models.SavedCard
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class PaymentViewModel(
        private val savedStateHandle: SavedStateHandle,
        private val getPaymentMethodsUseCase: GetPaymentMethodsForUserUseCase,
        private val paymentMethodRepository: PaymentRepository,
        private val createPaymentLinkUseCase: CreatePaymentLinkUseCase
) : BaseViewModel() {

    private var _paymentMethodLiveData = MutableLiveData<List<SavedCard>>()
    private val _paymentMessageLiveData by lazy { MutableLiveData<String>() }
    val paymentMessageLiveData: LiveData<String> = _paymentMessageLiveData

    private val _paymentLinkLiveData by lazy { MutableLiveData<Event<PaymentLink>>() }

    val paymentLinkLiveData: LiveData<Event<PaymentLink>> = _paymentLinkLiveData

    /**
     * Progress is turned off for the failing request's id before the error is posted, so the error
     * state is the last _uiState value written.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    private fun getPaymentMessage() {
        getResult(
                viewModelScope,
                {
                    // This request passes no progress flag or API id, unlike the two public
                    // requests below.
                    paymentMethodRepository.getPaymentMessage()
                },
                {
                    _paymentMessageLiveData.value = it
                }
        )
    }

    fun createPaymentLink(referenceType: String, referenceId: String, paymentMethodId: String) {
        // Shows progress; 74 is the API id of this request
        getResult(
                viewModelScope,
                {
                    createPaymentLinkUseCase.execute(
                            referenceType = referenceType,
                            referenceId = referenceId,
                            paymentMethodId = paymentMethodId
                    )
                },
                {
                    // The link is wrapped in an Event, the same way _uiState values are.
                    _paymentLinkLiveData.value = Event(it)
                },
                true,
                74
        )
    }

    fun getPaymentMethodLiveData() = _paymentMethodLiveData
    fun getPaymentMethods(paymentType: String, refresh: Boolean) {
        // 5 is the API id of this request
        getResult(
                viewModelScope,
                { getPaymentMethodsUseCase.execute(paymentType) },
                {
                    // toMutableList puts the result into a new list before it is published.
                    _paymentMethodLiveData.value = it.toMutableList()
                    // The message is only requested after the methods load succeeds, so a failed
                    // methods request leaves paymentMessageLiveData unset.
                    getPaymentMessage()
                },
                refresh,
                5
        )
    }

    /**
     * The selection is read from and written to the SavedStateHandle under one key, and the getter
     * returns the given fallback when nothing has been stored.
     */
    var selectedPaymentMethodId: String
        get() = savedStateHandle.getOrFallback("selectedPaymentId", "")
        set(value) {
            savedStateHandle["selectedPaymentId"] = value
        }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
