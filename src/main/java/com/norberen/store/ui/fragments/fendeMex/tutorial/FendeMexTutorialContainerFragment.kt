/*
 * Shows a swipeable tutorial whose pages are built only after the view model delivers max-limit
 * info, and lets the user skip to another screen. onViewCreated binds the view, asks the view
 * model to load the limit info, then observes its LiveData. Each emission builds five page
 * entries, fills the fourth with the max quantity and amount, and installs a new pager adapter.
 * The binding exists only between onViewCreated and onDestroyView.
 */
package com.norberen.store.ui.fragments.fendeMex.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norberen.store.R
import app.databinding.FendeMexTutorialContainerFragmentBinding
import app.model2.FendeMexMaxInfo
import app.util2.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import fendemex.tutorial.FendeMexViewModel
import fendemex.tutorial.TutorialPagerAdapter

class FendeMexTutorialContainerFragment :
    Fragment(R.layout.scan_and_go_tutorial_container_fragment) {

    private var _binding: FendeMexTutorialContainerFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onViewCreated
     * and after onDestroyView.
     */
    private val binding get() = _binding!!

    private val fendeMexTutorialViewModel by viewModel<FendeMexViewModel>()

    private val navController: NavController by lazy {
        findNavController()
    }

    /**
     * Builds the pages in display order. Only page four takes format arguments, and its amount is
     * truncated by toInt, so 49.9 shows as 49.
     */
    private fun collectFendeMexTutorialData(fendeMexMaxInfo: FendeMexMaxInfo): List<FendeMexTutorialData> {
        return listOf(
            FendeMexTutorialData(R.drawable.scan_and_go_tutorial_1, getString(R.string.scan_and_go_tutorial_title_1), getString(
                R.string.scan_and_go_tutorial_description_1)),
            FendeMexTutorialData(R.drawable.scan_and_go_tutorial_2, getString(R.string.scan_and_go_tutorial_title_2), getString(
                R.string.scan_and_go_tutorial_description_2)),
            FendeMexTutorialData(R.drawable.scan_and_go_tutorial_3, getString(R.string.scan_and_go_tutorial_title_3), getString(
                R.string.scan_and_go_tutorial_description_3)),
            FendeMexTutorialData(R.drawable.scan_and_go_tutorial_4, getString(R.string.scan_and_go_tutorial_title_4), getString(
                R.string.scan_and_go_tutorial_description_4, fendeMexMaxInfo.maxQuantity.toString(), fendeMexMaxInfo.maxAmount.toInt().toString())),
            FendeMexTutorialData(R.drawable.scan_and_go_tutorial_5, getString(R.string.scan_and_go_tutorial_title_5), getString(
                R.string.scan_and_go_tutorial_description_5)),
        )
    }

    /**
     * Runs on every limit-info emission, so each emission replaces the previous adapter with a new
     * one.
     */
    private fun initViewPager(tutorialData: List<FendeMexTutorialData>) {
        binding.tabs.setupWithViewPager(binding.vpTutorial)
        // Pages are registered in this fragment's child fragment manager.
        childFragmentManager.apply {
            binding.vpTutorial.adapter = TutorialPagerAdapter(this, tutorialData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no reference to destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FendeMexTutorialContainerFragmentBinding.bind(view)


        // The load is requested before observing. LiveData still delivers its latest value once
        // the observer is attached and active.
        fendeMexTutorialViewModel.getMaxLimitInfo()
        observeLiveData()
        setListener()
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner so updates stop with the view, matching the binding's
        // lifetime.
        fendeMexTutorialViewModel.fendeMexMaxInfo.observe(viewLifecycleOwner, ::onMaxLimitInfo)
    }

    private fun onMaxLimitInfo(fendeMexMaxInfo: FendeMexMaxInfo) {
        val fendeMexTutorialList = collectFendeMexTutorialData(fendeMexMaxInfo)
        initViewPager(fendeMexTutorialList)
    }

    private fun setListener() {
        binding.btnSkip.setOnClickListener {
            // Stores the flag through the view model before leaving the tutorial.
            fendeMexTutorialViewModel.setFirstLaunch(true)
            navController.safeNavigate(TutorialDirections.actionToScanAndTrolleyFragment())
        }
    }
}
