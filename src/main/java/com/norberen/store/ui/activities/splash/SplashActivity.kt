/*
 * Plays a splash animation, then asks the view model for the app state and opens the login,
 * address or main screen based on it. The request is made when the gif ends, when it fails to
 * load, or one second after the "foundation_day" animation is configured. onCreate binds the
 * listener and view model and subscribes to their events before refreshing the session. Every
 * launch carries the incoming extras forward and finishes the splash. onStart and onNewIntent
 * start or re-initialise the branchHelper session from the current intent.
 */
package com.norberen.store.ui.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.huawei.hms.analytics.HiAnalytics
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import app.model2.AppState
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.base.BaseActivity
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.SplashActivityBinding
import app.base.observeEvent
import app.listeners.GifListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.startup.AppStartViewModel

class SplashActivity : BaseActivity(){

    private val splashViewModel: AppStartViewModel by viewModel()

    private lateinit var binding: SplashActivityBinding

    /**
     * One main-looper handler is shared by the timer and back press, so clearing it drops any
     * pending state request.
     */
    private val splashHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Both outcomes make the same request, so a gif that fails to load still moves the user on.
     */
    private val gifListener = object : GifListener {
        override fun onGifFinished() {
            splashViewModel.getAppState()
        }

        override fun onGifLoadFailed() {
            splashViewModel.getAppState()
        }
    }

    private fun initHmsAnalytics() {
        if (!PandaClickApplication.instance.isGMSAvailable) {
            HiAnalytics.getInstance(this)
        }
    }

    /**
     * Incoming extras such as notification_id are copied to the next screen, and finish() takes
     * the splash out of the back stack.
     */
    private fun <T> launchScreen(cls: Class<T>, uri: Uri? = null) {
        val intent = Intent(this@SplashActivity, cls)
        intent.data = uri
        if (this.intent.extras != null) {
            intent.putExtras(this.intent.extras!!)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        finish()
    }

    private fun observeLiveData() {
        splashViewModel.apply {
            observeEvent(this@SplashActivity, appStateLiveData, ::onAppState)
            observeEvent(this@SplashActivity, uiState, ::handleUIState)
            observeEvent(this@SplashActivity, appIntroLiveData) {
                // An empty intro clears the first-launch flag so later starts skip the intro
                // request; either way the login screen opens.
                if(it.isEmpty())
                    splashViewModel.setFirstTimeLaunch(false)
                launchScreen(AuthActivity::class.java, uri = intent.data)
            }
            gifType.observe(this@SplashActivity) {
                // "eidadha23" gets full height with CENTER_CROP, "foundation_day" gets full height
                // with FIT_XY, and any other value gets the _400dp dimension truncated to whole
                // pixels.
                val size = when (it) {
                    "foundation_day", "eidadha23" -> {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    else -> {
                        resources.getDimension(R.dimen._400dp).toInt()
                    }
                }
                binding.animationView.layoutParams = binding.animationView.layoutParams.apply {
                    height = size
                }
                binding.animationView.scaleType = if (it == "foundation_day" ) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
                // Only this type uses the timer; other types wait for the gif listener.
                if (it == "foundation_day" ) {
                    startSplashTimer()
                }
            }
        }
    }

    fun onAppState(appState: AppState) {
        if (appState.isUserLoggedIn) {
            // Logged-in users go back to login when migrated to loyalty without accepted terms, or
            // when archived; the address screen is opened without the link data.
            if ((appState.isUserMigratedToLoyalty && !appState.user!!.isTermsAccepted) || appState.isArchivedAccount) {
                launchScreen(AuthActivity::class.java, uri = intent.data)
            } else {
                if (appState.isAddressSelectionRequired) launchScreen(AddressesActivity::class.java)
                else launchScreen(MainActivity::class.java,uri = intent.data)
            }
        } else {
            // The intro result comes back through the appIntroLiveData observer.
            if (appState.isFirstTimeLaunch) splashViewModel.getAppIntro()
            else launchScreen(AuthActivity::class.java,uri = intent.data)
        }
    }

    private fun startSplashTimer() {
        // Clearing first keeps repeated gifType emissions from queueing more than one delayed
        // request.
        splashHandler.removeCallbacksAndMessages(null)
        splashHandler.postDelayed({
            splashViewModel.getAppState()
        }, 1000L)
    }


    private fun trackNotificationClickEvent() {
        // A missing extra reads as 0, so an id of 0 is never tracked.
        val notificationId = intent.getLongExtra("notification_id", 0)
        if (notificationId != 0L) {
            splashViewModel.trackNotificationClick(notificationId)
        }
    }

    override fun handleUIState(uiState: UIState<Unit>) {
        super.handleUIState(uiState)
        // An error from API id 61 skips the intro and opens the login screen
        if (uiState is UIState.ErrorState && uiState.errorData.apiId == 61) {
            splashViewModel.setFirstTimeLaunch(false)
            launchScreen(AuthActivity::class.java,uri = intent.data)
        }
    }

    override fun onBackPressed() {
        // Removing the pending timer stops it from launching a screen after the splash closes.
        splashHandler.removeCallbacksAndMessages(null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.getSplashGifType()

        // Binding variable ids of the gif listener and the view model (the binding has a gifListener
        // property of its own, so the activity's listener is named explicitly)
        binding = SplashActivityBinding.inflate(layoutInflater).apply {
            setVariable(BR.gifListener, this@SplashActivity.gifListener)
            setVariable(BR.viewModel, splashViewModel)
            lifecycleOwner = this@SplashActivity
        }
        setContentView(binding.root)

        // Observers are registered after binding because the gifType observer changes
        // binding.animationView.
        observeLiveData()

        splashViewModel.refreshSession()

        initHmsAnalytics()

        trackNotificationClickEvent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of its extras and data, in launches and onStart,
        // use the newest one.
        this.intent = intent
        branchHelper.branchSessionReInit(this, this@SplashActivity.intent?.data)
        trackNotificationClickEvent()
    }

    override fun onStart() {
        super.onStart()
        // The extra chooses between re-initialising and starting the session.
        val forceNewSession = intent.getBooleanExtra("branchForceNewSession", false)

        if (forceNewSession)
            branchHelper.branchSessionReInit(this, intent?.data)
        else
            branchHelper.branchSessionInit(this, intent?.data)
    }
}
