/*
 * Sends an order rating and, when that succeeds, publishes the returned string to a LiveData and
 * then records an analytics event. Each request goes through getResult in viewModelScope. Progress
 * and failures are posted to _uiState as UiState values wrapped in Event. Tracking first loads the
 * user details to get the current delivery type, so an event is recorded only after a rating has
 * been sent.
 */
package app.tracking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.error.UiState as FetchPolicy
import app.repository2.AccountService
import app.repository2.OrderRatingService
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class OrderRatingViewModel(
    private val orderRatingRepository: OrderRatingService,
    private val userRepository: AccountService,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Created on first access.
     */
    private val _orderRatingLiveData by lazy { MutableLiveData<String>() }


    override fun showAPIProgress(show: Boolean, id: Int) {
        _uiState.value = Event(UiState.ProgressState(show, id))
    }

    /**
     * Hides the progress for the failing call's id before the error is shown.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    private fun trackOrderRating(orderId : String, rate: Int, note: String, subjects: List<Int?>?){
        getResult(viewModelScope, { userRepository.getUserDetails(FetchPolicy.Loading) }, {
            // Subjects are joined with commas, for example [3, null, 7] gives "3,null,7", and a
            // null list gives "".
            analytics.trackOrderDeliveryRating(orderId,
                    it.currentDeliveryType,
                note,
                rate,
                subjects?.joinToString(",") ?: "")
          }
        )
    }

    fun getOrderRatingLiveData(): MutableLiveData<String> {
        return _orderRatingLiveData
    }

    fun sendOrderRating(orderId: String, rate: Int, note: String, subjects: List<Int?>?) {
        getResult(viewModelScope, {
            // Null ids are dropped before sending, and a null list becomes empty, for example [3,
            // null, 7] is sent as [3, 7].
            orderRatingRepository.sendOrderRating(
                orderId,
                rate,
                note,
                subjects.orEmpty().filterNotNull()
            )
        }, {
            _orderRatingLiveData.value = it
            trackOrderRating(orderId, rate, note, subjects )
        },true, 46)

    }

}
