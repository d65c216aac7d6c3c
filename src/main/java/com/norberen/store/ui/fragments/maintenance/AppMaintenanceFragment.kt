/*
 * Shows a maintenance screen whose title, message and icon URL come from navigation arguments and
 * are pushed into the layout's data-binding variables when the view is created.
 */
package com.norberen.store.ui.fragments.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.maintenance.AppMaintenanceFragmentArgs
import app.base.BaseStateFragment
import com.norberen.store.BR
import app.databinding.AppMaintenanceBinding

class AppMaintenanceFragment : BaseStateFragment() {
    private lateinit var binding: AppMaintenanceBinding
    private val arg by navArgs<AppMaintenanceFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached to the container, because the fragment adds the returned root itself;
        // binding is lateinit and throws if read before this runs.
        binding = AppMaintenanceBinding.inflate(inflater, container, false)
        binding.run {
            setVariable(BR.title, arg.title)
            setVariable(BR.message, arg.message)
            setVariable(BR.iconUrl, arg.iconUrl)
        }
        return binding.root
    }
}
