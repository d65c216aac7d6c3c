/*
 * Hosts a navigation graph and passes its start destination the service message and selectable
 * flag from the launching intent. newInstance packs those two extras; onCreate binds the layout,
 * wires the toolbar, sets the graph and starts tracking the latest cart from the shared live data.
 * Back from the welcome fragment in selectable mode deletes any available cart and reopens the
 * addresses screen; any other back press uses the default handling.
 */
package com.norberen.store.ui.activities.fendeMex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.callbacks.SearchBarListener
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.base.BaseActivity
import app.databinding.FendeMexActivityBinding
import app.listeners.CartLiveData
import app.model2.Cart
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile2.FendeMexViewModel

class FendeMexActivity : BaseActivity() {

    companion object {
        const val RESULT_CODE = 200
        private const val SERVICE_MESSAGE = "serviceMessage"
        private const val SELECTABLE = "selectable"
        fun newInstance(
            context: Context,
            messageToBeShown: String? = null,
            selectable: Boolean = true
        ): Intent {
            // newInstance always writes both extras, so the false defaults used when reading them
            // only apply to intents built some other way.
            return Intent(context, FendeMexActivity::class.java).apply {
                putExtra(SERVICE_MESSAGE, messageToBeShown)
                putExtra(SELECTABLE, selectable)
            }
        }
    }

    private var _binding: FendeMexActivityBinding? = null

    val binding
        get() = _binding!!

    override fun getRootView(): View = binding.root

    private var cart: Cart? = null

    override fun getNavigationController(): NavController = navController

    private val viewModel: FendeMexViewModel by viewModel()
    /**
     * The lookup is deferred to first use, which happens in onCreate after setContentView, so the
     * container view already exists.
     */
    private val navController: NavController by lazy { findNavController(R.id.flMainContainer) }

    private val toolbarNavListener = object : SearchBarListener {
        override fun onClickBack(view: View) {
            // The toolbar back button pops one destination and never goes through handleBackPress.
            navController.popBackStack()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.scan_and_go_activity)
        binding.run {
            // data binding variables: toolbar view model and toolbar listener
            setVariable(BR.toolbarViewModel, this@FendeMexActivity.toolbarViewModel)
            setVariable(BR.listener, toolbarNavListener)
            setSupportActionBar(toolbar.toolbar)
            lifecycleOwner = this@FendeMexActivity
        }
        setStartDestinationArg()
        observeLiveData()

        // This is added after setGraph, and the controller calls a new listener at once for the
        // current destination, so the start screen also gets its toolbar.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            setToolbar(arguments)
        }
    }


    override fun onBackPressed() {
        handleBackPress()
    }

    private fun handleBackPress() {
        if (intent.getBooleanExtra(SELECTABLE, false) &&
            navController.currentDestination?.id == R.id.fendeMexWelcomeFragment
        ) {
            // cart holds only the last value from CartLiveData; if nothing has been posted yet it
            // is null and no delete is requested.
            if (cart?.isCartAvailable() == true) {
                viewModel.deleteCart(cart!!.id)
            }
            val intent = Intent(this, AddressesActivity::class.java).apply {
                // CLEAR_TOP removes activities above an existing addresses screen instead of
                // stacking a new copy on them.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun setStartDestinationArg() {
        val startDestinationArgs = Bundle()
        startDestinationArgs.putString(SERVICE_MESSAGE, intent.getStringExtra(SERVICE_MESSAGE))
        startDestinationArgs.putBoolean(SELECTABLE, intent.getBooleanExtra(SELECTABLE, false))
        navController.setGraph(R.navigation.nav_graph_scan_go, startDestinationArgs)
    }

    private fun observeLiveData() {
        CartLiveData.get().observe(this) { cart = it }
    }
}
