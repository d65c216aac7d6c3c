/*
 * Hosts the app's main navigation graph together with the shared toolbar search bar, the bottom
 * navigation bar, the service bar and the ongoing-order banner. Each destination's arguments
 * decide which of these are shown, through the destination-changed listener. At startup onCreate
 * binds the layout, restores the selected tab, starts the user-dependent loads, registers
 * listeners and view-model observers, and then starts a permission chain. The chain asks for
 * location (request code 10), then notifications (128), and only then checks whether an address is
 * required or a pending deep link should open. Deep links from any source go through
 * mainViewModel.setInAppDeeplink and come back through inAppDeeplinkLiveData to navigateInAppLink.
 * selectedBottomId, isPermissionDialogShowing and doubleBackToExitPressedOnce are the mutable
 * state shared by these paths.
 */
package com.norberen.store.ui.activities.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarView
import com.huawei.hms.ml.scan.HmsScan
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.pojo.models.OrderRating
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import com.norberen.store.ui.base.BaseActivity
import com.norberen.store.ui.base.UiState as UIState
import app.callbacks.EmptyDialogButtonListener
import app.callbacks.SearchBarListener
import app.databinding.MainActivityBinding
import app.navigation.AppNavDirections
import app.base.observeEvent
import app.util2.getQuery
import app.util2.getQueryMap
import app.util2.getString
import app.util2.getStringData
import app.util2.isNotNullOrEmpty
import app.util2.isUserNotInGuestMode
import app.util2.safeInflate
import app.util2.safeNavigate
import app.util2.setBadge
import app.util2.setInflatedViewGone
import app.util2.setInflatedViewVisibleGone
import app.util2.setScrollEnabled
import app.util2.setVisibleGone
import app.util2.showToast
import app.util2.toSafeInt
import app.model2.Cart
import app.model2.PromoCode
import app.model2.ServiceSelection
import com.moengage.pushbase.MoEPushHelper
import shoppinglistitems.ServicesFragment
import app.services.SharedServiceViewModel
import com.moengage.inapp.MoEInAppHelper
import app.listeners.AppLocaleManager
import app.listeners.CartLiveData
import app.listeners.DeepLinks
import app.listeners.LocationService
import app.listeners.PermissionChecker as PermissionManager
import app.listeners.UiHelper
import home.HomeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/**
 * Acts as its own permission callback, bottom-bar item listener and click listener; onCreate hands
 * the click listener to the layout as the binding variable onClickListener, and the layout uses it
 * for the ongoing-order buttons.
 */
