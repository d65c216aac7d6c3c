/*
 * Exercises the address screens of AddressesActivity against a BackendStub started once for the
 * class. It covers choosing the current address, the map pin, editing and deleting, server-side
 * validation and the services sheet. Each test logs in, often seeds data straight through
 * repositories and use cases from Koin, and opens the activity through open() or openMap(). It
 * then drives views on the fragment that SignedIn.shown reports. Leaving the flow is checked by
 * peeking the next started activity, and side effects are checked by the request lines the stub
 * records.
 */
package com.norberen.store.ui.fragments.myAddress

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.error.UiState as RequestSource
import app.repository2.AccountService
import app.repository2.AddressRepository
import app.usecase.SelectDefaultServiceUseCase
import com.norberen.store.R
import com.norberen.store.pojo.models.Address
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import com.norberen.store.ui.fragments.myAddress.branches.BranchesFragment
import com.norberen.store.ui.fragments.myAddress.form.MyAddressFormFragment
import com.norberen.store.ui.fragments.myAddress.list.MyAddressesFragmentDirections
import com.norberen.store.ui.fragments.myAddress.map.MapFragment
import com.norberen.store.ui.fragments.myAddress.outOfService.AddressOutOfServiceFragment
import com.norberen.store.ui.fragments.myAddress.services.ServicesFragment
import com.norberen.store.ui.views.CustomEditText
import network.Result2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Addresses, the map pin and the services sheet from the address screens (AddressesActivity), logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every controller built by open(); tearDown destroys each one, ignoring failures.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Activities are destroyed after each test, so their screens stop observing the app's process-wide live data in later tests. */
    @After
    fun tearDown() = started.forEach { runCatching { it.pause().stop().destroy() } }

    private fun logIn(): AccountService {
        SignedIn.signIn(shop)
        // Fetched from Koin only after sign-in, for tests that read or change account state.
        return GlobalContext.get().get()
    }

    /**
     * Creates the address through the repository rather than the form; the cast fails the test if
     * the result is not Success.
     */
    private fun addWork(): Address = SignedIn.call {
        GlobalContext.get().get<AddressRepository>().createAddress(Address(name = "Work", city = "Riyadh", district = "Narjis", latitude = 24.83, longitude = 46.65))
    }.let { (it as Result2.Success).data }

    /** The address list with its rows laid out. */
    private fun open(): Pair<AddressesActivity, RecyclerView> {
        // Added to started before setup() runs, so the activity is destroyed even if a later wait
        // fails.
        val activity = Robolectric.buildActivity(AddressesActivity::class.java).also { started += it }.setup().get()
        // The elvis binds before the comparison, so a missing list counts as zero rows and the
        // wait goes on.
        SignedIn.waitUntil("the address list") { SignedIn.shown(activity)?.view?.findViewById<RecyclerView>(R.id.rvMyAddresses)?.adapter?.itemCount ?: 0 > 0 }
        return activity to SignedIn.shown(activity)!!.view(R.id.rvMyAddresses) as RecyclerView
    }

    /** The row showing [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View {
        // True if this view or any descendant is a TextView whose text contains the wanted text.
        fun has(v: View): Boolean = v is TextView && v.text.contains(text) || v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        var row: View? = null
        SignedIn.waitUntil("a row with $text") {
            // Scrolls to each position in turn and idles the main looper so that position's view
            // holder is bound before it is checked. The first matching row view wins, and the
            // whole scan repeats on each poll until one is found.
            row = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                findViewHolderForAdapterPosition(i)?.itemView?.takeIf(::has)
            }
            row != null
        }
        return row!!
    }

    /** The device stands at [lat],[lon] with location allowed and on. */
    private fun standAt(lat: Double, lon: Double) {
        // Grants both location permissions, enables the GPS provider and sets a fresh last-known
        // fix, so code asking for the current location sees this point.
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById<View>(id)!!

    private inline fun <reified T : Fragment> AddressesActivity.waitFor(): T {
        SignedIn.waitUntil(T::class.java.simpleName) { SignedIn.shown(this) is T }
        return SignedIn.shown(this) as T
    }

    /**
     * Peeks rather than takes the next started activity, so the check can run on every poll
     * without consuming the intent.
     */
    private fun AddressesActivity.restarted(cls: Class<*>) =
        SignedIn.waitUntil("${cls.simpleName} to start") { shadowOf(this).peekNextStartedActivity()?.component?.className == cls.name }

    private fun clickDialogButton(id: Int) {
        SignedIn.waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog binds its buttons on the next frame
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    private fun openMap(): Pair<AddressesActivity, MapFragment> {
        logIn()
        val (activity, _) = open()
        // The add button on the address list opens the map.
        SignedIn.shown(activity)!!.view(R.id.fabAdd).performClick()
        return activity to activity.waitFor<MapFragment>()
    }

    @Test
    fun theCurrentAddressComesFirstAndChoosingAnotherRestartsFromSplashWithItActive() {
        val account = logIn()
        val work = addWork()
        val (activity, list) = open()
        // The current address's row must be the very view at position 0.
        assertTrue(list.row("Home") === list.layoutManager!!.findViewByPosition(0))

        list.row("Work").performClick()
        activity.restarted(SplashActivity::class.java)
        // The account's current address, read back from the service, must now be the one just
        // chosen.
        assertEquals(work.id, SignedIn.call { (account.getUserDetails(RequestSource.Failed) as Result2.Success).data.currentAddressId })
    }

    @Test
    fun whenAnAddressMustBeChosenBackWarnsThenExits() {
        val account = logIn()
        // With address selection marked as required, the first back only warns and the second
        // finishes the activity.
        SignedIn.call { account.setAddressSelectionServiceSelected(true) }
        val (activity, _) = open()
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aServicedPinShowsItsAddressAndConfirmSavesIt() {
        // The location is set before the map opens, so the pin starts on a serviced spot.
        standAt(24.7136, 46.6753)
        val (activity, map) = openMap()
        val address = map.view(R.id.tvMapAddress) as TextView
        SignedIn.waitUntil("the serviced spot's address") { address.isShown && address.text.contains("Riyadh") }
        // The stub must have been asked whether the spot is serviced.
        assertTrue(shop.requests().contains("POST serviced"))
        assertEquals("Olaya, Riyadh", address.text.toString())

        // Confirming saves the address and restarts from the splash screen.
        map.view(R.id.btnConfirm).performClick()
        activity.restarted(SplashActivity::class.java)
        assertTrue(shop.requests().contains("POST v2/addresses"))
    }

    @Test
    fun movingThePinToAnUnservicedSpotOpensTheOutOfServiceSheetWhichRequestsService() {
        standAt(24.7136, 46.6753)
        val (activity, map) = openMap()
        val outOfService = map.view(R.id.btnOutOfService)
        val address = map.view(R.id.tvMapAddress) as TextView
        SignedIn.waitUntil("the serviced spot's address") { address.text.contains("Riyadh") }
        // The user drags the map: the camera stops over Jeddah.
        (map.childFragmentManager.findFragmentById(R.id.hmsMap) as com.huawei.hms.maps.SupportMapFragment)
            .getMapAsync { it!!.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(com.huawei.hms.maps.model.LatLng(21.4858, 39.1925), 16f)) }
        SignedIn.waitUntil("not covered") { address.text == app.getString(R.string.notCoveredArea) }
        assertTrue(outOfService.isShown)
        // An unserviced spot can't be confirmed; only the out-of-service button is offered.
        assertFalse(map.view(R.id.btnConfirm).isEnabled)

        outOfService.performClick()
        val sheet = activity.waitFor<AddressOutOfServiceFragment>()
        sheet.view(R.id.btnVote).performClick()
        // The sheet hides its container once the service request has gone out.
        SignedIn.waitUntil("the request is sent") { sheet.view(R.id.clOutOfServiceContainer).visibility == View.GONE }
        // The request must carry the latitude the camera stopped at, within 1e-6.
        assertEquals(21.4858, shop.serviceRequests().last().get("lat").asDouble, 1e-6)
    }

    @Test
    fun editAnAddressThenDeleteIt() {
        logIn()
        val work = addWork()
        val (activity, list) = open()
        list.row("Work").findViewById<View>(R.id.ivEdit)!!.performClick()
        var form = activity.waitFor<MyAddressFormFragment>()
        (form.view(R.id.etName) as CustomEditText).setText("Office")
        // Saving the new name sends a PATCH for this address and returns to the list.
        form.view(R.id.btnSave).performClick()
        SignedIn.waitUntil("back on the list") { SignedIn.shown(activity) !is MyAddressFormFragment }
        assertTrue(shop.requests().contains("PATCH v2/addresses/${work.id}"))

        (SignedIn.shown(activity)!!.view(R.id.rvMyAddresses) as RecyclerView).row("Office").findViewById<View>(R.id.ivEdit)!!.performClick()
        // The renamed row is reopened from the list now shown. Removal asks for confirmation, and
        // the positive button sends the DELETE.
        form = activity.waitFor<MyAddressFormFragment>()
        form.view(R.id.tvRemoveAddress).performClick()
        clickDialogButton(R.id.btnPositive)
        SignedIn.waitUntil("back on the list") { SignedIn.shown(activity) !is MyAddressFormFragment }
        assertTrue(shop.requests().contains("DELETE v2/addresses/${work.id}"))
    }

    @Test
    fun savingTheCurrentAddressMakesItDefaultAndRestarts() {
        logIn()
        val (activity, list) = open()
        // Saving the current address unchanged posts to services and restarts from the splash
        // screen.
        list.row("Home").findViewById<View>(R.id.ivEdit)!!.performClick()
        activity.waitFor<MyAddressFormFragment>().view(R.id.btnSave).performClick()
        activity.restarted(SplashActivity::class.java)
        assertTrue(shop.requests().contains("POST services"))
    }

    @Test
    fun aSaveTheStandInRefusesShowsItsMessageAndAnUnservicedCurrentAddressOpensOutOfService() {
        logIn()
        val addresses = GlobalContext.get().get<AddressRepository>()
        // Cabin is created inside a serviced area, made the default through
        // SelectDefaultServiceUseCase and then moved out of every area. The current address is
        // therefore unserviced when the form opens.
        val cabin = SignedIn.call { (addresses.createAddress(Address(name = "Cabin", latitude = 24.83, longitude = 46.65)) as Result2.Success).data }
        SignedIn.call { GlobalContext.get().get<SelectDefaultServiceUseCase>().execute(cabin.id) }
        SignedIn.call { addresses.updateAddress(cabin.copy(latitude = 21.4858, longitude = 39.1925)) } // now outside every area
        val (activity, list) = open()
        list.row("Cabin").findViewById<View>(R.id.ivEdit)!!.performClick()
        val form = activity.waitFor<MyAddressFormFragment>()
        (form.view(R.id.etName) as CustomEditText).setText("")
        // An empty name is sent as is; the server's refusal message appears in a dialog and the
        // form stays shown.
        form.view(R.id.btnSave).performClick()
        SignedIn.waitUntil("the server's message") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvDialogDescription)?.text?.toString() == "Give the address a name"
        }
        assertTrue(SignedIn.shown(activity) is MyAddressFormFragment)

        // The neutral button closes the dialog before a valid save is tried.
        clickDialogButton(R.id.btnNeutral)
        (form.view(R.id.etName) as CustomEditText).setText("Cabin")
        form.view(R.id.btnSave).performClick()
        val sheet = activity.waitFor<AddressOutOfServiceFragment>()
        // A valid save of the unserviced current address opens the out-of-service sheet, with the
        // address's coordinates passed as strings.
        assertEquals("21.4858" to "39.1925", sheet.requireArguments().getString("latitude") to sheet.requireArguments().getString("longitude"))
    }

    @Test
    fun theServicesSheetListsTheServicesAndPickupOpensTheBranchesToChooseFrom() {
        logIn()
        val (activity, _) = open()
        // Opens the services sheet directly through the generated navigation directions.
        SignedIn.navHost(activity).navController.navigate(MyAddressesFragmentDirections.actionMyAddressesFragmentToServicesFragment(1))
        val sheet = activity.waitFor<ServicesFragment>()
        val services = sheet.view(R.id.rvServices) as RecyclerView
        // row() waits for each title, so a missing service fails the test.
        for (title in listOf("Home delivery", "Express delivery", "Click & Collect", "Scan & Go")) services.row(title)

        services.row("Click & Collect").performClick()
        val branches = activity.waitFor<BranchesFragment>().view(R.id.rvBranches) as RecyclerView
        // Picking a branch posts the pickup service and restarts from the splash screen.
        branches.row("Narjis Branch").performClick()
        activity.restarted(SplashActivity::class.java)
        assertTrue(shop.requests().contains("POST services"))
    }

    @Test
    fun scanAndGoOpensItsActivity() {
        logIn()
        val (activity, _) = open()
        SignedIn.navHost(activity).navController.navigate(MyAddressesFragmentDirections.actionMyAddressesFragmentToServicesFragment(1))
        val services = activity.waitFor<ServicesFragment>().view(R.id.rvServices) as RecyclerView
        // Scan & Go starts FendeMexActivity instead of restarting from the splash screen.
        services.row("Scan & Go").performClick()
        activity.restarted(FendeMexActivity::class.java)
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
