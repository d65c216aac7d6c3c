/*
 * Base class for Robolectric tests that run real activities against one BackendStub server shared
 * by every test in a class. startShop starts the server and publishes its URL before any test
 * runs. Each test then prepares the host, drives screens with launch, next, click, type and
 * waitFor, and ends in stopApp. Every wait goes through waitUntil, which idles the main looper in
 * 50 ms steps so that background results posted to the main thread get delivered. register,
 * patchUser and blocking reach the app's services through Koin directly instead of through its
 * screens.
 */
package com.norberen.store.flows

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.model2.User
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import com.norberen.store.stub.BackendStub
import kotlinx.coroutines.runBlocking
import network.Result2
import okhttp3.MediaType.Companion.toMediaType
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as a user does: from an activity, against the backend stand-in, following the
 * activities the app starts. Each test gets a fresh Application (and so fresh preferences).
 */
@RunWith(RobolectricTestRunner::class)
abstract class FlowTest {
    /**
     * Read on each access, because Robolectric gives each test a new Application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Resolves from Koin's global context, so it works only while the app's Koin is started and
     * before stopApp stops it.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Before
    fun prepareHost() = RobolectricHost.prepare(app)

    /** The app's last calls land first: an answer that reached the main looper later would run in the next test's start, before its app exists. */
    @After
    fun stopApp() {
        SignedIn.settle(shop)
        stopKoin()
    }

    /**
     * Robolectric's SDK 35 window session never reports a window app-visible, so views see a GONE
     * window and the splash GIF never plays to its end; for the splash the system's
     * dispatchAppVisibility is replayed. (Other windows stay undrawn: Compose can't draw here.)
     */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get().also {
            if (it !is SplashActivity) return@also
            val root = it.window.decorView.parent
            // The decor view's parent is the window's view root, not a View, so the method is
            // looked up by name with a primitive boolean parameter.
            root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        }