class MainActivity : BaseActivity(), PermissionManager.PermissionResultListener,
    NavigationBarView.OnItemSelectedListener, View.OnClickListener {

    private val mainViewModel by viewModel<HomeViewModel>()
    private val sharedServiceViewModel by viewModel<SharedServiceViewModel>()
    private lateinit var activityBinding: MainActivityBinding
    private lateinit var navController: NavController
    /**
     * Set by the first back press on the home screen and cleared by a delayed task 2000 ms later,
     * so a second press must come inside that window to finish the activity.
     */
    private var doubleBackToExitPressedOnce = false
    private val locationHelper by inject<LocationService>()
    /**
     * True while a location or notification permission request is pending; during that time the
     * addressRequireLiveData observer skips checkAddressRequired, and the permission callbacks run
     * the address check once the request is answered.
     */
    private var isPermissionDialogShowing = false

    companion object {
        const val REQUEST_CODE_GMS_SEARCH_VOICE = 2001
        const val ML_ASR_CAPTURE_CODE = 2002
        /**
         * Bundle key under which onSaveInstanceState stores selectedBottomId and from which
         * onCreate reads it back.
         */
        const val SELECTED_BOTTOM_ID = "selectedBottomID"
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. It receives the result of the location-settings resolution
     * that isLocationEnabled launches; on RESULT_OK, requestCurrentLocation(true) finds GPS
     * enabled and asks the shared view model to refresh services.
     */
    private val startIntentSenderForResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            requestCurrentLocation(true)
        }
    }

    /**
     * Inflates the service-bar stub, then adds one ServicesFragment into it.
     */
    private fun initServiceBar() {
        activityBinding.stubServiceFragmentContainer.safeInflate()
        // After recreation the fragment manager restores the existing ServicesFragment, and this
        // early return keeps a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.inflatedServiceFragmentContainer) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.inflatedServiceFragmentContainer, ServicesFragment(), null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The binding must exist before findNavController, because the nav host view
        // flMainContainer only exists once the content view is set.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        activityBinding.lifecycleOwner = this
        activityBinding.setVariable(BR.toolbarViewModel, toolbarViewModel)
        activityBinding.setVariable(BR.onClickListener, this)
        setSupportActionBar(activityBinding.toolbar.toolbar)
        // setListeners and observeLiveData, called below, both use navController, so it is
        // assigned before either of them.
        navController = findNavController(R.id.flMainContainer)
        // A saved selectedBottomId overrides the nav_home default, so the correct tab stays
        // highlighted after recreation.
        savedInstanceState?.let {
            selectedBottomId = it.getInt(SELECTED_BOTTOM_ID)
        }
        // Signed-in users get the service bar and their data loads, and their deep link waits for
        // the permission chain. Other users check the deep link immediately and may see it again
        // once the permission chain finishes.
        if (mainViewModel.isUserAuthenticated()) {
            initServiceBar()
            mainViewModel.updateDeviceDetail()
            mainViewModel.getCachedUser()
            mainViewModel.loadOnGoingOrder()
        } else {
            checkDeepLink()
        }
        mainViewModel.getSearchHint()
        mainViewModel.syncConfigs()
        setListeners()
        observeLiveData()
        initFlow()
        // When the location permission is missing, this call issues request code 10, and initFlow
        // has done nothing, so the rest of the startup chain continues from onPermissionResult.
        requestCurrentLocation()
        analytics.trackScreen("main")
    }

    /**
     * Three cases, keyed on the location permission. If location is held and notifications need no
     * prompt, the deep link is checked now. If location is held and notifications need a prompt,
     * request 128 is issued and the deep link waits for its result. If location is not held,
     * nothing happens here, because requestCurrentLocation issues that request.
     */
    private fun initFlow() {
        val hasLocationPermission = PermissionManager.checkPermission(2)
        val shouldAskNotificationPermission = PermissionManager.shouldAskNotificationPermission(this)
        if (hasLocationPermission && !shouldAskNotificationPermission) {
            checkDeepLink()
        } else if (hasLocationPermission && shouldAskNotificationPermission) {
            PermissionManager.requestPermission(this, 6, 128, this)
            isPermissionDialogShowing = true
        }
    }

    /**
     * Dispatches an in-app link by its URI host; every link that passes the guard is reported to
     * analytics, including promocode links that are ignored in guest mode.
     */
    private fun navigateInAppLink(url: String, clearStack: Boolean) {
        // Links are dropped while the force-update or maintenance screen is showing, so such a
        // link cannot navigate away from those screens.
        if (url.isEmpty() || !isAccessibleDestination(navController.currentDestination?.id)) return
        val deepLink = url.toUri()
        when (deepLink.host) {
            "change_service" -> {
                // Reads the branch_id, delivery_type and action query parameters and passes them
                // to switchService, where a missing delivery_type makes the call do nothing.
                val segments = deepLink.getQueryMap()
                switchService(
                    segments["branch_id"] as? String,
                    segments["delivery_type"] as? String,
                    segments["action"] as? String
                )
            }

            "promocode" -> {
                if (isUserNotInGuestMode()) {
                    val segments = deepLink.getQueryMap()
                    val code = segments["code"] as? String
                    var description: String
                    // A message parameter wins over the locale-specific descriptions. Example:
                    // with code=SAVE10 and description_en=Ten off, no message, and locale "en",
                    // the dialog shows SAVE10 with "Ten off". With any other locale it uses
                    // description_ar, or an empty description if that is absent.
                    if (segments.containsKey("message")) {
                        description = segments["message"] as? String ?: ""
                    } else {
                        description =
                            if (AppLocaleManager.currentAppLocale == "en") {
                                segments["description_en"] as? String ?: ""
                            } else {
                                segments["description_ar"] as? String ?: ""
                            }
                    }
                    // A link without a code shows no dialog at all.
                    if (code.isNotNullOrEmpty()) {
                        showPromoCodeDialog(code!!, description)
                    }
                }
            }

            "external_link" -> {
                UiHelper.openBrowser(this, deepLink.getQuery("url"))
            }

            else -> {
                // With clearStack the back stack is first cut back to homeFragment, keeping home
                // itself, so the linked screen opens directly above home. Links with the address
                // host keep the current stack.
                if (clearStack && deepLink.host != "address") {
                    navController.popBackStack(R.id.homeFragment, false)
                }
                navController.safeNavigate(this, url)
            }
        }
        analytics.trackDeepLink(url)
    }

    /**
     * Runs inside with(mainViewModel), so the bare LiveData names below are view-model properties.
     * Each observer turns a view-model signal into navigation, a dialog or a view update on this
     * activity.
     */
    private fun observeLiveData() = with(mainViewModel) {
        CartLiveData.get().observe(this@MainActivity) { cart ->
            setCartBadge(cart)
        }
        // A force-update signal navigates to the force-update screen unconditionally;
        // isAccessibleDestination then blocks deep links and resume checks while that screen is
        // current.
        observeEvent(this@MainActivity, forceUpdateLiveData) { updateData ->
            navController.safeNavigate(
                AppNavDirections.actionToForceUpdateFragment(
                    updateData.title, updateData.description, updateData.iconUrl
                )
            )
        }
        // Maintenance navigation is skipped when the force-update or maintenance screen is already
        // current, so it never stacks a second blocking screen.
        observeEvent(this@MainActivity, appMaintenanceLiveData) { appMaintenance ->
            if (isAccessibleDestination(navController.currentDestination?.id)) {
                navController.safeNavigate(
                    AppNavDirections.actionToAppMaintenanceFragment(
                        appMaintenance.title, appMaintenance.message, appMaintenance.iconUrl
                    )
                )
            }
        }
        observeEvent(this@MainActivity, uiState, ::handleUIState)
        observeEvent(this@MainActivity, promoCodeLiveData) { showPromoCodeDialog(it) }
        observeEvent(this@MainActivity, orderRateLiveData) { showOrderRateBottomSheet(it) }
        observeEvent(this@MainActivity, rateScoreLiveData) { checkRateScore(it) }
        // Any change to the ongoing order refreshes the banner, which showOnGoingOrder only shows
        // on the home screen.
        onGoingOrderLiveData.observe(this@MainActivity) {
            showOnGoingOrder()
        }
        searchHintLiveData.observe(this@MainActivity, ::setSearchHint)
        observeEvent(this@MainActivity, inAppDeeplinkLiveData) { pairData ->
            navigateInAppLink(pairData.first, pairData.second)
        }
        observeEvent(this@MainActivity, recentSearchLiveData) { searchText ->
            activityBinding.toolbar.edSearch.setText(searchText)
        }
        observeEvent(this@MainActivity, selectedServiceTypeLiveData) { navigateToBranches(it) }
        observeEvent(this@MainActivity, changeLocaleLiveData) {
            changeLocale()
        }
        // While a permission prompt is pending the address check is deferred;
        // checkAddressOrDeeplink in onPermissionResult runs it afterwards.
        addressRequireLiveData.observe(this@MainActivity) {
            if (!isPermissionDialogShowing)
                checkAddressRequired()
        }
        observeEvent(this@MainActivity, onServiceSelection, ::onServiceSelected)
    }

    /**
     * The bottom tab treated as current. Tab taps change it, as does the navId argument of a
     * destination, and after recreation it is read back from saved state. Screens opened from
     * here, such as product detail, receive it so the same tab stays highlighted.
     */
    private var selectedBottomId = R.id.nav_home

    /**
     * Looks for a pending deep link. It is called at startup, after the permission chain and on
     * each new intent.
     */
    private fun checkDeepLink() {
        if (isAccessibleDestination(navController.currentDestination?.id)) {
            var url = branchHelper.getInAppLink(this)
            // A link resolved by branchHelper takes priority, and the url string data is only the
            // fallback.
            if (!url.isNotNullOrEmpty()) {
                url = getStringData("url")
            }
            if (url.isNotNullOrEmpty())
                mainViewModel.setInAppDeeplink(url!!, true)
            // Clears the intent data once the link has been read.
            intent.data = null
        }
        // Runs whether or not the destination is accessible.
        trackNotificationClickEvent()
    }

    /**
     * A notification_id of 0 is the default when the extra is missing, so only a nonzero id is
     * reported.
     */
    private fun trackNotificationClickEvent() {
        val notificationId = intent.getLongExtra("notification_id", 0)
        if (notificationId != 0L) {
            mainViewModel.trackNotificationClick(notificationId)
        }
    }

    /**
     * Calls the base handling first, then adds the behaviour tied to apiId 2. For that id a
     * loading state shows or hides the please-wait loader, and an error with code 10 opens a
     * service-unavailable alert with the server message, or the fallback text when that message is
     * null or empty.
     */
    override fun handleUIState(uiState: UIState<Unit>) {
        super.handleUIState(uiState)
        when (uiState) {
            is UIState.ProgressState -> {
                if (uiState.apiId == 2) {
                    if (uiState.isLoading) {
                        showLoader(R.string.please_wait)
                    } else {
                        hideLoader()
                    }
                }
            }

            is UIState.ErrorState -> {
                val errorData = uiState.errorData
                if (errorData.apiId == 2 && errorData.errorCode == 10) {
                    val errorMessage = errorData.errorMessage
                    UiHelper.showAlertDialog(
                        this,
                        title = getString(R.string.service_not_available),
                        description = if (errorMessage.isNullOrEmpty()) {
                            getString(R.string.service_unavailable_description)
                        } else {
                            errorMessage
                        },
                        positiveButton = getString(R.string.ok)
                    )
                }
            }
        }
    }

    /**
     * Only request code 2202 is handled here; its result data goes to onBarCodeScanResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2202 -> {
                onBarCodeScanResult(data)
            }
        }
    }

    /**
     * Reads an HmsScan parcelable from the SCAN_RESULT extra and uses its originalValue as the
     * barcode.
     */
    private fun onBarCodeScanResult(data: Intent?) {
        val obj = data?.getParcelableExtra<HmsScan>("SCAN_RESULT")
        val barcodeValue = obj?.originalValue
        // Missing data, a missing scan or an empty value leave the screen as it is. Otherwise
        // product detail opens with the barcode and the current tab id as navId.
        if (barcodeValue.isNotNullOrEmpty()) {
            navController.safeNavigate(
                R.id.action_to_product_detail_fragment, bundleOf(
                    "barcodeId" to barcodeValue!!,
                    "navId" to selectedBottomId
                )
            )
        }
    }

    /**
     * Runs on every destination change and reconfigures the shared chrome from the destination's
     * arguments: navId, showBottomBar, enableScroll and searchQueryHint. With no arguments the
     * bottom bar is hidden, scrolling is off and the tab selection is kept.
     */
    private fun onDestinationChangeListener(destination: NavDestination, bundle: Bundle?) {
        // getInt returns selectedBottomId itself when navId is absent, so screens without that
        // argument leave the highlighted tab unchanged.
        selectedBottomId = bundle?.getInt("navId", selectedBottomId) ?: selectedBottomId
        activityBinding.bottomNavigationView.setSelectedItemIndicator(selectedBottomId)
        // Example: arguments with showBottomBar=true show the bar, while showBottomBar=false or a
        // missing key hides it.
        activityBinding.bottomNavigationView.setVisibleGone(
            bundle?.getBoolean("showBottomBar", false) ?: false
        )
        showOnGoingOrder()
        handleScrollFlagOnToolbar(bundle?.getBoolean("enableScroll", false) ?: false)
        setToolbar(bundle)
        // A destination-specific hint wins; otherwise the view model's latest hint, or the default
        // search text, is restored.
        val savedQueryHint = bundle?.getString("searchQueryHint")
        if (savedQueryHint != null)
            activityBinding.toolbar.tvSearchHint.text = savedQueryHint
        else
            setSearchHint(mainViewModel.searchHintLiveData.value)
        // Puts the bottom bar back at its resting position in case the previous screen left it
        // translated.
        activityBinding.bottomNavigationView.translationY = 0F
        // The service bar is visible only on the home screen for signed-in users; elsewhere the
        // inflated stub is set to gone.
        activityBinding.stubServiceFragmentContainer.setInflatedViewVisibleGone(
            mainViewModel.isUserAuthenticated() && destination.id == R.id.homeFragment
        )
    }

    /**
     * Turns scroll behaviour on or off for the bottom bar and the collapsing toolbar together.
     */
    private fun handleScrollFlagOnToolbar(enableScroll: Boolean) {
        activityBinding.bottomNavigationView.setScrollEnabled(enableScroll)
        activityBinding.collapsingToolbar.setScrollEnabled(enableScroll)
        // When scrolling is enabled the app bar is expanded with animation, so the new screen
        // starts with the toolbar fully shown.
        if (enableScroll) {
            activityBinding.appBar.setExpanded(true, true)
        }
    }

    /**
     * Called for each onServiceSelection event from the view model.
     */
    fun onServiceSelected(data: ServiceSelection) {
        // scan_and_go opens FendeMexActivity on top of this one; every other type restarts the app
        // from SplashActivity.
        if (data.serviceType == "scan_and_go") {
            startActivity(FendeMexActivity.newInstance(this, null, true))
        } else {
            showToast(data.message)
            val intent = Intent((this), SplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task, this activity included,
            // so the splash screen starts a fresh stack for the new service.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // An in-app action link is passed as the url extra. Any other non-empty action becomes
            // the intent data, with branchForceNewSession set to true.
            if (data.action.isNotNullOrEmpty()) {
                if (DeepLinks.isInAppLink(data.action)) {
                    intent.putExtra("url", data.action)
                } else {
                    intent.putExtra("branchForceNewSession", true)
                    intent.data = data.action!!.toUri()
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Under the NavigationBarView contract, returning true selects the tapped item and returning
     * false leaves the selection unchanged. Each tab follows the same pattern: tapping another tab
     * navigates to it, tapping the current tab at its root returns false, and tapping it deeper in
     * its stack pops back to its root.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                // selectedBottomId is updated before navigating, and the destination listener may
                // then overwrite it with the new screen's navId.
                if (selectedBottomId != item.itemId) {
                    selectedBottomId = item.itemId
                    navController.safeNavigate(AppNavDirections.actionHomeFragmentSelf())
                    return true
                }
                // Re-tapping home while on home reloads its data instead of navigating.
                if (navController.currentDestination?.id == R.id.homeFragment) {
                    mainViewModel.refreshHome()
                    return false
                }
                // Example: on the home tab with a product screen open above homeFragment, tapping
                // home pops back to homeFragment without removing it.
                navController.popBackStack(R.id.homeFragment, false)
                return true
            }

            R.id.nav_category -> {
                if (selectedBottomId != item.itemId) {
                    selectedBottomId = item.itemId
                    navController.safeNavigate(AppNavDirections.actionToCategoryFragment())
                    return true
                }
                if (navController.currentDestination?.id == R.id.categoryFragment)
                    return false
                navController.popBackStack(R.id.categoryFragment, false)
                return true
            }

            R.id.nav_cart -> {
                if (selectedBottomId != item.itemId) {
                    selectedBottomId = item.itemId
                    navController.safeNavigate(AppNavDirections.actionToCartFragment())
                    return true
                }
                if (navController.currentDestination?.id == R.id.cartFragment)
                    return false
                navController.popBackStack(R.id.cartFragment, false)
                return true
            }

            R.id.nav_support -> {
                if (selectedBottomId != item.itemId) {
                    selectedBottomId = item.itemId
                    navController.safeNavigate(AppNavDirections.actionToSupportFragment())
                    return true
                }
                // Support has no pop-to-root case, so re-tapping it always returns false.
                return false
            }

            R.id.nav_profile -> {
                // In guest mode the profile tab always returns false, so it is never selected and
                // no navigation happens.
                if (isUserNotInGuestMode() && selectedBottomId != item.itemId) {
                    selectedBottomId = item.itemId
                    navController.safeNavigate(AppNavDirections.actionToProfileFragment())
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * With permission and GPS enabled, services refresh only when refreshServices is true, which
     * happens only after the settings-resolution paths. With permission but GPS off, the settings
     * check runs. Without permission, request 10 is issued.
     */
    private fun requestCurrentLocation(refreshServices: Boolean = false) {
        if (PermissionManager.checkPermission(2)) {
            if (locationHelper.isGPSEnabled()) {
                // A plain startup call passes false, so services are not refreshed at startup when
                // GPS is already on.
                if (refreshServices) {
                    sharedServiceViewModel.setRefreshServices()
                }
            } else {
                isLocationEnabled()
            }
        } else {
            // The flag is set before the request, so the address observer stays quiet until
            // onPermissionResult clears it.
            isPermissionDialogShowing = true
            PermissionManager.requestPermission(this, 2, 10, this)
        }
    }

    /**
     * Updates the cart tab badge on every cart emission. It uses numberOfAvailableProduct when
     * available products exist and 0 when there are none.
     */
    private fun setCartBadge(cart: Cart) {
        if (cart.availableProducts.isNotEmpty()) {
            activityBinding.bottomNavigationView.setBadge(
                R.id.nav_cart, cart.numberOfAvailableProduct()
            )
        } else {
            activityBinding.bottomNavigationView.setBadge(R.id.nav_cart, 0)
        }
    }

    /**
     * Wires the bottom bar, the destination-changed listener, the search bar callbacks and the
     * app-bar offset listener; it depends on navController being assigned.
     */
    private fun setListeners() {
        activityBinding.bottomNavigationView.setOnItemSelectedListener(this)
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            onDestinationChangeListener(destination, bundle)
        }
        // The search bar talks to the current screen only through its back-stack entry's
        // savedStateHandle, so any screen that reads those keys receives the query.
        activityBinding.setListener(object : SearchBarListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.clSearchView -> showSearch("", false)
                    R.id.ivVoice -> startListeningAudio()
                }
            }

            override fun onClickEndIcon(iconId: Int) {
                when (iconId) {
                    // End-icon ids 1, 5 and 6 share the scanner action. Ids 10 to 13 forward to
                    // the view model, and unknown ids are ignored.
                    1, 5, 6 -> {
                        scanBarcode()
                    }

                    10 -> {
                        mainViewModel.showDeleteCartDialog()
                    }

                    11 -> {
                        mainViewModel.showDeleteNotificationsDialog()
                    }

                    12 -> {
                        mainViewModel.showInvoice()
                    }

                    13 -> {
                        mainViewModel.onClickShare()
                    }
                }
            }

            // Only the IME search action triggers a search. It hides the keyboard, and a non-empty
            // query is written to the current entry's savedStateHandle as the onActionSearch
            // LiveData value and under the searchQuery key, then reported to analytics. An empty
            // query is ignored.
            override fun onEditorAction(actionId: Int) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper.hideKeyboard(this@MainActivity)
                    val searchString = activityBinding.toolbar.edSearch.getString()
                    if (searchString.isNotEmpty()) {
                        // With no current back-stack entry nothing is stored, but analytics still
                        // records the search.
                        navController.currentBackStackEntry?.savedStateHandle?.let {
                            it.getLiveData<String>("onActionSearch").value = searchString
                            it["searchQuery"] = searchString
                        }
                        analytics.trackSearch(searchString)
                    }
                }
            }

            override fun onClickBack(view: View) {
                this@MainActivity.onBackPressed()
            }

            // Each edit overwrites searchQuery on the current entry, so that screen always holds
            // the latest typed text.
            override fun onQueryChanged(query: String) {
                navController.currentBackStackEntry?.savedStateHandle?.set("searchQuery", query)
            }
        })
        // Raise the app bar as soon as the toolbar starts collapsing
        activityBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val minOffset = abs(verticalOffset).toDouble()
            // The ratio is only compared with zero. Example: an offset of -30 with a height of 120
            // gives 0.25, so elevation is 4. Any nonzero offset over a zero height gives Infinity,
            // which also counts as above zero, while a zero offset gives 0 or NaN and elevation 0.
            val totalScrollRange = activityBinding.collapsingToolbar.height
            val diffPercentage = minOffset / totalScrollRange
            // Elevation is 4 whenever the bar is collapsed at all and 0 only when it is fully
            // expanded.
            if (diffPercentage > 0.0) {
                appBarLayout.elevation = 4F
            } else {
                appBarLayout.elevation = 0F
            }
        })
    }

    /**
     * A null or empty hint falls back to R.string.search. It is written to both the collapsed hint
     * label and the edit field so the two always match.
     */
    fun setSearchHint(hint: String?) {
        val hintText = if (hint.isNullOrEmpty()) getString(R.string.search) else hint
        with(activityBinding.toolbar) {
            tvSearchHint.text = hintText
            edSearch.hint = hintText
        }
    }

    /**
     * Shows the ongoing-order banner only on the home screen when an order is loaded; in every
     * other case the inflated banner stub is hidden.
     */
    private fun showOnGoingOrder() {
        if (navController.currentDestination?.id == R.id.homeFragment) {
            val order = mainViewModel.onGoingOrderLiveData.value
            if (order != null) {
                activityBinding.setVariable(BR.order, order)
                // Applies the new order binding at once rather than on the next frame, before the
                // method returns.
                activityBinding.executePendingBindings()
                return
            }
        }
        // Also reached on the home screen when no order is loaded.
        activityBinding.stubLayoutOnGoingOrder.setInflatedViewGone()
    }

    /**
     * On the home screen the first press only warns, and the second within the window finishes the
     * activity; every other destination uses the default back handling.
     */
    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            R.id.homeFragment -> {
                if (doubleBackToExitPressedOnce) {
                    finish()
                    return
                }
                doubleBackToExitPressedOnce = true
                showToast(getString(R.string.back_press_info))
                // The reset is posted to the main looper, so the flag is cleared on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedOnce = false
                }, 2000)
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Every resume repeats the update, maintenance, user, order-rating and cart checks unless a
     * blocking screen is current.
     */
    override fun onResume() {
        super.onResume()
        // On the force-update or maintenance screen all resume checks are skipped, so they cannot
        // navigate over it.
        if (isAccessibleDestination(navController.currentDestination?.id)) {
            mainViewModel.checkAppUpdate()
            mainViewModel.checkAppMaintenanceState()
            if (mainViewModel.isUserAuthenticated()) {
                mainViewModel.loadUser()
                getOrderRate()
            }
            mainViewModel.getCart()
        }
    }

    /**
     * Asks for a pending order rating only from a tab root screen and not when the rating sheet is
     * already open.
     */
    private fun getOrderRate() {
        if (navController.currentDestination?.id != R.id.orderRatingBottomSheetFragment
            && canShowOrderRatingSheet()
        ) {
            mainViewModel.getOrderRateIfAvailable()
        }
    }

    /**
     * Scores of 4 or higher open the store rating flow, chosen by whether GMS is available. Lower
     * scores do nothing.
     */
    private fun checkRateScore(rateScore: Int) {
        if (rateScore >= 4) {
            if (PandaClickApplication.instance.isGMSAvailable) {
                UiHelper.showGooglePlayRateApp(this)
            } else {
                UiHelper.showHuaweiGalleryRateApp(this)
            }
        }
    }

    /**
     * The deep link runs only when no address screen was opened; an opened address flow takes
     * priority over the link.
     */
    private fun checkAddressOrDeeplink() {
        if (!checkAddressRequired()) {
            checkDeepLink()
        }
    }

    /**
     * Returns true only when it navigated to the address flow.
     */
    private fun checkAddressRequired(): Boolean {
        val isAuthenticated = mainViewModel.isUserAuthenticated()
        // It is skipped while the product detail sheet is current, as well as for signed-out users
        // or when the view model says no address is needed.
        if (isAuthenticated
            && navController.currentDestination?.id != R.id.productDetailSheetFragment
            && mainViewModel.isAddressSelectionRequired()
        ) {
            navigateToAddress()
            return true
        }
        return false
    }

    /**
     * Handles the two ongoing-order banner buttons. Both act on the current onGoingOrderLiveData
     * value, and do nothing when it is null.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPayNow, R.id.tvViewDetail -> {
                // The inner when checks view.id again because both ids share this branch.
                mainViewModel.onGoingOrderLiveData.value?.let { order ->

                    when (view.id) {
                        R.id.btnPayNow -> {
                            val action = AppNavDirections.actionToPaymentMethodSheet(order.hashedId)
                            navController.safeNavigate(action)
                            // A deliveryType of 1 also sends the extra click-and-collect analytics
                            // event.
                            if (order.delivery?.deliveryType == 1) {
                                analytics.trackClickCollectIamHere("Home")
                            }
                        }

                        R.id.tvViewDetail -> {
                            val action = AppNavDirections.actionToOrderDetailFragment(order.hashedId)
                            navController.safeNavigate(action)
                        }
                    }
                }
            }
        }
    }

    /**
     * There are three cases. If the screen below is the suggestion screen, it pops back to it and
     * fills the keyword only when autoSearch is true. If the current screen is not the suggestion
     * screen, it navigates there with the keyword. If it is already on the suggestion screen, it
     * only fills the keyword when autoSearch is true.
     */
    override fun showSearch(searchKeyword: String, autoSearch: Boolean) {
        val previousDestination = navController.previousBackStackEntry?.destination
        // Popping back to an existing suggestion screen keeps a second copy from being stacked.
        if (previousDestination?.id == R.id.searchSuggestionFragment) {
            navController.popBackStack()
            if (autoSearch) {
                activityBinding.toolbar.edSearch.setText(searchKeyword)
            }
        } else if (navController.currentDestination?.id != R.id.searchSuggestionFragment) {
            navController.safeNavigate(
                R.id.action_to_search_suggestion_fragment,
                bundleOf("search_keyword" to searchKeyword)
            )
        } else if (autoSearch) {
            activityBinding.toolbar.edSearch.setText(searchKeyword)
        }
    }

    /**
     * Acts only for users not in guest mode and only when deliveryType is non-empty; a null user
     * makes currentDeliveryType null, so any given type counts as a different service.
     */
    private fun switchService(branchId: String?, deliveryType: String?, actionUrl: String?) {
        if (isUserNotInGuestMode() && deliveryType.isNotNullOrEmpty()) {
            // Compares the requested delivery type with the user's current one.
            when {
                // With a branch id the view model switches the service directly, using toSafeInt
                // on the id.
                mainViewModel.getUser()?.currentDeliveryType != deliveryType
                        && branchId.isNotNullOrEmpty() -> {
                    // Different service and a branch is given
                    mainViewModel.selectService(deliveryType!!, branchId!!.toSafeInt(), actionUrl)
                }

                // Without a branch id the user must pick one. branch_pickup opens the branch list,
                // glow and home_delivery open the address screen, and any other type does nothing.
                mainViewModel.getUser()?.currentDeliveryType != deliveryType
                        && branchId.isNullOrEmpty() -> {
                    // Different service without a branch
                    when (deliveryType!!) {
                        "branch_pickup" -> {
                            navController.safeNavigate(
                                AppNavDirections.actionToBranchesFragment(deliveryType).setActionUrl(
                                    actionUrl
                                )
                            )
                        }

                        "glow", "home_delivery" -> {
                            // The bundle mirrors onServiceSelected. An in-app action becomes the
                            // url extra, any other action sets branchForceNewSession, and no
                            // action means no extras.
                            val bundle = if (!actionUrl.isNullOrEmpty()) {
                                if (DeepLinks.isInAppLink(actionUrl)) {
                                    bundleOf("url" to actionUrl)
                                } else {
                                    bundleOf("branchForceNewSession" to true)
                                }
                            } else {
                                null
                            }
                            // The action URL, when present, is also set as the intent data of
                            // AddressesActivity.
                            Intent(this, AddressesActivity::class.java)
                                .also { intent ->
                                    intent.data = actionUrl?.toUri()
                                    bundle?.let {
                                        intent.putExtras(it)
                                    }
                                    startActivity(intent)
                                }
                        }
                    }
                }

                else -> {
                    // Same service
                    if (actionUrl.isNotNullOrEmpty()) {
                        // Same service: no switch is needed, and only the action link is opened,
                        // without clearing the back stack.
                        var url: String? = null
                        if (DeepLinks.isInAppLink(actionUrl)) {
                            url = actionUrl
                        }
                        // A non-in-app action is set as this activity's intent data and the branch
                        // session is restarted with it, and the in-app link is then read back from
                        // branchHelper.
                        if (url == null) {
                            this.intent.data = actionUrl!!.toUri()
                            branchHelper.branchSessionReInit(this, actionUrl.toUri())
                            url = branchHelper.getInAppLink(this)
                        }
                        if (url.isNotNullOrEmpty()) {
                            mainViewModel.setInAppDeeplink(url!!, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The check is repeated at show time because the current destination may have changed since
     * the rating was requested.
     */
    private fun showOrderRateBottomSheet(orderRating: OrderRating) {
        if (canShowOrderRatingSheet()) {
            navController.safeNavigate(AppNavDirections.actionToOrderRatingSheet(orderRating))
        }
    }

    /**
     * Shows the view model's promo message only when the title or the body is non-empty.
     */
    private fun showPromoCodeDialog(promoCode: PromoCode) {
        if (promoCode.messageTitle.length > 0 || promoCode.messageBody.length > 0) {
            UiHelper.showAlertDialog(
                this,
                title = promoCode.messageTitle,
                description = promoCode.messageBody,
                positiveButton = getString(R.string.ok)
            )
        }
    }

    /**
     * Shows the promo code as the dialog title with a copy button that puts the code on the
     * clipboard; Cancel just closes the dialog.
     */
    private fun showPromoCodeDialog(promoCode: String, description: String) {
        UiHelper.showAlertDialog(this,
            R.color.colorGreenLight,
            R.drawable.ic_icon_discount,
            R.color.colorPrimary,
            promoCode,
            description,
            getString(R.string.copy_code),
            getString(R.string.cancel),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    UiHelper.copyText(
                        this@MainActivity, promoCode, getString(R.string.code_copied)
                    )
                }
            },
            cancelable = true)
    }

    /**
     * Turning a signed-in user with loyalty data to landscape opens the member card screen, with
     * argument 9, unless checkout, payment, force-update or maintenance screens are current.
     * MoEInAppHelper is told about every configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && mainViewModel.isUserAuthenticated() &&
            mainViewModel.getUser()?.loyalty != null &&
            isDestinationAbleToRotate(navController.currentDestination?.id)
        ) {
            navController.safeNavigate(AppNavDirections.actionToMemberCardFragment(9))
        }
        MoEInAppHelper.getInstance().onConfigurationChanged()
    }

    /**
     * Runs the location settings check; when settings are already satisfied it refreshes services,
     * and when a resolution is offered it launches it through startIntentSenderForResultLauncher.
     */
    private fun isLocationEnabled() {
        locationHelper.checkSettings { isEnabled, intentSender ->
            if (isEnabled) {
                requestCurrentLocation(true)
            } else if (intentSender != null) {
                startIntentSenderForResultLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build()
                )
            }
        }
    }

    /**
     * Replaces the stored intent first, so checkDeepLink and the notification tracking read the
     * new intent rather than the one that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkDeepLink()
    }

    /**
     * A null current destination counts as not a tab root, so no rating sheet is shown.
     */
    private fun canShowOrderRatingSheet(): Boolean {
        val controllerId = navController.currentDestination?.id ?: return false
        return controllerId == R.id.homeFragment || controllerId == R.id.categoryFragment ||
                controllerId == R.id.supportFragment || controllerId == R.id.profileFragment
    }

    override fun getNavigationController(): NavController {
        return navController
    }

    /**
     * Forwards the raw result to PermissionManager, which reports back through onPermissionResult
     * below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Handles the two request codes this activity issues: 10 from requestCurrentLocation and 128
     * from the notification prompts. Other codes go to the base class.
     */
    override fun onPermissionResult(requestCode: Int, granted: Boolean, permission: String) {
        when (requestCode) {
            10 -> {
                isPermissionDialogShowing = false
                if (granted) {
                    isLocationEnabled()
                } else {
                    showToast(R.string.allow_permission_to_create_address)
                }
                // After the location answer, whether granted or not, the notification prompt is
                // next if it is still needed; only otherwise does the address or deep-link check
                // run now.
                if (PermissionManager.shouldAskNotificationPermission(this)) {
                    PermissionManager.requestPermission(this, 6, 128, this)
                    isPermissionDialogShowing = true
                } else
                    checkAddressOrDeeplink()
            }

            // The notification answer is passed to MoEPushHelper, and channels are set up only
            // when granted. Either way the address or deep-link check follows, which ends the
            // startup chain.
            128 -> {
                isPermissionDialogShowing = false
                MoEPushHelper.getInstance().pushPermissionResponse(this, granted)
                if (granted) {
                    MoEPushHelper.getInstance().setUpNotificationChannels(this)
                } else {
                    showToast(R.string.app_need_notification_permission)
                }
                checkAddressOrDeeplink()
            }

            else -> super.onPermissionResult(requestCode, granted, permission)
        }
    }

    /**
     * Only the force-update and maintenance screens block deep links, resume checks and
     * maintenance navigation; a null destination counts as accessible.
     */
    private fun isAccessibleDestination(destinationId: Int?): Boolean {
        return destinationId != R.id.forceUpdateFragment && destinationId != R.id.appMaintenanceFragment
    }

    /**
     * Screens that keep the landscape member-card shortcut from opening; a null destination counts
     * as rotatable.
     */
    private fun isDestinationAbleToRotate(destinationId: Int?): Boolean {
        return destinationId != R.id.placeOrderFragment &&
                destinationId != R.id.paymentFormFragment &&
                destinationId != R.id.checkoutSuccessFragment &&
                destinationId != R.id.forceUpdateFragment &&
                destinationId != R.id.appMaintenanceFragment
    }

    /**
     * Stores the highlighted tab so onCreate can restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_BOTTOM_ID, selectedBottomId)
    }

    /**
     * Opens the branch list for the type sent through selectedServiceTypeLiveData.
     */
    private fun navigateToBranches(serviceType: String) {
        navController.safeNavigate(AppNavDirections.actionToBranchesFragment(serviceType))
    }

    override fun getRootView(): View {
        return activityBinding.root
    }
}
