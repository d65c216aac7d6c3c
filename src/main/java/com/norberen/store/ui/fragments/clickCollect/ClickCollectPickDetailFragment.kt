/*
 * Vehicle types and colours come from the view model into two adapters whose items carry their own
 * isSelected flag. Brands fill a spinner, and the chosen one is kept in vehicleBrand. On send, the
 * selected items, the trimmed text fields and the last known location are read straight from these
 * adapters and views and passed to submitPickUpDetails. The view model reports progress and errors
 * through uiState and success through submitPickupDetailLiveData, which closes the form and opens
 * the success screen.
 */
package com.norberen.store.ui.fragments.clickCollect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.clickcollect.ClickCollectPickDetailFragmentArgs
import app.clickcollect.ClickCollectViewModel
import app.databinding.VehicleDetailsFormBinding
import app.error.ErrorHandler
import app.listeners.PositionClickListener
import app.ui.adapters.BaseListAdapter
import app.ui.adapters.BrandArrayAdapter
import app.ui.adapters.VehicleColorAdapter
import app.ui.adapters.VehicleTypeAdapter
import app.util2.safeNavigate
import com.norberen.store.R
import com.norberen.store.pojo.models.SelectionState
import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import com.norberen.store.ui.base.UiState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The car pickup form: vehicle type, colour and brand, plate number, a landmark and optionally the
 * current location. Send submits them as the order's pickup details and shows the success sheet.
 * A form opened again starts from the order's earlier details.
 */
class ClickCollectPickDetailFragment : BaseStateFragment(), View.OnClickListener {

    private lateinit var binding: VehicleDetailsFormBinding
    private val arg: ClickCollectPickDetailFragmentArgs by navArgs()
    private val navController by lazy { findNavController() }
    private val clickCollectViewModel: ClickCollectViewModel by viewModel()
    private val vehicleTypeAdapter = VehicleTypeAdapter()
    private val vehicleColorAdapter = VehicleColorAdapter()
    /**
     * Set only by the spinner's listener, so it stays null until the spinner reports a selection.
     */
    private var vehicleBrand: VehicleBrand? = null

    /**
     * Both listeners only move the selection; the clicked position and view are not used.
     */
    private val vehicleTypeListener = object : PositionClickListener<VehicleType> {
        override fun onClick(view: View, position: Int, item: VehicleType) = select(vehicleTypeAdapter, item)
    }

    private val vehicleColorListener = object : PositionClickListener<VehicleColor> {
        override fun onClick(view: View, position: Int, item: VehicleColor) = select(vehicleColorAdapter, item)
    }

    // Single choice per list.
    private fun <T : SelectionState> select(adapter: BaseListAdapter<T>, item: T) {
        // Only rows whose flag actually changes are redrawn. With A selected and C clicked, A goes
        // false (notify 0), B is left alone and C goes true (notify 2). Clicking the selected row
        // again changes nothing, so a choice cannot be cleared here.
        adapter.items.forEachIndexed { index, value ->
            if (value.isSelected != (value == item)) {
                value.isSelected = value == item
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VehicleDetailsFormBinding.inflate(inflater, container, false)
        // The binding hands this fragment to the layout as its click handler, which is how the
        // location row, brand row and send button reach onClick.
        binding.setOnClickListener(this)
        vehicleTypeAdapter.onItemPositionClickListener = vehicleTypeListener
        vehicleColorAdapter.onItemPositionClickListener = vehicleColorListener
        binding.rvVehicleType.adapter = vehicleTypeAdapter
        binding.rvVehicleColor.adapter = vehicleColorAdapter
        // The text fields are filled only from the earlier details; a null metaData leaves them
        // empty.
        arg.clickCollectMetaData?.let {
            binding.edVehiclePlateNo.setText(it.vehiclePlate)
            binding.edVehicleLandMark.setText(it.vehicleLandmark)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val metaData = arg.clickCollectMetaData
        // Every delivery, including the replay when the view is created again, resets the flags
        // from the earlier details, so a choice made on a previous view is replaced by the saved
        // one.
        clickCollectViewModel.vehicleTypesLiveData.observe(viewLifecycleOwner) { types ->
            types.forEach { it.isSelected = it.id == metaData?.vehicleType?.id }
            // A copy of the list is handed over, so the adapter's list is not the LiveData's list,
            // though both hold the same item objects.
            vehicleTypeAdapter.items = types.toMutableList()
        }
        clickCollectViewModel.vehicleColorsLiveData.observe(viewLifecycleOwner) { colors ->
            colors.forEach { it.isSelected = it.id == metaData?.vehicleColor?.id }
            vehicleColorAdapter.items = colors.toMutableList()
        }
        clickCollectViewModel.vehicleBrandLiveData.observe(viewLifecycleOwner, ::onVehicleBrands)
        clickCollectViewModel.currentAddressLiveData.observe(viewLifecycleOwner) {
            binding.tvCurrentAddress.text = it.address
        }
        viewLifecycleOwner.observeEvent(clickCollectViewModel.uiState, ::handleUiState)
        viewLifecycleOwner.observeEvent(clickCollectViewModel.submitPickupDetailLiveData) {
            // The form is popped before navigating, so back from the success screen does not
            // return to the form.
            navController.popBackStack()
            navController.safeNavigate(ClickCollectFormDirections.actionToClickCollectSuccessFragment(it.message))
        }
        // The view model outlives the view, so the details are fetched only for its first view and
        // reused afterwards.
        if (clickCollectViewModel.vehicleTypesLiveData.value == null) {
            clickCollectViewModel.getVehicleDetails()
        }
    }

    private fun onVehicleBrands(brands: List<VehicleBrand>) {
        binding.spinner.adapter = BrandArrayAdapter(brands, requireContext())
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                vehicleBrand = brands[position]
                binding.tvBranchName.text = brands[position].title
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // indexOfFirst gives -1 when there are no earlier details or their brand is not in the
        // list, and the spinner's selection is then left as it is.
        val index = brands.indexOfFirst { it.id == arg.clickCollectMetaData?.vehicleBrand?.id }
        if (index != -1) binding.spinner.setSelection(index)
    }

    /**
     * Other states are ignored; only progress and errors are shown here.
     */
    private fun handleUiState(state: UiState<Unit>) {
        when (state) {
            is UiState.ProgressState -> if (state.isLoading) showLoader(R.string.please_wait) else hideLoader()
            is UiState.ErrorState -> ErrorHandler.handleError(context, state.errorData)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clCurrentLocation -> clickCollectViewModel.getCurrentLocation()
            R.id.clSpinnerBrand -> binding.spinner.performClick()
            R.id.btnSend -> {
                // Read at send time, so it is the last location fetched; without one, latitude and
                // longitude are sent as null.
                val location = clickCollectViewModel.currentLocation.value
                // Nothing is checked here: a missing type, colour or brand is sent as null, and an
                // empty field as an empty string.
                clickCollectViewModel.submitPickUpDetails(
                    arg.orderHashedId,
                    arg.serviceType,
                    vehicleTypeAdapter.items.find { it.isSelected },
                    vehicleColorAdapter.items.find { it.isSelected },
                    vehicleBrand,
                    binding.edVehiclePlateNo.text.trim().toString(),
                    binding.edVehicleLandMark.text.trim().toString(),
                    location?.latitude,
                    location?.longitude
                )
            }
        }
    }
}
