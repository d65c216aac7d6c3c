/*
 * Edits a saved address through a form with an attached map, backed by AddressViewModel.
 * onCreateView fills the form from the navigation argument, adds either a Google or a Huawei map
 * depending on isGMSAvailable, and starts observing the view model. The map starts with gestures
 * off. Switching to map mode swaps the form for the map, and each camera stop writes the centre
 * into currentAddress and asks the view model whether that point is serviced; the answer drives
 * the address bar and the confirm button. Save, delete and device-location requests go through the
 * view model, and their results come back as events that pop the back stack or navigate away.
 */
package com.norberen.store.ui.fragments.myAddress.form

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.huawei.hms.maps.HuaweiMap
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.pojo.models.Address
import com.norberen.store.ui.base.UiState as UIState
import app.base.BaseStateFragment
import app.base.observeEvent
import app.error.ErrorHandler
import app.callbacks.EmptyDialogButtonListener
import app.databinding.LayoutMapAddressBarBinding
import app.databinding.MyAddressFormFragmentBinding
import app.listeners.LocationService
import app.listeners.PermissionChecker
import app.listeners.UiHelper
import app.navigation.OutOfServiceDirections
import app.util2.getString
import app.util2.safeInflate
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setInflatedViewGone
import app.util2.setInflatedViewVisible
import app.util2.setVisible
import app.util2.showToast
import addressform.AddressFormFragmentArgs
import addressform.AddressViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAddressFormFragment : BaseStateFragment(), OnMapReadyCallback,
    com.huawei.hms.maps.OnMapReadyCallback, PermissionChecker.PermissionResultListener,
    View.OnClickListener {

    private val navigation by lazy { findNavController() }
    private var _binding: MyAddressFormFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is set at the start of
     * the first and cleared in the second; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The address argument is the one being edited; its isCurrentAddress flag later picks which
     * save call is made.
     */
    private val bundle: AddressFormFragmentArgs by navArgs()
    private val mapViewModel: AddressViewModel by viewModel<AddressViewModel>()
    private val locationHelper: LocationService by inject()
    /**
     * Only one of these two maps is ever assigned, matching isGMSAvailable; the other stays null,
     * so every call made through it is skipped.
     */
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null

    /**
     * Must run after _binding is set. The map arrives later through onMapReady, so nothing here
     * may touch googleMap or huaweiMap.
     */
    private fun initViews() {
        val address = bundle.address
        bindForm(address)
        mapViewModel.setAddress(bundle.address)
        val isGMSAvailable = PandaClickApplication.instance.isGMSAvailable
        if (isGMSAvailable) {
            inflateGoogleMaps()
        } else {
            inflateHuaweiMaps()
        }
    }

    private fun bindForm(address: Address) {
        binding.tvFormAddress.setText(address.getFormattedAddress())
        binding.etName.setText(address.name)
        binding.etUnitNumber.setText(address.unitNumber)
        binding.etAdditionalInformation.setText(address.note)
        binding.setVariable(BR.onClickListener, this)
    }

    private fun inflateGoogleMaps() {
        // The layout is inflated without attaching and then added by hand. The map fragment inside
        // it is then found by id in childFragmentManager; if the lookup returns null, getMapAsync
        // is never called and the map stays null.
        val inflate = layoutInflater.inflate(R.layout.gms_map, binding.flMapContainer, false)
        binding.flMapContainer.addView(inflate)
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        supportMapFragment?.getMapAsync(this)
    }

    private fun inflateHuaweiMaps() {
        val inflate = layoutInflater.inflate(R.layout.hms_map, binding.flMapContainer, false)
        binding.flMapContainer.addView(inflate)
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.hmsMap) as com.huawei.hms.maps.SupportMapFragment?
        supportMapFragment?.getMapAsync(this)
    }

    /**
     * Does nothing while the chosen map is still null, which is why onMapReady calls it again once
     * the map exists.
     */
    private fun isMapGesturesEnabled(value: Boolean) {
        val isGMSAvailable = PandaClickApplication.instance.isGMSAvailable
        if (isGMSAvailable) {
            googleMap?.uiSettings?.setAllGesturesEnabled(value)
        } else {
            huaweiMap?.uiSettings?.setAllGesturesEnabled(value)
        }
    }

    private fun observeLiveData() {
        mapViewModel.apply {

            // Fires after getCurrentLocation. Moving the camera here leads to the camera-idle
            // listener, which stores the new centre and runs the service check.
            currentLocation.observe(viewLifecycleOwner) {
                setLocation(it.latitude, it.longitude)
            }

            //handle UI state
            viewLifecycleOwner.observeEvent(uiState, ::handleUIState)
            // A successful save and a successful delete both end the same way, by returning to the
            // previous screen.
            viewLifecycleOwner.observeEvent(isAddressUpdated) {
                navigation.popBackStack()
            }
            viewLifecycleOwner.observeEvent(isAddressDeleted) {
                navigation.popBackStack()
            }
            // Passes the activity's own launch intent extras and data on to navigateToSplash.
            viewLifecycleOwner.observeEvent(serviceSelectionLiveData) {
                navigateToSplash(requireActivity().intent.extras, requireActivity().intent.data)
            }

            isServicedLocation.observe(viewLifecycleOwner) {
                onServiceLocation(it)
            }
        }
    }

    /**
     * Only ProgressState and ErrorState are handled. Within each, an apiId that no branch lists is
     * ignored.
     */
    private fun handleUIState(uiState: UIState<Unit>) {
        if (uiState is UIState.ProgressState) {
            when (uiState.apiId) {
                // full screen loader
                16 -> {
                    if (uiState.isLoading) showLoader(R.string.please_wait) else hideLoader()
                }

                // shimmer on the map address bar
                52, 58, 65 -> {
                    // The stub has a binding only after showMap inflates it, so before map mode
                    // all the ?. calls below are skipped.
                    val mapAddressBarBinding: LayoutMapAddressBarBinding? =
                        binding.cvMapAddressContainerStub.binding as? LayoutMapAddressBarBinding
                    if (uiState.isLoading) {
                        mapAddressBarBinding?.run {
                            cvMapAddressContainer.setVisible()
                            tvMapAddress.setGone()
                            flShimmer.setVisible()
                            btnOutOfService.setGone()
                        }
                        // The not-loading branch only hides the shimmer. The confirm button is
                        // enabled again only by a serviced result in onServiceLocation.
                        binding.btnConfirm.isEnabled = false
                    }
                    else {
                        mapAddressBarBinding?.flShimmer.setGone()
                    }
                }

                // save button state
                55 -> {
                    // While loading, the button is disabled and reads please_wait, and
                    // tvRemoveAddress is disabled, so a delete cannot be started during the
                    // request.
                    binding.btnSave.run {
                        setEnabled(
                            !uiState.isLoading,
                            R.color.colorPrimary,
                            R.color.dark_gray,
                        )
                        text = getString(
                            if (uiState.isLoading) R.string.please_wait
                            else R.string.save
                        )
                    }
                    binding.tvRemoveAddress.isEnabled = !uiState.isLoading
                }
            }
        } else if (uiState is UIState.ErrorState) {
            when (uiState.errorData.apiId) {
                55 -> {
                    // With apiId 55, error type 11 goes to the out-of-service screen using the
                    // latest currentAddress coordinates; every other error type goes to
                    // ErrorHandler. Errors carrying apiId 52 or 65 fall through both branches and
                    // are dropped.
                    if (uiState.errorData.errorType == 11) {
                        //start navigation to address out of service
                        navigateToAddressOutOfService(mapViewModel.currentAddress.latitude, mapViewModel.currentAddress.longitude)
                    } else ErrorHandler.handleError(context, uiState.errorData)
                }
                16, 58 -> ErrorHandler.handleError(context, uiState.errorData)
            }
        }
    }

    /**
     * Only the positive button acts. The outcome comes back through the isAddressDeleted event,
     * not from this call.
     */
    private fun showDeleteDialog() {
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            title = getString(R.string.areYouSureTitle),
            description = getString(R.string.areYouSureDeleteBody),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            icon = R.drawable.ic_cancel_red,
            image = R.color.redLight,
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    mapViewModel.deleteAddress()
                }
            }
        )
    }

    /**
     * Switches to map mode: the form is hidden, the address bar stub is inflated and shown, and
     * gestures are turned on.
     */
    private fun showMap() = binding.run {
        //hide form container
        clFormContainer.setGone()
        //inflate map container
        cvMapAddressContainerStub.apply {
            safeInflate()
            setInflatedViewVisible()
        }
        fabMyLocation.setVisible()
        btnConfirm.setVisible()
        isMapGesturesEnabled(true)
        // Checks the Google map's current camera centre straight away, so the bar reflects that
        // point before the user moves the map.
        googleMap?.let {
            mapViewModel.isLocationServiced(
                it.cameraPosition.target.latitude,
                it.cameraPosition.target.longitude
            )
        }
    }

    /**
     * Reverses showMap and turns gestures back off, so the map cannot be moved while the form is
     * visible.
     */
    private fun hideMap() = binding.run {
        //show the container
        clFormContainer.setVisible()
        //hide map container
        cvMapAddressContainerStub.setInflatedViewGone()
        fabMyLocation.setGone()
        btnConfirm.setGone()
        //disable all gestures
        isMapGesturesEnabled(false)
    }

    /**
     * A single listener serves every control; it is handed to the layout through
     * BR.onClickListener in bindForm and dispatches by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSave -> {
                //save address
                //hide the keyboard
                UiHelper.hideKeyboard(requireActivity())
                // Both branches pass the raw text of the three fields. The current-address path
                // uses the view model's variant that also selects a default service.
                if (bundle.address.isCurrentAddress) {
                    mapViewModel.updateAddressWithSelectDefaultService(
                        binding.etName.text,
                        binding.etUnitNumber.text,
                        binding.etAdditionalInformation.text
                    )
                } else {
                    mapViewModel.updateAddress(
                        binding.etName.text,
                        binding.etUnitNumber.text,
                        binding.etAdditionalInformation.text
                    )
                }
            }
            R.id.tvRemoveAddress -> showDeleteDialog()
            R.id.tvEditLocation -> showMap()
            R.id.btnConfirm -> hideMap()
            R.id.fabMyLocation -> checkAndGetCurrentLocation()
            // Uses the last stored camera-idle centre, the same point the service check reported
            // on.
            R.id.btnOutOfService -> navigateToAddressOutOfService(mapViewModel.currentAddress.latitude, mapViewModel.currentAddress.longitude)
        }
    }

    private fun checkAndGetCurrentLocation() {
        // permission 2 is requested with request code 10
        if (PermissionChecker.checkPermission(2)) isLocationEnabled()
        else PermissionChecker.requestPermission(
            this,
            2,
            10,
            this
        )
    }

    /**
     * Acts only while the fragment is attached and only for request code 10. A denial just shows a
     * toast, with no retry.
     */
    override fun onPermissionResult(requestCode: Int, isGranted: Boolean, permission: String) {
        if (isAdded) {
            if (requestCode == 10) {
                if (isGranted) isLocationEnabled()
                else requireContext().showToast(
                    R.string.allow_permission_to_create_address
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binding is created first because initViews and observeLiveData both read it.
        _binding = MyAddressFormFragmentBinding.inflate(inflater, container, false)
        initViews()
        observeLiveData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding must not be read until the next onCreateView.
        _binding = null
    }

    /**
     * Forwarded so that PermissionChecker can call back onPermissionResult with the request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    //<----------------------------------------- Map section ----------------------------->
    override fun onMapReady(map: GoogleMap) {
        // The map is stored before the isAdded check, while styling and listeners need
        // requireContext and so run only when attached.
        googleMap = map
        if (isAdded) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style
                )
            )
            //disable all gestures
            isMapGesturesEnabled(false)
            //changing with the current location
            setLocation(
                mapViewModel.currentAddress.latitude,
                mapViewModel.currentAddress.longitude
            )

            //setting listener
            map.setOnCameraIdleListener {
                //localise the center location
                val cameraPosition: CameraPosition = map.cameraPosition
                // The target is the screen centre. The chosen location is wherever the camera
                // rests, written straight into currentAddress before the service check.
                val locationCoordinate = cameraPosition.target
                //saving to view model
                mapViewModel.currentAddress.latitude = locationCoordinate.latitude
                mapViewModel.currentAddress.longitude = locationCoordinate.longitude
                mapViewModel.isLocationServiced(
                    locationCoordinate.latitude,
                    locationCoordinate.longitude
                )
            }

            // A tap on the map behaves like a tap on tvEditLocation, so touching the preview
            // enters map mode.
            map.setOnMapClickListener {
                binding.tvEditLocation.performClick()
            }
        }

    }

    /**
     * Same steps as the Google version, except that the map and its camera target may be null.
     */
    override fun onMapReady(map: HuaweiMap?) {
        huaweiMap = map
        if (isAdded) {
            map?.setMapStyle(
                com.huawei.hms.maps.model.MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style
                )
            )
            //disable all gestures
            isMapGesturesEnabled(false)
            //changing with the current location
            setLocation(
                mapViewModel.currentAddress.latitude,
                mapViewModel.currentAddress.longitude
            )
            //setting listener
            map?.setOnCameraIdleListener {
                //localise the center location
                val cameraPosition: com.huawei.hms.maps.model.CameraPosition = map.cameraPosition
                // With no target, the listener returns early, leaving currentAddress and the
                // service state as they were.
                val locationCoordinate = cameraPosition.target ?: return@setOnCameraIdleListener
                //saving to view model
                mapViewModel.currentAddress.latitude = locationCoordinate.latitude
                mapViewModel.currentAddress.longitude = locationCoordinate.longitude
                mapViewModel.isLocationServiced(
                    locationCoordinate.latitude,
                    locationCoordinate.longitude
                )
            }

            map?.setOnMapClickListener {
                binding.tvEditLocation.performClick()
            }
        }

    }

    /**
     * When location settings are on, the device location is requested. Otherwise the system
     * resolution dialog is launched if checkSettings supplied an intent; with a null intent
     * nothing happens.
     */
    private fun isLocationEnabled() = locationHelper.checkSettings { enable, intent ->
        if (enable) mapViewModel.getCurrentLocation()
        else {
            //location is not enable
            if (intent != null) {
                val intentSender: IntentSenderRequest? =
                    IntentSenderRequest.Builder(intent).build()
                startIntentSenderForResultLauncher.launch(intentSender)
            }
        }
    }

    private fun navigateToAddressOutOfService(lat: Double, lng: Double){
        // The coordinates are passed as strings, using Double.toString.
        navigation.safeNavigate(OutOfServiceDirections.actionToAddressOutOfServiceFragment(lat.toString(), lng.toString()))
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires. Only RESULT_OK triggers a location
     * fetch; a cancelled dialog does nothing.
     */
    private val startIntentSenderForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                //location is enabled, get the current location
                mapViewModel.getCurrentLocation()
            }
        }

    /**
     * Animates to zoom 14 on whichever map exists. If the map is not ready yet, nothing happens,
     * and onMapReady later repeats the move using currentAddress.
     */
    private fun setLocation(lat: Double, lng: Double) {
        val isGMSAvailable = PandaClickApplication.instance.isGMSAvailable
        if (isGMSAvailable) {
            val location = LatLng(lat, lng)
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location, 14.0f
                )
            )
        } else {
            val location = com.huawei.hms.maps.model.LatLng(lat, lng)
            huaweiMap?.animateCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    location, 14.0f
                )
            )
        }
    }

    /**
     * Pair of (serviced, resolved address). Serviced with an address: street, district and city
     * are copied into currentAddress (latitude and longitude were already set by the camera
     * listener), the bar and form show the formatted text, and confirm is enabled. Serviced with
     * null: the bar is hidden but confirm stays enabled. Not serviced: the bar shows
     * notCoveredArea with the out-of-service button, and confirm is disabled.
     */
    private fun onServiceLocation(pair: Pair<Boolean, Address?>) {
        val (serviced, address) = pair
        val mapAddressBarBinding: LayoutMapAddressBarBinding? =
            binding.cvMapAddressContainerStub.binding as? LayoutMapAddressBarBinding
        if (serviced){
            binding.btnConfirm.isEnabled = true
            if (address != null){
                mapViewModel.currentAddress.run {
                    street = address.street
                    district = address.district
                    city = address.city
                }
                val formattedAddress = address.getFormattedAddress()
                mapAddressBarBinding?.run {
                    // An empty formatted address hides the bar, yet the form label below is still
                    // overwritten with that empty text.
                    if (formattedAddress.isNotEmpty()){
                        cvMapAddressContainer.setVisible()
                        tvMapAddress.run {
                            setVisible()
                            text = formattedAddress
                        }
                        btnOutOfService.setGone()
                    } else cvMapAddressContainer.setGone()
                }
                //setting to the form
                binding.tvFormAddress.setText(address.getFormattedAddress())
            }
            else {
                mapAddressBarBinding?.run {
                    cvMapAddressContainer?.setGone()
                }
            }
        }
        else {
            mapAddressBarBinding?.run {
                cvMapAddressContainer.setVisible()
                tvMapAddress.run {
                    setVisible()
                    text = getString(R.string.notCoveredArea)
                }
                btnOutOfService.setVisible()
            }
            binding.btnConfirm.isEnabled = false
        }
    }
}
