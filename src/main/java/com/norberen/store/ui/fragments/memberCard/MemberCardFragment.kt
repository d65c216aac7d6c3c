/*
 * Shows a loyalty member card bound to a Koin-provided LoyaltyViewModel and asks it for loyalty
 * details each time the view is created. The binding exists only between onCreateView and
 * onDestroyView. The screen pops itself off the back stack when the device turns to portrait while
 * it is the current destination.
 */
package com.norberen.store.ui.fragments.memberCard

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import com.norberen.store.BR
import app.databinding.MemberCardFragmentBinding
import app.search.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MemberCardFragment : BaseStateFragment() {
    private var _binding: MemberCardFragmentBinding? = null
    private val viewModel: LoyaltyViewModel by viewModel()
    private val navigation by lazy { findNavController() }
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Leave the card screen once the device is back in portrait
        val currentDestination = navigation.currentDestination
        // The destination check keeps a rotation from popping a different screen that is on top.
        if (currentDestination?.id == com.norberen.store.R.id.memberCardFragment
            && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) navigation.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MemberCardFragmentBinding.inflate(inflater, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Binding observers follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.getLoyaltyDetail()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may stay on the back stack.
        _binding = null
    }
}
