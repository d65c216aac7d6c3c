/*
 * Shows the welcome screen for the scan flow and decides where its start button leads. On view
 * creation it binds the view model, asks it for the user, first-launch status and config, then
 * enables or disables start from the `selectable` navigation argument. When `selectable` is false,
 * a panel shows the passed service message and start stays disabled. A tap on start opens
 * scan-and-trolley once the launched flag has arrived as true, otherwise the tutorial. Carts are
 * deleted through the view model once on creation and whenever CartLiveData reports an available
 * one.
 */
package com.norberen.store.ui.fragments.fendeMex.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.databinding.FendeMexWelcomeBinding
import app.listeners.CartLiveData
import app.listeners.ShowCaseBuilder
import app.profile2.FendeMexViewModel
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.BR
import org.koin.androidx.viewmodel.ext.android.viewModel
import ralderen.FendeMexWelcomeFragmentArgs
import showcase.ShowCaseBehavior
import com.norberen.store.R

class FendeMexWelcomeFragment : BaseStateFragment() {

    private var _binding: FendeMexWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the `!!`.
     */
    private val binding get() = _binding!!
    /**
     * Holds the last emitted launched status in memory only, so it starts false again whenever the
     * fragment instance is recreated.
     */
    private var isFendeMexLaunched: Boolean = false
    private val args by navArgs<FendeMexWelcomeFragmentArgs>()
    private val fendeMexViewModel: FendeMexViewModel by viewModel()
    private val navigation by lazy { findNavController() }

    companion object {
        const val SELECTABLE = "selectable"
        const val SERVICE_MESSAGE = "serviceMessage"
    }

    private fun initViews() {
        isLocationAvailable(args.selectable)
        setListeners()
        observeLiveData()
        showCase()
    }

    private fun isLocationAvailable(selectable: Boolean) {
        when (selectable) {
            true -> {
                binding.clLocationNotAvailable.setGone()
                binding.btnStart.isEnabled = true
            }

            false -> {
                binding.clLocationNotAvailable.setVisible()
                binding.tvNotAvailableMessage.text = args.serviceMessage
                binding.btnStart.isEnabled = false
            }
        }
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner so the observer goes away with the view; each emission whose
        // cart is available deletes that cart by its id.
        CartLiveData.get().observe(viewLifecycleOwner) {
            if (it?.isCartAvailable() == true)
                fendeMexViewModel.deleteCart(it.id)
        }

        fendeMexViewModel.getFendeMexLaunchedLiveData().observe(viewLifecycleOwner) {
            isFendeMexLaunched = it
        }
    }

    private fun setListeners() {
        binding.btnStart.setOnClickListener {
            // The flag stays false until fendeMexLaunchedLiveData first emits, so a tap before
            // then opens the tutorial.
            if (isFendeMexLaunched)
                navigateToScanAndTrolley()
            else if (!isFendeMexLaunched)
                navigateToTutorial()
        }
        binding.ivNotAvailableClose.setOnClickListener {
            // Closing the not-available panel finishes the whole hosting activity, not just this
            // fragment.
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance and before any view exists, so this argument-less
        // deletion is not repeated when only the view is recreated.
        fendeMexViewModel.deleteCart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FendeMexWelcomeBinding.inflate(inflater, container, false)
        binding.setVariable(BR.fendeMexViewModel, fendeMexViewModel)
        fendeMexViewModel.getUser()
        fendeMexViewModel.getFirstLaunchStatus()
        fendeMexViewModel.syncConfig()
        // Must follow the binding assignment above, since every helper it calls reads `binding`.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigateToScanAndTrolley() {
        val action =
            FendeMexWelcomeDirections.actionToScanAndTrolleyFragment()
        navigation.safeNavigate(action)
    }

    private fun navigateToTutorial() {
        val action =
            FendeMexWelcomeDirections.actionTutorialFragment()
        navigation.safeNavigate(action)
    }

    private fun showCase() {
        isShowCaseShown("scan_and_go_welcome") {
            // requireActivity throws when the fragment is not attached, so the callback checks
            // isAdded before building the highlight.
            if (isAdded) {
                val showCaseBuilder = ShowCaseBuilder(requireActivity())
                showCaseBuilder.setId("scan_and_go_welcome")
                showCaseBuilder.addView(
                    binding.btnStart,
                    getString(R.string.show_case_scan_and_go_welcome),
                    't',
                    ShowCaseBehavior()
                )
                showCaseBuilder.build()
            }
        }
    }
}
