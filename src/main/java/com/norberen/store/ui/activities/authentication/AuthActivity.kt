/*
 * Starts the sign-in and account flow by choosing where the authentication navigation graph
 * begins. onCreate asks AppStateViewModel for the app state, and each state event reaches
 * onAppState. onAppState inflates the graph and sets its start destination and arguments from that
 * state and the launch intent's deep link. handleDeepLink and onNewIntent cover links while a
 * graph is already set, so they navigate instead of replacing the graph. Locale change events from
 * LocaleViewModel are also observed here.
 */
package com.norberen.store.ui.activities.authentication

import app.account2.EmailVerificationResultFragmentArgs
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.auth.LocaleViewModel
import app.base.observeEvent
import com.norberen.store.R
import com.norberen.store.ui.base.BaseActivity
import app.databinding.ActivityAuthBinding
import app.listeners.DeepLinks
import app.model2.AppState
import app.navigation.AuthNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.PasswordResetFragmentArgs
import app.signup.nav.SignUpFragmentArgs
import app.state.AppStateViewModel
import app.util2.safeNavigate

class AuthActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var navController: NavController
    private val sharedViewModel: LocaleViewModel by viewModel()
    private val authenticationViewModel: AppStateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        navController = findNavController(R.id.fragNavGraph)
        // The state comes back through appStateLiveData, which observeLiveData subscribes to next.
        // onAppState then installs the graph.
        authenticationViewModel.getAppState()
        observeLiveData()
        handleDeepLink()
    }

    //region Private Methods
    private fun handleDeepLink() {
        // Email-verification links are acted on here only for logged-in users. Otherwise the link
        // is ignored.
        if (authenticationViewModel.isUserLoggedIn()) {
            val data = intent.data
            if (DeepLinks.isEmailVerifyLink(data)) {
                // A missing status becomes 0, and status=2 gives 2. A non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                val status = data!!.getQueryParameter("status")?.let { value -> Integer.parseInt(value) } ?: 0
                val imagePath = data.getQueryParameter("image_path")
                val description = data.getQueryParameter("description")
                val destination = navController.currentDestination
                // This check avoids stacking a second result screen when onAppState already made
                // it the start destination.
                if (destination?.id != R.id.emailVerificationResultFragment) {
                    val action = AuthNavDirections.actionToEmailVerificationResultFragment(status).setDescription(description).setImageUrl(imagePath)
                    navController.safeNavigate(action)
                }
            }
        }
    }

    private fun observeLiveData() {
        observeEvent(authenticationViewModel.appStateLiveData, ::onAppState)
        observeEvent(sharedViewModel.changeLocaleLiveData, ::changeLocale)
    }

    private fun onAppState(appState: AppState) {
        // A fresh graph is inflated on every state event. The with receiver makes
        // setStartDestination change that graph before it is assigned.
        with(navController.navInflater.inflate(R.navigation.nav_graph_authentication)) {

            // The first matching branch wins, so order matters. A first launch always opens the
            // tour. A logged-in user who has not accepted terms opens sign-up even if an
            // email-verification link is present.
            when {
                appState.isFirstTimeLaunch -> {
                    setStartDestination(R.id.tourFragment)
                    navController.graph = this
                }

                // This branch requires a non-null user whenever the state is logged in and not
                // archived. Otherwise user!! throws.
                appState.isUserLoggedIn && !appState.isArchivedAccount &&
                        !appState.user!!.isTermsAccepted -> {
                    //execute the flow of supplying the terms & Conditions after successful Login
                    val user = appState.user
                    // Sign-up is prefilled from the existing account and flagged as an existing
                    // user so the terms step can finish.
                    val args: Bundle = with(SignUpFragmentArgs.Builder()) {
                        setUserId(user.id)
                        setEmail(user.email)
                        setFirstName(user.firstname)
                        setLastName(user.lastname)
                        setMobileNumber(user.mobile)
                        setIsExistingUser(true)
                        setIsTermsAccepted(user.isTermsAccepted)
                        setIsMarketingViaEmailEnabled(user.isMarketingViaEmailEnabled)
                        setIsMobileVerified(user.isMobileVerified)
                        build().toBundle()
                    }
                    setStartDestination(R.id.signUpFragment)
                    // Passing args to setGraph delivers the bundle to the start destination.
                    navController.setGraph(this, args)
                }
                appState.isUserLoggedIn && !appState.isArchivedAccount && DeepLinks.isEmailVerifyLink(intent.data) -> {
                    val data = intent.data!!
                    val status = data.getQueryParameter("status")?.let { Integer.parseInt(it) } ?: 0
                    val args: Bundle = with(EmailVerificationResultFragmentArgs.EmailVerificationResultFragmentArgsBuilder(status)) {
                        setImageUrl(data.getQueryParameter("image_path"))
                        setDescription(data.getQueryParameter("description"))
                        build().toBundle()
                    }
                    setStartDestination(R.id.emailVerificationResultFragment)
                    navController.setGraph(this, args)
                }

                // Archived accounts skip this branch and fall to landing. A link without
                // reset_password_token throws at the !!.
                !appState.isArchivedAccount && DeepLinks.isResetPasswordLink(intent.data) -> {
                    val data = intent.data!!
                    val resetToken = data.getQueryParameter("reset_password_token")!!
                    if (appState.isUserLoggedIn) {
                        val args = PasswordResetFragmentArgs.Builder(resetToken).build().toBundle()
                        setStartDestination(R.id.resetPasswordFragment)
                        navController.setGraph(this, args)
                    } else {
                        // A logged-out user keeps the graph's own start destination, and the reset
                        // screen is pushed on top of it.
                        navController.graph = this
                        val action = AuthNavDirections.actionResetPassword(resetToken)
                        navController.safeNavigate(action)
                    }

                }

                else -> {
                    setStartDestination(R.id.landingFragment)
                    navController.graph = this
                }
            }
        }
    }

    override fun getNavigationController(): NavController = navController
    override fun getRootView(): View = binding.root

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // The old intent's extras are merged into the new one. Keys present in both keep the old
        // value, since putExtras copies over existing entries.
        val bundle = intent.extras
        if (bundle != null) {
            newIntent.putExtras(bundle)
        }
        // The new intent is stored so later reads of intent.data see the incoming link.
        intent = newIntent

        if (DeepLinks.isResetPasswordLink(intent.data)) {
            // Unlike onAppState, this path checks neither login nor archive state. It only avoids
            // reopening the reset screen.
            if (navController.currentDestination?.id != R.id.resetPasswordFragment) {
                val data = intent.data!!
                val resetToken = data.getQueryParameter("reset_password_token")!!
                val action = AuthNavDirections.actionResetPassword(resetToken)
                navController.safeNavigate(action)
            }

        } else {
            handleDeepLink()
        }

    }

    companion object {
        /**
         * The flag is stored under the key "iFromGuestUser" and defaults to false.
         */
        fun getInstance(context: Context, iFromGuestUser: Boolean = false): Intent {
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("iFromGuestUser", iFromGuestUser)
            return intent
        }
    }
}
