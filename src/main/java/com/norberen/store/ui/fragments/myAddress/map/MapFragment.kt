/*
 * Lets the user pick an address location by panning a map, using whichever map SDK the application
 * reports as available (Google Play Services maps or Huawei maps). The location permission and
 * device location settings are checked first, and then the view model fetches the current
 * position. Each emitted position animates the camera, and every time the camera settles its
 * center is written into the view model's currentAddress and sent for a coverage check. The
 * coverage result drives the address card and the confirm button. Confirming asks the view model
 * to create the address, and success navigates to the splash screen. A three-step showcase tour,
 * chained through click listeners, starts once a serviced address is displayed.
 */
package com.norberen.store.ui.fragments.myAddress.map

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.pojo.models.Address
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.views.MultiShowCase
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.MapFragmentBinding
import app.error.ErrorHandler
import app.listeners.LocationService
import app.listeners.PermissionChecker
import app.listeners.ShowCaseBuilder
import app.util2.getString
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible
import app.util2.showToast
import showcase.CircleShowCaseShape
import showcase.ShowCaseBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("LeakingThis")
class MapFragment : BaseStateFragment(), OnMapReadyCallback,
    com.huawei.hms.maps.OnMapReadyCallback, PermissionChecker.PermissionResultListener, View.OnClickListener {

    /**
     * Cleared in onDestroyView, and the binding getter then throws through the !! operator, so any
     * callback that reaches binding must run while a view exists.
     */
    private var _binding: MapFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Resolved lazily on first use, which needs the fragment to already be attached to a
     * navigation host.
     */
    private val navigation by lazy { findNavController() }
    private val mapViewModel: AddressMapViewModel by viewModel()
    private val locationHelper: LocationService by inject()

    // Google Map
    private var googleMap: GoogleMap? = null
    // Huawei Map
    private var huaweiMap: com.huawei.hms.maps.HuaweiMap? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * It receives the result of the location-settings resolution launched in isLocationEnabled,
     * and only RESULT_OK retries the fetch; a cancel leaves the camera where it is.
     */
    private val startIntentSenderForResultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) mapViewModel.fetchCurrentLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView inflates the Huawei map layout, so the API key is set before
        // that map fragment is created.
        initHuaweiMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Because onDestroyView clears _binding, this branch runs for every new view, so the map
        // is re-inflated and location is rechecked each time the view is recreated.
        if (_binding == null) {
            _binding = MapFragmentBinding.inflate(inflater, container, false)
            initViews()
            // This can finish before a map is ready. setLocation then does nothing, because it
            // uses null-safe calls, which is why both onMapReady callbacks call getCurrentLocation
            // again.
            checkAndGetCurrentLocation()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkAndGetCurrentLocation() {
        // Request code 10 must match the value onPermissionResult checks, or a grant here is never
        // acted upon.
        if (PermissionChecker.checkPermission(2)) {
            isLocationEnabled()
        } else {
            PermissionChecker.requestPermission(this, 2, 10, this)
        }
    }

    /**
     * Unlike checkAndGetCurrentLocation this never prompts: it fetches only when permission is
     * already granted and GPS is on, so a map becoming ready never opens dialogs.
     */
    private fun getCurrentLocation() {
        if (PermissionChecker.checkPermission(2) &&
            locationHelper.isGPSEnabled()
        ) {
            mapViewModel.fetchCurrentLocation()
        }
    }

    /**
     * Progress for apiId 17 toggles the confirm button's enabled colors and label. Loading for 52,
     * 58 or 65 shows the card with a shimmer and disables confirm, and finishing only hides the
     * shimmer, so confirm is re-enabled only by onServiceLocation or the apiId 17 branch.
     */
    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> when (uiState.apiId) {
                17 -> {
                    binding.btnConfirm.run {
                        setEnabled(!uiState.isLoading, R.color.colorPrimary, R.color.dark_gray)
                        text = if (uiState.isLoading) getString(R.string.please_wait)
                        else getString(R.string.confirm_location)
                    }
                }
                52, 58, 65 -> {
                    if(uiState.isLoading){
                        binding.cvAddress.run {
                            root.setVisible()
                            tvMapAddress.setGone()
                            flShimmer.setVisible()
                            btnOutOfService.setGone()
                        }
                        binding.btnConfirm.isEnabled = false
                    }else binding.cvAddress.flShimmer.setGone()
                }
            }
            is UIState.ErrorState -> when (uiState.errorData.apiId){
                17 -> {
                    // For apiId 17, errorType 11 opens the out-of-service screen with the current
                    // pin coordinates instead of the generic error handling. Errors for any other
                    // apiId, and any other state, are ignored.
                    if(uiState.errorData.errorType == 11){
                        navigateToAddressOutOfService(mapViewModel.currentAddress.latitude, mapViewModel.currentAddress.longitude)
                    }else ErrorHandler.handleError(context, uiState.errorData)
                }
                52, 58 -> ErrorHandler.handleError(context,uiState.errorData)
            }
            else -> {}
        }
    }

    private fun inflateGoogleMaps() {
        // The view is inflated unattached and then added explicitly. findFragmentById then looks
        // up the map fragment this layout added, and if none is found, getMapAsync is skipped and
        // googleMap stays null.
        val googleMapView = layoutInflater.inflate(R.layout.gms_map, binding.flMapContainer, false).also {
            binding.flMapContainer.addView(it)
        }
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun inflateHuaweiMaps() {
        val hms = layoutInflater.inflate(R.layout.hms_map, binding.flMapContainer, false).also {
            binding.flMapContainer.addView(it)
        }
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.hmsMap) as com.huawei.hms.maps.SupportMapFragment?
        supportMapFragment?.getMapAsync(this)
    }

    private fun initHuaweiMap(){
        // The Huawei SDK gets its key and is initialized only when GMS is unavailable, which is
        // the same condition under which initViews inflates the Huawei map.
        if(!PandaClickApplication.instance.isGMSAvailable){
            MapsInitializer.setApiKey(PandaClickApplication.instance.hmsApiKey)
            MapsInitializer.initialize(PandaClickApplication.instance)
        }
    }

    private fun initViews() {
        // setLocation reads this flag again, and both reads must agree so the camera animates the
        // map that was actually inflated.
        val isGoogleMap = PandaClickApplication.instance.isGMSAvailable
        if(isGoogleMap){
            inflateGoogleMaps()
        }else if(!isGoogleMap){
            inflateHuaweiMaps()
        }
        // Binds this fragment as the layout's click listener variable
        binding.setVariable(BR.onClickListener, this)
        analytics.trackScreen("map")
    }

    private fun observeLiveData() {
        observeSavedState()
        mapViewModel.run {
            viewLifecycleOwner.observeEvent(uiState, ::handleUIState)
            // Each location animates the camera to zoom 14. When the camera settles, the idle
            // listener from onMapReady stores the center and runs isLocationServiced, so a fetched
            // location also gets a coverage check.
            currentLocation.observe(viewLifecycleOwner) { setLocation(it.latitude, it.longitude) }
            viewLifecycleOwner.observeEvent(this.isAddressCreated){
                navigateToSplash()
            }
            this.isServicedLocation().observe(viewLifecycleOwner, ::onServiceLocation)
        }
    }

    private fun observeSavedState() {
        // Watches the map destination's own back stack entry. On any resume where its
        // savedStateHandle contains the key "refresh", whatever its value, this screen pops
        // itself.
        val backStackEntry = navigation.getBackStackEntry(R.id.mapFragment)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains("refresh")) {
                navigation.popBackStack()
            }
        }
        backStackEntry.lifecycle.addObserver(observer)
        // The observer is attached to the back stack entry, which outlives this view, so it is
        // removed on view destruction. Otherwise every recreated view would add another observer
        // to the same entry.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) backStackEntry.lifecycle.removeObserver(observer)
            }
        )
    }

    /**
     * first means the location is serviced, and second is an optional address. For example, (true,
     * null) enables confirm but hides the card. (true, address) copies street, district and city
     * into currentAddress, whose coordinates the idle listener already set. (false, anything)
     * shows the not-covered text with the out-of-service button and disables confirm.
     */
    private fun onServiceLocation(data: Pair<Boolean,Address?> ){
        val isServiced = data.first
        val address = data.second

        if(isServiced) {
            binding.btnConfirm.isEnabled = true
            if(address != null){
                mapViewModel.currentAddress.run {
                    street = address.street
                    district = address.district
                    city = address.city
                }
                val strAddress = address.getFormattedAddress()
                // An empty formatted address hides the card but leaves confirm enabled, and it
                // also skips the showcase tour.
                if(strAddress.isNotEmpty()) {
                    binding.cvAddress.run {
                        root.setVisible()
                        tvMapAddress.setVisible()
                        tvMapAddress.text = strAddress
                        btnOutOfService.setGone()
                    }
                    showCaseStep1()
                }else binding.cvAddress.root.setGone()
            }else binding.cvAddress.root.setGone()
        }else if(!isServiced){
            binding.cvAddress.run {
                root.setVisible()
                tvMapAddress.setVisible()
                tvMapAddress.text = tvMapAddress.getString(R.string.notCoveredArea)
                btnOutOfService.setVisible()
            }
            binding.btnConfirm.isEnabled = false
        }
    }

    /*SetLocation on the map*/
    private fun setLocation(latitude: Double, longitude: Double) {
        val isGoogleMap = PandaClickApplication.instance.isGMSAvailable
        when {
            isGoogleMap -> {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 14f))
            }
            !isGoogleMap -> {
                huaweiMap?.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(latitude, longitude),
                    14f
                ))
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fabMyLocation -> checkAndGetCurrentLocation()
            // createAddress works from currentAddress, which is filled in by the camera idle
            // listener and onServiceLocation.
            R.id.btnConfirm -> mapViewModel.createAddress()
            R.id.btnOutOfService -> {
                navigateToAddressOutOfService(mapViewModel.currentAddress.latitude, mapViewModel.currentAddress.longitude)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The map callback can arrive after the fragment is detached. requireContext would throw
        // then, so styling and listeners are skipped, although the map reference is still stored.
        if (isAdded) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            googleMap.setOnCameraIdleListener {
                // The camera target is the map center, so the saved coordinates follow whatever
                // point the user pans to.
                googleMap.cameraPosition.target.run {
                    mapViewModel.currentAddress.latitude = latitude
                    mapViewModel.currentAddress.longitude = longitude
                    mapViewModel.isLocationServiced(latitude, longitude)
                }
            }
            getCurrentLocation()
        }
    }

    override fun onMapReady(HuaweiMap: com.huawei.hms.maps.HuaweiMap?) {
        this.huaweiMap = HuaweiMap
        if (isAdded) {
            HuaweiMap?.setMapStyle(
                com.huawei.hms.maps.model.MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_style
                )
            )
            HuaweiMap?.setOnCameraIdleListener {
                // A null target skips the update, so currentAddress keeps its previous coordinates
                // and no coverage check is made.
                val latLng = HuaweiMap.cameraPosition.target
                if(latLng != null) {
                    mapViewModel.currentAddress.latitude = latLng.latitude
                    mapViewModel.currentAddress.longitude = latLng.longitude
                    mapViewModel.isLocationServiced(latLng.latitude, latLng.longitude)
                }
            }
            getCurrentLocation()
        }
    }

    override fun onPermissionResult(requestCode: Int, isGranted: Boolean, permission: String) {
        if (isAdded) {
            when (requestCode) {
                // Only code 10, sent by checkAndGetCurrentLocation, is handled. A denial shows a
                // toast and nothing more, and the my-location button can ask again.
                10 -> {
                    when {
                        isGranted -> isLocationEnabled()
                        !isGranted -> {
                            requireContext().showToast(R.string.allow_permission_to_create_address)
                        }
                    }
                }
            }
        }
    }

    private fun isLocationEnabled(){
        // There are three outcomes. Enabled settings fetch the location. Disabled settings with a
        // resolution PendingIntent open the system dialog through the launcher. Disabled settings
        // without an intent leave the map unchanged.
        locationHelper.checkSettings { isEnabled: Boolean, pendingIntent: PendingIntent? ->
            when {
                isEnabled -> mapViewModel.fetchCurrentLocation()
                !isEnabled && pendingIntent != null -> {
                    startIntentSenderForResultLauncher.launch(
                        IntentSenderRequest.Builder(pendingIntent).build()
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is forwarded to PermissionChecker, which calls onPermissionResult back
        // through this listener.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionChecker routes the result back to onPermissionResult through this listener.
        PermissionChecker.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this@MapFragment
        )
    }

    /**
     * The navigation action takes its coordinates as strings, so both doubles are converted with
     * toString.
     */
    private fun navigateToAddressOutOfService(latitude: Double, longitude: Double) {
        navigation.safeNavigate(
            MapFragmentDirections.actionToAddressOutOfServiceFragment(latitude.toString(), longitude.toString())
        )
    }

    /**
     * Step 1 highlights the address card, and tapping it chains to step 2. Each step is built only
     * inside isShowCaseShown's callback for its own key, and re-checks isAdded because binding and
     * requireActivity need an attached fragment.
     */
    private fun showCaseStep1() {
        val key = "map_step_1"
        isShowCaseShown(key) {
            if (isAdded) {
                ShowCaseBuilder(requireActivity()).apply {
                    setId(key)
                    addView(
                        binding.cvAddress.root,
                        getString(R.string.show_case_map_step_1),
                        'b',
                        ShowCaseBehavior()
                    )
                    setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                        override fun onClick() {
                            showCaseStep2()
                        }

                    })
                }.build()
            }
        }
    }

    /**
     * Step 2 highlights the map pin with a circle of radius 30f, and tapping it chains to step 3.
     */
    private fun showCaseStep2() {
        val key = "map_step_2"
        isShowCaseShown(key) {
            if (isAdded) {
                ShowCaseBuilder(requireActivity()).apply {
                    setId(key)
                    addView(
                        binding.ivMapPin,
                        getString(R.string.show_case_map_step_2),
                        'b',
                        CircleShowCaseShape(30f)
                    )
                    setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                        override fun onClick() {
                            showCaseStep3()
                        }

                    })
                }.build()
            }
        }
    }

    /**
     * Step 3 is the last step: it highlights the confirm button, passing 't' rather than the 'b'
     * used by the earlier steps, and sets no listener, so the tour ends here.
     */
    private fun showCaseStep3() {
        val key = "map_step_3"
        isShowCaseShown(key) {
            if (isAdded) {
                ShowCaseBuilder(requireActivity()).apply {
                    setId(key)
                    addView(
                        binding.btnConfirm,
                        getString(R.string.show_case_map_step_3),
                        't',
                        ShowCaseBehavior()
                    )
                }.build()
            }
        }
    }
}
