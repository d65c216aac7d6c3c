/*
 * Drives MainActivity through shopping-list and my-list screens under Robolectric, against a
 * BackendStub that is started once per class and reached through system properties. Each test
 * signs in, builds the activity with main(), waits for home and then navigates to its start
 * screen. waitFor and row poll until a fragment or a list row appears. sent() polls the stub's
 * recorded request lines to confirm that a tap reached the backend. Every started controller is
 * kept in a list so tearDown can destroy it. Tests that set up data through services before the
 * activity exists sign in first and pass signIn = false.
 */
package com.norberen.store.ui.fragments.shoppingList

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppNavDirections
import app.repository2.ShoppingListService
import com.norberen.store.R
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.myList.form.MyListFormFragment
import com.norberen.store.ui.fragments.myList.list.MyListsFragment
import com.norberen.store.ui.fragments.shoppingList.details.ShoppingListDetailsFragment
import com.norberen.store.ui.fragments.shoppingList.form.ShoppingListFormFragment
import com.norberen.store.ui.fragments.shoppingList.list.ShoppingListsFragment
import com.norberen.store.ui.fragments.shoppingList.product.AddProductToShoppingListFragment
import com.norberen.store.ui.views.CustomEditText
import network.Result2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.OutputStream
import java.time.Duration

