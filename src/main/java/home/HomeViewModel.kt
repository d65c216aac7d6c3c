/*
 * Backs the home screen by turning repository and use-case calls into LiveData streams that the
 * screen observes, and by relaying UI requests such as dialogs, share, locale change and deep
 * links as Event-wrapped values. Network work runs in viewModelScope through the base helpers
 * getResult, get and collect. Their callbacks write into the private mutable holders behind each
 * public stream. The maintenance, update and rating checks each keep their last Job, so a new call
 * cancels the previous one. Every user load feeds onUser, which also recomputes whether an address
 * must be chosen.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.listeners.CartLiveData
import com.norberen.store.pojo.models.OrderRating
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import app.base.Event
import app.error.UiState as FetchPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model2.AppMaintenance
import app.model2.AppUpdateMetaData
import app.model2.Order
import app.model2.PromoCode
import app.model2.ServiceSelection
import app.model2.UpdateStatus
import app.model2.User
import network.ApiError
import network.Result2
import app.repository2.AccountService
import app.repository2.OrderRatingService
import app.repository2.OrderRepository
import app.repository2.PreferencesRepository
import app.repository2.ProductService
import app.usecase.CurrentAddressUpdater
import app.usecase.GetCartUseCase
import app.usecase.InitialSyncUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.NotificationClickTracker
import app.usecase.ServiceSelectionUseCase
import app.usecase.UpdateDeviceInfoUseCase

class HomeViewModel(
  private val getLoginStateUseCase: IsUserLoggedInUseCase,
  private val userRepository: AccountService,
  private val getCartUseCase: GetCartUseCase,
  private val orderRepository: OrderRepository,
  private val ratingRepository: OrderRatingService,
  private val appRepository: PreferencesRepository,
  private val productRepository: ProductService,
  private val trackNotificationClickUseCase: NotificationClickTracker,
  private val syncConfigsUseCase: InitialSyncUseCase,
  private val selectServiceWithSelectableUseCase: ServiceSelectionUseCase,
  private val deviceDetailUpdateUseCase: UpdateDeviceInfoUseCase,
  private val syncUserCurrentAddressUseCase: CurrentAddressUpdater
) : BaseViewModel() {

  /**
   * Each holds the latest launch of its check; the matching method cancels it before starting
   * another.
   */
  private var appMaintenanceJob: Job? = null
  private var appUpdateJob: Job? = null
  private var orderRatingJob: Job? = null

  /**
   * The public property below reads this lazy holder during construction, so it is created with
   * the view model. Holders exposed only through a getter, such as _appMaintenanceLiveData, are
   * created on first read instead.
   */
  private val _changeLocaleLiveData by lazy { MutableLiveData<Event<Unit>>() }
  val changeLocaleLiveData: LiveData<Event<Unit>> = _changeLocaleLiveData

  private val _selectedServiceTypeLiveData by lazy { MutableLiveData<Event<String>>() }
  val selectedServiceTypeLiveData: LiveData<Event<String>> = _selectedServiceTypeLiveData

  private val _forceUpdateLiveData = MutableLiveData<Event<AppUpdateMetaData>>()
  /**
   * This is exposed as MutableLiveData, so any code holding the view model can set it. The same
   * holds for the optional update, promo code, order rating and rate score streams.
   */
  val forceUpdateLiveData: MutableLiveData<Event<AppUpdateMetaData>>
    get() = _forceUpdateLiveData
  private val _optionalUpdateLiveData = MutableLiveData<Event<AppUpdateMetaData>>()
  val optionalUpdateLiveData: MutableLiveData<Event<AppUpdateMetaData>>
    get() = _optionalUpdateLiveData

  private val _appMaintenanceLiveData by lazy { MutableLiveData<Event<AppMaintenance>>() }
  val appMaintenanceLiveData: LiveData<Event<AppMaintenance>>
    get() = _appMaintenanceLiveData

  private val _userLiveData = MutableLiveData<User>()
  val userLiveData: LiveData<User>
    get() = _userLiveData

  private val _promoCodeLiveData = MutableLiveData<Event<PromoCode>>()
  val promoCodeLiveData: MutableLiveData<Event<PromoCode>>
    get() = _promoCodeLiveData

  private val _orderRateLiveData = MutableLiveData<Event<OrderRating>>()
  val orderRateLiveData: MutableLiveData<Event<OrderRating>>
    get() = _orderRateLiveData

  private val _rateScoreLiveData = MutableLiveData<Event<Int>>()
  val rateScoreLiveData: MutableLiveData<Event<Int>>
    get() = _rateScoreLiveData

  private val _inAppDeeplinkLiveData by lazy { MutableLiveData<Event<Pair<String, Boolean>>>() }
  val inAppDeeplinkLiveData: LiveData<Event<Pair<String, Boolean>>> = _inAppDeeplinkLiveData

  private val _onGoingOrderLiveData by lazy { MutableLiveData<Order>() }
  val onGoingOrderLiveData: LiveData<Order> = _onGoingOrderLiveData

  private val _showDeleteCartLiveData by lazy { MutableLiveData<Event<Unit>>() }
  val showDeleteCartLiveData: LiveData<Event<Unit>> = _showDeleteCartLiveData

  private val _showDeleteNotificationLiveData by lazy { MutableLiveData<Event<Unit>>() }
  val showDeleteNotificationLiveData: LiveData<Event<Unit>> = _showDeleteNotificationLiveData

  private val _showInVoiceLiveData by lazy { MutableLiveData<Event<Unit>>() }
  val showInVoiceLiveData: LiveData<Event<Unit>> = _showInVoiceLiveData

  private val _onClickShare by lazy { MutableLiveData<Event<Unit>>() }
  val onClickShare: LiveData<Event<Unit>>
    get() = _onClickShare

  private val _recentSearchLiveData by lazy { MutableLiveData<Event<String>>() }
  val recentSearchLiveData: LiveData<Event<String>> = _recentSearchLiveData

  private val _addressRequireLiveData by lazy { MutableLiveData<Boolean>() }
  /**
   * distinctUntilChanged drops repeated equal values. For example, the sequence true, true, false
   * notifies observers twice.
   */
  val addressRequireLiveData: LiveData<Boolean> = _addressRequireLiveData.distinctUntilChanged()

  private val _onServiceSelection by lazy { MutableLiveData<Event<ServiceSelection>>() }
  val onServiceSelection: LiveData<Event<ServiceSelection>> = _onServiceSelection

  private val _refreshHomeLiveData by lazy { MutableLiveData<Event<Unit>>() }
  val refreshHomeLiveData: LiveData<Event<Unit>> = _refreshHomeLiveData

  private val _searchHintLiveData by lazy { MutableLiveData<String>() }
  val searchHintLiveData: LiveData<String>
    get() = _searchHintLiveData

  /**
   * Both return the last value set, or null before the first load. getOnGoingOrder also returns
   * null after error code 13.
   */
  fun getUser() = _userLiveData.value
  fun getOnGoingOrder() = _onGoingOrderLiveData.value

  /**
   * This is the shared landing point for loadUser and getCachedUser. The address check runs after
   * the user is published.
   */
  private fun onUser(user: User) {
    _userLiveData.value = user
    checkAddressSelectionRequirement(user)
  }

  fun checkAppMaintenanceState() {
    appMaintenanceJob?.cancel()
    appMaintenanceJob = getResult(viewModelScope, work = {
      appRepository.getMaintenanceState()
    }, callback = {
      if (it.isUnderMaintenance) {
        _appMaintenanceLiveData.value = Event(it)
      }
    })
  }

  fun checkAppUpdate() {
    appUpdateJob?.cancel()
    appUpdateJob = getResult(viewModelScope, work = {
      appRepository.getAppUpdate()
    }, callback = {
      if (appUpdateJob?.isActive == true) {
        when (it) {
          is UpdateStatus.ForceUpdate -> {
            _forceUpdateLiveData.value = Event(it.metaData)
          }
          is UpdateStatus.OptionalUpdate -> {
            _optionalUpdateLiveData.value = Event(it.metaData)
          }
          is UpdateStatus.NoUpdate -> {
          }
        }
      }
    })
  }

  fun getOrderRateIfAvailable() {
    orderRatingJob?.cancel()
    orderRatingJob = getResult(viewModelScope, work = {
      ratingRepository.getOrderRating()
    }, callback = {
      if (orderRatingJob?.isActive == true) _orderRateLiveData.value = Event(it)
    })
  }

  override fun onFailure(apiError: ApiError) {
    // Errors tagged apiId 0 are ignored entirely, with no progress change and no error state. For
    // an error from selectService, apiId 2 hides that call's progress and then emits ErrorState.
    if (apiError.apiId != 0) {
      showAPIProgress(false, apiError.apiId)
      _uiState.value = Event(UiState.ErrorState(apiError))
    }
  }

  /**
   * This uses get rather than getResult, so the callback receives the raw Result2 and can treat
   * error code 13 separately.
   */
  fun loadOnGoingOrder() {
    get(viewModelScope, work = {
      orderRepository.getOngoingOrder()
    }, callback = { result ->
      if (result is Result2.Success) {
        _onGoingOrderLiveData.value = result.data
      } else if (result is Result2.Error) {
        // Error code 13 clears the ongoing order instead of being reported as a failure
        if (result.apiError.errorCode == 13) {
          _onGoingOrderLiveData.value = null
        } else {
          // This reaches the override above, so an error here with apiId 0 is dropped without any
          // UI change.
          this@HomeViewModel.onFailure(result.apiError)
        }
      }
    })
  }

  /**
   * This differs from getCachedUser only in the FetchPolicy value passed to getUserDetails; both
   * results go through onUser.
   */
  fun loadUser() {
    getResult(viewModelScope, work = {
      userRepository.getUserDetails(FetchPolicy.Failed)
    }, callback = {
      onUser(it)
    })
  }

  /**
   * A true flag on the user decides at once; otherwise the repository's stored answer is used. The
   * value is written inside a coroutine, so it lands after this method returns.
   */
  private fun checkAddressSelectionRequirement(user: User) {
    viewModelScope.launch {
      _addressRequireLiveData.value = if (user.isAddressSelectionRequired) {
        true
      } else {
        userRepository.getAddressSelectionServiceSelected()
      }
    }
  }

  fun changeLocale() {
    _changeLocaleLiveData.value = Event(Unit)
  }

  fun getCachedUser() {
    getResult(viewModelScope, work = {
      userRepository.getUserDetails(FetchPolicy.Ready)
    }, callback = {
      onUser(it)
    })
  }

  fun getCart() {
    // The cart goes into the shared CartLiveData rather than a field of this view model, so any
    // observer of that holder sees it.
    getResult(viewModelScope, work = {
      getCartUseCase.execute(FetchPolicy.Empty)
    }, callback = {
      CartLiveData.get().setCart(it)
    })
  }

  fun getSearchHint() {
    // Each value that collect hands to the callback replaces the previous hint.
    collect(viewModelScope, work = {
      productRepository.getSearchHint(FetchPolicy.AllSupportTypes)
    }, callback = {
      _searchHintLiveData.value = it
    })
  }

  /**
   * This reads the distinctUntilChanged view, which only tracks its source while observed. With no
   * active observer, its value stays null and this returns false.
   */
  fun isAddressSelectionRequired() = addressRequireLiveData.value ?: false
  fun isUserAuthenticated() = getLoginStateUseCase.invoke()
  fun onClickShare() {
    _onClickShare.value = Event(Unit)
  }

  fun refreshHome() {
    _refreshHomeLiveData.value = Event(Unit)
  }

  /**
   * The caller's action is copied onto the selection before it is emitted. apiId 2 is the id that
   * onFailure uses to hide this call's progress on error.
   */
  fun selectService(serviceType: String, branchId: Int, action: String?) {
    getResult(viewModelScope, work = {
      selectServiceWithSelectableUseCase.execute(serviceType, branchId)
    }, callback = {
      it.action = action
      _onServiceSelection.value = Event(it)
    }, showProgress = true, apiId = 2)
  }

  fun setInAppDeeplink(link: String, inApp: Boolean) {
    _inAppDeeplinkLiveData.value = Event(Pair(link, inApp))
  }

  fun setRateScore(score: Int) {
    _rateScoreLiveData.value = Event(score)
  }

  fun setRecentSearch(query: String) {
    _recentSearchLiveData.value = Event(query)
  }

  fun setSelectedServiceType(type: String) {
    _selectedServiceTypeLiveData.value = Event(type)
  }

  /**
   * Every progress change, whether on or off, replaces _uiState with a ProgressState for the given
   * apiId.
   */
  override fun showAPIProgress(show: Boolean, apiId: Int) {
    _uiState.value = Event(UiState.ProgressState(show, apiId))
  }

  fun showDeleteCartDialog() {
    _showDeleteCartLiveData.value = Event(Unit)
  }

  fun showDeleteNotificationsDialog() {
    _showDeleteNotificationLiveData.value = Event(Unit)
  }

  fun showInvoice() {
    _showInVoiceLiveData.value = Event(Unit)
  }

  /**
   * syncConfigs and updateDeviceDetail launch directly, so no result, progress or failure passes
   * through the base helpers.
   */
  fun syncConfigs() {
    viewModelScope.launch {
      syncConfigsUseCase.execute()
    }
  }

  fun syncUserCurrentAddress() {
    // No callback is given, so the use case's result is not published here.
    getResult(viewModelScope, work = {
      syncUserCurrentAddressUseCase.execute()
    })
  }

  /**
   * The tracker is called synchronously, and its return value is passed straight back to the
   * caller.
   */
  fun trackNotificationClick(notificationId: Long) = trackNotificationClickUseCase.invoke(notificationId)

  fun updateDeviceDetail() {
    viewModelScope.launch {
      deviceDetailUpdateUseCase.execute()
    }
  }
}
