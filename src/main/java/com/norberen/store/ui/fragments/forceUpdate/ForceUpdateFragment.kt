/*
 * Shows a blocking update screen whose title, icon URL and description come from navigation
 * arguments, and sends the update button to an app store.
 * PandaClickApplication.instance.isGMSAvailable picks the store for both the fallback text and the
 * click target: Google Play when true, Huawei AppGallery otherwise. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.norberen.store.ui.fragments.forceUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import app.base.BaseStateFragment
import app.databinding.ForceUpdateFragmentBinding
import app.listeners.UiHelper
import forceupdate.ForceUpdateArgs

class ForceUpdateFragment : BaseStateFragment() {

    private val arg: ForceUpdateArgs by navArgs()

    private var _binding: ForceUpdateFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private fun initViews() {
        binding.setVariable(BR.title, arg.title)
        binding.setVariable(BR.imageUrl, arg.iconUrl)
        // An empty description falls back to the update-required body and the chosen store name,
        // joined through the two-item placeholder string.
        binding.setVariable(BR.description, arg.description.ifEmpty {
            getString(
                R.string.placeholder_two_item_space,
                getString(R.string.updateRequiredBody),
                getString(if (PandaClickApplication.instance.isGMSAvailable) R.string.google_play else R.string.huawei_app_gallery)
            )
        })
    }

    private fun setListeners() {
        binding.btnUpdate.setOnClickListener {
            if (PandaClickApplication.instance.isGMSAvailable)
                UiHelper.redirectToPlayStore(requireContext())
            else
                UiHelper.redirectToHuaweiAppConnect(requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ForceUpdateFragmentBinding.inflate(inflater, container, false)
        // initViews and setListeners both read binding, so they must run after inflation.
        initViews()
        setListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment holding a destroyed view tree while it stays
        // alive, for example on the back stack.
        _binding = null
    }
}
