/*
 * Shows the available sort options in a bottom sheet and sends the user's choice back through a
 * shared view model. onCreateView inflates the layout and attaches the adapter. onViewCreated then
 * observes the view model's option list before asking it to load the options. onSortOptions flags
 * the option that matches the navigation argument and hands the list to the adapter. A click on an
 * option stores it with setSort and closes the sheet.
 */
package com.norberen.store.ui.fragments.search.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norberen.store.pojo.models.SortOption
import app.databinding.SortBottomSheetBinding
import app.listeners.ViewClickListener
import app.base.getCurrentNavGraphBackStackEntry
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.SortArgs
import ui.SortOptionAdapter
import ui.SortSharedViewModel
import app.util2.isNotNullOrEmpty

class SortBottomSheet: BottomSheetDialogFragment() {


    private val arg: SortArgs by navArgs()
    private lateinit var binding: SortBottomSheetBinding
    private val navController: NavController by lazy { findNavController() }
    // Scoped to the current nav graph's back stack entry so the result reaches the caller
    private val sortSharedViewModel: SortSharedViewModel by viewModel(ownerProducer = { navController.getCurrentNavGraphBackStackEntry() })
    private lateinit var sortAdapter: SortOptionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SortBottomSheetBinding.inflate(inflater, container, false)
        // Must run after the binding is inflated, because the adapter is attached to
        // binding.rvSortList.
        initAdapter()

        return  binding.root
    }

    private fun initAdapter(){

        sortAdapter = SortOptionAdapter().also { sortAdapter ->

            sortAdapter.onItemClickListener = object : ViewClickListener<SortOption> {
                override fun onClick(view: View, value: SortOption) {
                    // The choice is stored on the view model scoped to the nav graph entry before
                    // dismiss, so the screen sharing that entry can read it after the sheet
                    // closes.
                    sortSharedViewModel.setSort(value)
                    dismiss()
                }
            }

            binding.rvSortList.setAdapter(sortAdapter)
        }

    }

    private fun onSortOptions(list: List<SortOption>){
        val selectedValue = arg.selectedSortValue
        // An empty or null argument leaves every option unselected.
        if(selectedValue.isNotNullOrEmpty())
            // Only the first option whose value matches is flagged, and the list element is
            // changed in place.
            list.firstOrNull { it.value == selectedValue }?.isSelected = true
        sortAdapter.items = list.toMutableList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        sortSharedViewModel.sortOptionsLiveData.observe( viewLifecycleOwner,:: onSortOptions)
        binding.tvClose.setOnClickListener { dismiss() }
        sortSharedViewModel.getSortOptions()
    }
}
