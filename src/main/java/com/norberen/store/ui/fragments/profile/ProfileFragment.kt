/*
 * The screen's content is a Compose ProfileListScreen, and the fragment only supplies the view
 * models and the navigation callbacks the list calls.
 */
package com.norberen.store.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import app.profile.ProfileListScreen
import app.profile.ProfileViewModel
import app.profile.onMenuItemNavigation
import app.util2.safeNavigate
import app.util2.setComposeContent
import home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The profile tab: hosts the Compose profile list; a logout goes back to the login screens. */
class ProfileFragment : BaseStateFragment() {
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Scoped to the activity, so menu navigation works with the same HomeViewModel as the other
     * screens of that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModel()
    private val navController by lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        setComposeContent {
            // The credit list opens through a fixed action; every other menu item goes through
            // onMenuItemNavigation, using the HomeViewModel and this NavController.
            ProfileListScreen(
                viewModel = profileViewModel,
                onClickCreditList = { navController.safeNavigate(ProfileFragmentDirections.actionToCreditListFragment()) },
                onClickMenuItem = { onMenuItemNavigation(it, homeViewModel, navController) },
                onLogout = ::launchLogin,
            )
        }
}