    /** Opens [link] from outside the app: the one activity the manifest gives it starts with it, as the system starts it. */
    fun openFromOutside(link: String): Activity {
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val found = app.packageManager.queryIntentActivities(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
        // The link serves as the failure message; failing on zero or several matches is what makes
        // found[0] the one target.
        org.junit.Assert.assertEquals(link, 1, found.size)
        val cls = Class.forName(found[0].activityInfo.name).asSubclass(Activity::class.java)
        // setClass pins the same intent to the resolved activity and keeps its data and category
        // as the system would deliver them.
        return launch(cls, view.setClass(app, cls))
    }

    /** Idles the main looper (and lets background calls run) until [done] holds, the looper's clock running on from the first look. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        SignedIn.idle(step)
        SignedIn.waitUntil(what, timeoutMs, step, done)
    }

    /**
     * One polling step of looper clock; the 15,000 ms default timeout equals 300 such steps.
     */
    private val step = Duration.ofMillis(50)

    /** Waits for the app to start its next activity and launches it as the system would. */
    fun next(timeoutMs: Long = 15_000): Activity {
        var started: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so each start is seen
        // by only one call to next.
        waitUntil("an activity to start", timeoutMs) { started = shadowOf(app).nextStartedActivity; started != null }
        // Expects an explicit intent, because the component's class name picks the activity to
        // build.
        val cls = Class.forName(started!!.component!!.className).asSubclass(Activity::class.java)
        return launch(cls, started!!)
    }

    fun nav(activity: Activity): NavController = SignedIn.navHost(activity as FragmentActivity).navController

    /** The fragment (screen or sheet) the nav host shows on top. */
    fun shown(activity: Activity): Fragment = SignedIn.shown(activity as FragmentActivity)!!

    fun waitFor(activity: Activity, destination: Int, timeoutMs: Long = 15_000) = waitUntil(
        "destination ${app.resources.getResourceEntryName(destination)}", timeoutMs
    ) { nav(activity).currentDestination?.id == destination }

    /** Taps a view: like a finger, a disabled view ignores it. */
    fun click(root: View, id: Int) = root.findViewById<View>(id)!!.let { it.isEnabled && it.performClick() }.also { idle() }

    fun idle() = SignedIn.idle()

    /** Types into one of the app's CustomEditText fields. */
    fun type(root: View, id: Int, text: String) {
        // setText fires the field's text watchers, and the idle lets the screen react to them, for
        // example by enabling its button.
        root.findViewById<com.norberen.store.ui.views.CustomEditText>(id)!!.editText.setText(text)
        idle()
    }

    /** The message of the dialog the app shows last (its custom_dialog layout). */
    fun dialogMessage(): String? = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(com.norberen.store.R.id.tvDialogDescription)?.text?.toString()

    /** The auth screens from the landing screen, as a returning user who has seen the tour. */
    fun landing(): com.norberen.store.ui.activities.authentication.AuthActivity {
        notFirstLaunch()
        return launch(com.norberen.store.ui.activities.authentication.AuthActivity::class.java)
            .also { waitFor(it, com.norberen.store.R.id.landingFragment) }
    }

    /** Runs app code that may hop to the main thread, idling the main looper until it ends. */
    fun <T> blocking(work: suspend () -> T): T {
        var result: Result<T>? = null
        // The work runs on its own thread so that app code that switches to the main thread can go
        // on while this thread idles the looper; runCatching carries any exception back, and
        // getOrThrow rethrows it on the test thread.
        Thread { result = runCatching { runBlocking { work() } } }.start()
        waitUntil("the app's background work") { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Stored through the app's own preference repository, so the splash and auth screens skip the
     * intro tour.
     */
    fun notFirstLaunch() = blocking { koin<PreferencesRepository>().setAppFirstTimeLaunch(false) }

    /**
     * Registers a new account through the app's AccountService and confirms it with the stand-in's
     * code, which leaves the app signed in as that user; without [acceptTerms] the account then
     * lacks the terms, as an account from before them does.
     */
    fun register(acceptTerms: Boolean): User = blocking {
        val accounts = koin<AccountService>()
        val mobile = "5" + (10_000_000 + ++users)
        val email = "new$users@example.com"
        // The casts expect success; a failed sign-up or verification throws a ClassCastException
        // inside blocking and fails the test.
        val verifyId = (accounts.signUp("Nora", "Test", email, mobile, false, false, "robolectric") as Result2.Success).data
        val user = (accounts.verify(verifyId.value, shop.otp()) as Result2.Success).data
        if (!acceptTerms) accounts.updateUserData(user.id, "Nora", "Test", email, mobile, null, null, false, false, false)
        user
    }

    fun text(root: View, id: Int): String = root.findViewById<android.widget.TextView>(id)!!.text.toString()

    /** Texts a TextSwitcher holds (Robolectric's switcher does not keep the last one displayed). */
    fun switcherTexts(root: View, id: Int): List<String> = root.findViewById<android.widget.TextSwitcher>(id)!!.let { s ->
        (0 until s.childCount).map { (s.getChildAt(it) as android.widget.TextView).text.toString() }
    }

    /** Changes a user on the stand-in as its own app would (a PATCH under the user's key). */
    fun patchUser(userId: String, json: String) {
        // The key comes from the app's own storage, so the PATCH carries the same credentials the
        // app holds.
        val key = blocking { (koin<AccountService>().getApiKey() as Result2.Success).data }
        val body = okhttp3.RequestBody.create("application/json".toMediaType(), json)
        // A separate OkHttpClient sends the request straight to the backend; a non-success
        // response fails check, with the response body as its message.
        okhttp3.OkHttpClient().newCall(
            okhttp3.Request.Builder().url(shop.url() + "v3/users/" + userId).patch(body).header("Authorization", key.bearerKey).build()
        ).execute().use { check(it.isSuccessful) { it.body?.string().orEmpty() } }
    }

    companion object {
        lateinit var shop: BackendStub
        private var users = 0

        @BeforeClass
        @JvmStatic
        fun startShop() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // patchUser builds its URLs from the same shop.url().
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass
        @JvmStatic
        fun stopShop() = shop.stop()
    }
}
