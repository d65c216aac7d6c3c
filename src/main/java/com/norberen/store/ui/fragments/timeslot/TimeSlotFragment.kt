/*
 * Shows a bottom sheet where the user picks a day and then a time slot for it, and hands the
 * choice back to the previous navigation destination. When the view is created, the adapters are
 * set up, the view model's LiveData is observed, and day slots are requested if none are loaded
 * yet. Tapping a day asks the view model for that day's slots. Tapping a slot stores its date,
 * time, id and formatted date in the view model. Booking copies those fields into the previous
 * back stack entry's SavedStateHandle and pops, so the view model fields are the state shared by
 * every step.
 */
package com.norberen.store.ui.fragments.timeslot

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.EmptyStateViewBinding
import app.databinding.TimeSlotFragmentBinding
import app.error.ErrorHandler
import app.listeners.PositionClickListener
import app.listeners.SpaceItemDecoration
import app.listeners.UiHelper
import app.timeslot.TimeSlotFragmentArgs
import app.timeslot.TimeSlotViewModel
import app.ui.adapters.ItemAdapter
import app.ui.adapters.TimeSlotAdapter
import app.util2.isNotNullOrEmpty
import app.util2.safeInflate
import app.util2.setEnabled
import app.util2.setInflatedViewGone
import app.util2.setVisible
import app.util2.setVisibleGone
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.Day
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Is also the click handler for the layout's buttons through a binding variable, and reloads from
 * onRetry when the inherited empty state asks for it.
 */
