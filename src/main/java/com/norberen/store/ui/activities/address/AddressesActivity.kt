/*
 * Hosts the address screens inside the navigation host with id flMainContainer and shows a toolbar
 * that follows navigation. onCreate binds the layout, hands the binding the toolbar view model and
 * this activity as its SearchBarListener, and starts listening for destination changes. It then
 * records a screen view under "my_addresses_list".
 */
package com.norberen.store.ui.activities.address

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.callbacks.SearchBarListener
import com.norberen.store.R
import com.norberen.store.ui.base.BaseActivity
import app.databinding.ActivityAddressesBinding

class AddressesActivity : BaseActivity(), SearchBarListener {
    private lateinit var binding: ActivityAddressesBinding
    /**
     * The lookup is deferred until first use, which happens in initNavController after
     * setContentView has put the container into the view tree.
     */
    private val navController: NavController by lazy { findNavController(R.id.flMainContainer) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.toolbarViewModel = toolbarViewModel
        binding.listener = this
        initNavController()
        analytics.trackScreen("my_addresses_list")
    }

    //region private fun initNavController()
    private fun initNavController() {
        // Each time a destination opens, setToolbar receives that destination's arguments, which
        // may be null.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            setToolbar(arguments)
        }
    }
    //endregion

    override fun getNavigationController(): NavController = navController
    override fun getRootView(): View = binding.root
    /**
     * Toolbar back clicks use the activity's default back handling.
     */
    override fun onClickBack(view: View) {
        super.onBackPressed()
    }
}