/** Shopping lists in the main screen, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListJobsTest {
    /**
     * The Robolectric application, used to grant and deny permissions, register content streams
     * and read files the app writes.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * main() fills this list so tearDown can reach every activity a test built, including ones
     * from failed tests.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Activities are destroyed after each test, so their screens stop observing the app's process-wide live data in later tests. */
    @After
    fun tearDown() {
        // runCatching lets the loop go on to the remaining controllers, and to the permission
        // reset, when one lifecycle call throws.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        // INTERNET is denied after every test, so a test that needs it starts from the same denied
        // state whatever the previous test did.
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET)
    }

    /**
     * The wait for homeFragment comes before navigate(), so the target is pushed from a settled
     * home destination. With signIn = false the caller must already have signed in, as the tests
     * that call ownList first do.
     */
    private fun main(to: NavDirections, signIn: Boolean = true): MainActivity {
        if (signIn) SignedIn.signIn(shop)
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        SignedIn.navHost(activity).navController.navigate(to)
        return activity
    }

    /** A list of the signed-in user holding one product (variety 101). */
    private fun ownList(name: String): ShoppingList = SignedIn.call {
        val lists = GlobalContext.get().get<ShoppingListService>()
        val list = (lists.createShoppingList(false, false, name, "") as Result2.Success).data
        lists.addProductToShoppingList(list.hashedId, 101, 1f)
        list
    }

    /**
     * The !! makes a missing view id fail at the lookup instead of later with a confusing cast
     * error.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById<View>(id)!!

    /**
     * Reified, so the fragment's simple class name labels the wait, and the cast after it cannot
     * fail once the wait has passed.
     */
    private inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        SignedIn.waitUntil(T::class.java.simpleName) { SignedIn.shown(this) is T }
        return SignedIn.shown(this) as T
    }

    /**
     * Matches by prefix, so "POST lists/change/" accepts a change to any list id.
     */
    private fun sent(request: String) = SignedIn.waitUntil(request) { shop.requests().any { it.startsWith(request) } }

    /** The row showing [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View {
        // Recurses through ViewGroups; a match anywhere in the row's tree counts.
        fun has(v: View): Boolean = v is TextView && v.text.contains(text) || v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        var row: View? = null
        SignedIn.waitUntil("a row with $text") {
            // With no adapter the range is empty and row stays null, so the wait keeps retrying;
            // firstNotNullOfOrNull stops at the first matching position.
            row = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                findViewHolderForAdapterPosition(i)?.itemView?.takeIf(::has)
            }
            row != null
        }
        return row!!
    }

    /**
     * Looks the id up only inside the matched row, so the button belongs to the list with that
     * text and not to another row.
     */
    private fun RecyclerView.click(text: String, id: Int) = row(text).findViewById<View>(id)!!.performClick()

    /**
     * Taps the positive button of the most recent dialog that is showing; the 100 ms idle lets the
     * dialog bind its buttons first.
     */
    private fun confirmDialog() {
        SignedIn.waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog binds its buttons on the next frame
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive)!!.performClick()
    }

    @Test
    fun browseShoppingListsAddAWholeListToTheCartAndOpenIt() {
        // "Pancakes" comes from the stub's seeded lists. Adding the whole list needs the dialog
        // confirmed before the bulk cart PATCH goes out, and tapping the row itself opens the
        // details screen.
        val activity = main(AppNavDirections.actionToShoppingListsFragment())
        val lists = activity.waitFor<ShoppingListsFragment>().view(R.id.rvShoppingList) as RecyclerView
        lists.click("Pancakes", R.id.btnAddToCart)
        confirmDialog()
        sent("PATCH v3/carts/cart_items/bulk")
        lists.row("Pancakes").performClick()
        activity.waitFor<ShoppingListDetailsFragment>()
    }

    @Test
    fun createAndEditAShoppingList() {
        val activity = main(AppNavDirections.actionToShoppingListsFragment())
        activity.waitFor<ShoppingListsFragment>().view(R.id.fabAdd).performClick()
        var form = activity.waitFor<ShoppingListFormFragment>()
        (form.view(R.id.etName) as CustomEditText).setText("Weekly")
        form.view(R.id.btnSave).performClick()
        sent("POST recipes")
        var lists = activity.waitFor<ShoppingListsFragment>().view(R.id.rvShoppingList) as RecyclerView
        lists.click("Weekly", R.id.ivEdit)

        form = activity.waitFor<ShoppingListFormFragment>()
        (form.view(R.id.etName) as CustomEditText).setText("Weekly shop")
        form.view(R.id.btnSave).performClick()
        sent("POST lists/change/")
        lists = activity.waitFor<ShoppingListsFragment>().view(R.id.rvShoppingList) as RecyclerView
        lists.row("Weekly shop")
    }

    /** Robolectric's legacy graphics have no PDF writer (PdfDocument is native): pages draw on a bitmap and the file is a bare PDF. */
    @Implements(PdfDocument::class)
    class PdfWithoutNative {
        /**
         * The no-op constructor keeps the native document from being created.
         */
        @Implementation
        fun __constructor__() = Unit

        /**
         * PdfDocument.Page has no public constructor, so it is built by reflection with a Canvas
         * over an ARGB bitmap of the page's width and height.
         */
        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info),
        )

        @Implementation
        fun finishPage(page: PdfDocument.Page) = Unit

        /**
         * Writes just a header line and an end marker, enough for the test's "%PDF" prefix check
         * on the saved file.
         */
        @Implementation
        fun writeTo(out: OutputStream) = out.write("%PDF-1.4\n%%EOF\n".toByteArray())

        @Implementation
        fun close() = Unit
    }

    /**
     * Signs in before ownList, because the list is created through the signed-in service, then
     * opens its details directly by hashed id. The plus on the first row raises 101 from 1 to 2,
     * which is confirmed by reloading the list through the service. Sharing then sends a chooser
     * whose inner intent carries a FileProvider URI for ShoppingList.pdf.
     */
    @Test
    @Config(shadows = [PdfWithoutNative::class])
    fun detailsChangeAQuantityAndShareThePdf() {
        SignedIn.signIn(shop)
        val list = ownList("Party")
        val activity = main(AppNavDirections.actionToShoppingListDetailsFragment(list.hashedId), signIn = false)
        val details = activity.waitFor<ShoppingListDetailsFragment>()
        val products = details.view(R.id.rvProducts) as RecyclerView
        products.row("").findViewById<View>(R.id.ivPlus)!!.performClick()
        sent("POST lists/change/${list.hashedId}")
        // single() also asserts that the list still holds exactly one item after the change.
        assertEquals(2f, SignedIn.call { (GlobalContext.get().get<ShoppingListService>().loadShoppingList(list.hashedId) as Result2.Success).data.listItems.single().quantity })

        // Lets a frame lay out the product list before the share draws it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays the list out before it is drawn
        details.view(R.id.ivShare).performClick()
        SignedIn.waitUntil("the share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        // The started activity is the chooser; the share intent and its stream URI sit inside
        // EXTRA_INTENT.
        val pdf = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${app.packageName}.fileprovider", pdf.authority)
        // getFileStreamPath points into the app's internal files directory, where the PDF was
        // written through PdfWithoutNative.writeTo.
        assertTrue(pdf.path!!.endsWith("/ShoppingList.pdf") && app.getFileStreamPath("ShoppingList.pdf").readText().startsWith("%PDF"))
    }

    /**
     * Opens the add-to-list sheet by destination id with its arguments in a bundle (variety 301,
     * quantity 2), as a product page would. Choosing "Snacks" and saving must send an add request
     * for that list's hashed id.
     */
    @Test
    fun addAProductToAListFromTheProductPage() {
        SignedIn.signIn(shop)
        val list = ownList("Snacks")
        val activity = main(AppNavDirections.actionToShoppingListsFragment(), signIn = false)
        activity.waitFor<ShoppingListsFragment>()
        SignedIn.navHost(activity).navController.navigate(R.id.addProductToShoppingListFragment, bundleOf("varietyId" to 301, "quantity" to 2f, "analyticsParamName" to "pdp"))
        val sheet = activity.waitFor<AddProductToShoppingListFragment>()
        (sheet.view(R.id.rvShoppingLists) as RecyclerView).row("Snacks").performClick()
        sheet.view(R.id.btnSave).performClick()
        sent("POST lists/add/${list.hashedId}")
    }

    /**
     * Picture permissions are granted first so the gallery can be opened without a prompt. The
     * photo is fed back as an activity result for the pick intent, and saving uploads it ("POST
     * upload") before creating the list ("POST lists"). The same list is then shared, renamed and
     * deleted, the delete going out as "POST lists/cancel/".
     */
    @Test
    fun createMyListWithAPhotoShareEditThenDeleteIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        RobolectricHost.freshBranch(app)
        SignedIn.signIn(shop)
        val activity = main(AppNavDirections.actionToMyListsFragment(), signIn = false)
        activity.waitFor<MyListsFragment>().view(R.id.fabAdd).performClick()
        val form = activity.waitFor<MyListFormFragment>()
        form.view(R.id.ivImage).performClick()
        SignedIn.waitUntil("the camera/gallery chooser") { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        // Any content URI works as long as the shadow resolver serves bytes for it on the next
        // line.
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(png()))
        // The gallery pick is the activity started for result; its own intent is passed back with
        // the photo URI as the result data.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        // Clears started activities so the later peekNextStartedActivity sees only the share
        // chooser.
        shadowOf(activity).clearNextStartedActivities()
        (form.view(R.id.etName) as CustomEditText).setText("Groceries")
        form.view(R.id.btnSave).performClick()
        sent("POST upload")
        sent("POST lists")

        var lists = activity.waitFor<MyListsFragment>().view(R.id.rvMyLists) as RecyclerView
        // Share: Branch makes a short link through the stand-in; the chooser carries it.
        lists.click("Groceries", R.id.ivShare)
        SignedIn.waitUntil("the share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val link = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is the failure message, so a wrong host shows up in the report.
        assertTrue(link, link.startsWith("https://links.shop.example/"))

        lists.click("Groceries", R.id.ivEdit)
        val edit = activity.waitFor<MyListFormFragment>()
        (edit.view(R.id.etName) as CustomEditText).setText("Weekly groceries")
        edit.view(R.id.btnSave).performClick()
        lists = activity.waitFor<MyListsFragment>().view(R.id.rvMyLists) as RecyclerView
        lists.click("Weekly groceries", R.id.ivDelete)
        confirmDialog()
        sent("POST lists/cancel/")
    }

    /**
     * A 4 by 4 bitmap compressed to PNG at quality 100, giving the content resolver bytes that
     * decode as an image.
     */
    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    companion object {
        // One stub serves every test in the class, so data created in one test can still be there
        // in the next.
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
            System.setProperty("store.branch.url", shop.httpsUrl())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("store.branch.url")
            shop.stop()
        }
    }
}