class TimeSlotFragment : EmptyStateSheet(), View.OnClickListener {
    private lateinit var binding: TimeSlotFragmentBinding
    private lateinit var daySlotAdapter: ItemAdapter
    private lateinit var timeSlotListAdapter: TimeSlotAdapter
    private val navController by lazy { findNavController() }
    private val arg: TimeSlotFragmentArgs by navArgs()
    private val timeSlotViewModel: TimeSlotViewModel by viewModel()
    /**
     * Keeps one slot selected: it clears the old selection and marks the tapped one, redrawing
     * both positions, e.g. selected 3 and tapped 5 redraws 3 as off and 5 as on. indexOfFirst
     * gives -1 on the first tap, so nothing is cleared then.
     */
    private val timeSlotListener = object : PositionClickListener<Day.TimeSlot> {
        override fun onClick(
            view: View,
            pos: Int,
            data: Day.TimeSlot,
        ) {
            val position = timeSlotListAdapter.items.indexOfFirst { it.isSelected }
            if (position != -1) {
                timeSlotListAdapter.items[position].isSelected = false
                timeSlotListAdapter.notifyItemChanged(position)
            }
            timeSlotListAdapter.items[pos].isSelected = true
            timeSlotListAdapter.notifyItemChanged(pos)
            timeSlotViewModel.selectedDateSlot = data.date
            timeSlotViewModel.selectedTimeSlot = data.formattedTime
            timeSlotViewModel.selectedTimeSlotId = data.id
            timeSlotViewModel.selectedFormattedDate = data.formattedDate
            binding.btnBookSlot.setEnabled(true, R.color.colorPrimary, R.color.dark_gray)
        }
    }
    /**
     * Uses the same single-selection swap for days, then asks the view model for that day's slots,
     * which arrive through timeSlotsLiveData. Booking stays enabled only if the tapped day already
     * holds a selected slot, so switching to an untouched day disables it until a slot is picked.
     */
    private val daySlotListener = object : PositionClickListener<Day> {
        override fun onClick(
            view: View,
            pos: Int,
            data: Day,
        ) {
            val position = daySlotAdapter.items.indexOfFirst { it.isSelected }
            if (position != -1) {
                daySlotAdapter.items[position].isSelected = false
                daySlotAdapter.notifyItemChanged(position)
            }
            daySlotAdapter.items[pos].isSelected = true
            daySlotAdapter.notifyItemChanged(pos)
            timeSlotViewModel.getTimeSlots(data)
            val enable = data.timeSlot.find { it.isSelected } != null
            binding.btnBookSlot.setEnabled(enable, R.color.colorPrimary, R.color.dark_gray)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("time_slot")
        // Seeds from the nav args only when the view model has no time or date yet, so a selection
        // kept across recreation is not overwritten. The args need a nonzero id and a non-empty
        // date, and they seed only the id and date, not the time text.
        if (timeSlotViewModel.selectedTimeSlot.isNullOrEmpty() || timeSlotViewModel.selectedDateSlot.isNullOrEmpty()) {
            if (arg.timeSlotId != 0 && arg.dateSlot.isNotNullOrEmpty()) {
                timeSlotViewModel.selectedTimeSlotId = arg.timeSlotId
                timeSlotViewModel.selectedDateSlot = arg.dateSlot!!
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The isAdded check guards requireContext, which throws once the fragment is detached. The
        // sheet container gets a 120dp top inset and a transparent background, so the padded area
        // shows what lies behind it, and it opens fully expanded.
        dialog.setOnShowListener { dialogInterface ->
            if (isAdded) {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    setPadding(0, UiHelper.dpToPx(120), 0, 0)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // disable dragging
                    bottomSheetDialog.behavior.isDraggable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TimeSlotFragmentBinding.inflate(inflater, container, false)
        // layout variable receiving this fragment as click handler
        binding.setVariable(BR.onClickListener, this)
        // The binding must exist before the stub can be handed to the inherited empty-state code.
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter has to run before observeLiveData, because the observers write into the
        // lateinit adapters and LiveData delivers any held value as soon as it is observed.
        initAdapter()
        observeLiveData()
        getTimeSlot()
        // Re-enables booking when the view model still holds a time, e.g. after the view is
        // recreated.
        if (timeSlotViewModel.selectedTimeSlot.isNotNullOrEmpty()) {
            binding.btnBookSlot.setEnabled(true, R.color.colorPrimary, R.color.dark_gray)
        }
    }

    private fun confirmBookSlot() {
        // Looks for the selected id only in the slot list now shown, so a slot picked on another
        // day is not stored as last selected. If there is no previous entry, nothing is written,
        // but the sheet still pops.
        val tempData = timeSlotListAdapter.items.find { it.id == timeSlotViewModel.selectedTimeSlotId }
        if (tempData != null) {
            timeSlotViewModel.setLastSelectedTimeSlot(tempData)
        }

        navController.previousBackStackEntry?.savedStateHandle?.apply {
            set("selectedTimeSlot", timeSlotViewModel.selectedTimeSlot)
            set("selectedDateSlot", timeSlotViewModel.selectedDateSlot)
            set("selectedTimeSlotId", timeSlotViewModel.selectedTimeSlotId)
            set("selectedFormattedDateSlot", timeSlotViewModel.selectedFormattedDate)
        }
        navController.popBackStack()
    }

    private fun getTimeSlot() {
        // Fetches only while no day list is held, so recreation reuses the loaded days. onRetry
        // passes through here too, so it refetches only while that value is still null.
        if (timeSlotViewModel.daySlotsLiveData.value == null) {
            timeSlotViewModel.getTimeSlot()
        }
    }

    private fun handleUiState(uiState: UIState<Unit>) {
        // Handles only progress and error states, and ignores any others. Request id 35 drives the
        // shimmer and the in-sheet error view, and errors from other requests go to the shared
        // ErrorHandler.
        when (uiState) {
            is UIState.ProgressState<*> -> {
                when (uiState.apiId) {
                    // api id of the time slot request
                    35 -> binding.layoutShimmer.shimmerFrameLayout.setVisibleGone(uiState.isLoading)
                }
            }

            is UIState.ErrorState<*> -> {
                when (uiState.errorData.apiId) {
                    35 -> showErrorUI(uiState.errorData)
                    else -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        daySlotAdapter = ItemAdapter()
        daySlotAdapter.onItemClickListener = daySlotListener
        // Days scroll horizontally, and slots sit in a two-column vertical grid with 4dp spacing
        // on each side.
        binding.rvTimeSlotDaily.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTimeSlotDaily.adapter = daySlotAdapter
        timeSlotListAdapter = TimeSlotAdapter()
        timeSlotListAdapter.timeSlotListener = timeSlotListener
        binding.rvTimeSlot.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        val space = UiHelper.dpToPx(4)
        binding.rvTimeSlot.addItemDecoration(
            SpaceItemDecoration(space, space, space, space),
        )
        binding.rvTimeSlot.adapter = timeSlotListAdapter
    }

    private fun observeLiveData() {
        timeSlotViewModel.daySlotsLiveData.observe(viewLifecycleOwner) {
            populateDaySlots(it)
        }
        timeSlotViewModel.timeSlotsLiveData.observe(viewLifecycleOwner) {
            populateTimeSlots(it)
        }
        viewLifecycleOwner.observeEvent(timeSlotViewModel.uiState) {
            handleUiState(it)
        }
    }

    private fun populateDaySlots(list: List<Day>) {
        if (list.isNotEmpty()) {
            daySlotAdapter.items = list.toMutableList()
            // The scroll is posted so that it runs after the RecyclerView has laid out the new
            // items, bringing the selected day into view.
            binding.rvTimeSlotDaily.post {
                val pos = list.indexOfFirst { it.isSelected }
                if (pos != -1) {
                    binding.rvTimeSlotDaily.smoothScrollToPosition(pos)
                }
            }
            binding.rvTimeSlotDaily.setVisible()
            binding.btnBookSlot.setVisible()
            binding.tvDeliverySlotHint.setVisible()
            hideEmptyStateUI()
        } else {
            // An empty day list shows the sheet's empty state instead of the pickers.
            showEmptyStates()
        }
    }

    private fun populateTimeSlots(list: List<Day.TimeSlot>) {
        timeSlotListAdapter.items = list.toMutableList()
        // The grid is hidden for an empty list, and booking is enabled only if some slot in the
        // new list is already selected.
        binding.rvTimeSlot.setVisibleGone(list.isNotEmpty())
        val enable = list.find { it.isSelected } != null
        binding.btnBookSlot.setEnabled(enable, R.color.colorPrimary, R.color.dark_gray)
        if (list.isEmpty()) {
            // The empty-state stub is inflated only when needed, and it is hidden again once slots
            // arrive.
            binding.stubTimeSlotEmptyState.safeInflate()
            (binding.stubTimeSlotEmptyState.binding as? EmptyStateViewBinding)?.emptyState?.apply {
                setVisible()
                setEmptyState("")
            }
        } else {
            binding.stubTimeSlotEmptyState.setInflatedViewGone()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBookSlot -> {
                confirmBookSlot()
            }

            // Closing pops without writing any result to the previous entry.
            R.id.ivClose -> navController.popBackStack()
        }
    }

    override fun onRetry() {
        getTimeSlot()
    }
}
