/*
 * Follows a pickup order through to sending car details. The test selects a branch pickup service,
 * places an order, sets its status on `shop`, and opens the order detail screen through
 * navigation. From the progress action it picks the car_delivery service in the bottom sheet,
 * fills in the vehicle form and sends it. The result is checked by reading the order back through
 * OrderRepository rather than the UI, so the details must have reached the server and returned.
 */
package com.norberen.store.ui.fragments.clickCollect

import android.view.View
import com.norberen.store.ui.views.CustomEditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppNavDirections
import app.ui.adapters.BaseListAdapter
import app.usecase.SelectServiceUseCase
import com.norberen.store.R
import app.model2.ClickCollectService
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.fragments.order.OrderDetailFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import app.repository2.OrderRepository
import network.Result2
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** At a ready pickup order, "I'm here" offers the pickup services; car pickup takes the vehicle details. */
@RunWith(RobolectricTestRunner::class)
class ClickCollectTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun carPickupSendsTheVehicleDetails() {
        SignedIn.signIn(shop)
        // The pickup service is selected before the order is placed, so the order is made under
        // branch_pickup.
        SignedIn.call { GlobalContext.get().get<SelectServiceUseCase>().execute(3, "branch_pickup") }
        val order = SignedIn.placeOrder(901, 3f, 23).order
        // The status is changed on the server after the order is placed. The detail screen must
        // then show "Ready for pickup".
        shop.setOrderStatus(order.hashedId, 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.waitUntil("home") { SignedIn.navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        // Navigates straight to the order detail instead of tapping through the orders list.
        SignedIn.navHost(activity).navController.navigate(AppNavDirections.actionToOrderDetailFragment(order.hashedId))
        val detail = SignedIn.await<OrderDetailFragment>(activity)
        SignedIn.waitUntil("ready") { detail.requireView().findViewById<TextView>(R.id.tvOrderStatusName)!!.text == "Ready for pickup" }
        activity.findViewById<View>(R.id.tvOrderProgressAction)!!.performClick()

        val services = SignedIn.await<ClickCollectServiceBottomSheet>(activity).requireView().findViewById<RecyclerView>(R.id.rvService)!!
        // A lambda, so each call reads the adapter's current list. The unchecked cast assumes the
        // adapter is a BaseListAdapter of ClickCollectService.
        @Suppress("UNCHECKED_CAST") val items = { (services.adapter as BaseListAdapter<ClickCollectService>).items }
        SignedIn.waitUntil("services") { items().isNotEmpty() }
        // The row is chosen by service type, not by position, so the order in which services
        // arrive does not matter.
        SignedIn.clickable(SignedIn.row(services, items().indexOfFirst { it.type == "car_delivery" })).performClick()

        val form = SignedIn.await<ClickCollectPickDetailFragment>(activity).requireView()
        val types = form.findViewById<RecyclerView>(R.id.rvVehicleType)!!
        val colors = form.findViewById<RecyclerView>(R.id.rvVehicleColor)!!
        SignedIn.waitUntil("vehicle details") { (types.adapter?.itemCount ?: 0) > 0 && (colors.adapter?.itemCount ?: 0) > 0 }
        // The first type and the first color are chosen; the assertions below expect id 1 and
        // White to be those first entries.
        SignedIn.clickable(SignedIn.row(types, 0)).performClick()
        SignedIn.clickable(SignedIn.row(colors, 0)).performClick()
        form.findViewById<CustomEditText>(R.id.edVehiclePlateNo)!!.setText("ABC 123")
        form.findViewById<View>(R.id.btnSend)!!.performClick()
        SignedIn.await<ClickCollectInfoSuccessSheet>(activity)
        // Reads the order back from OrderRepository. The cast fails the test unless the call
        // succeeded.
        val sent = SignedIn.call { (GlobalContext.get().get<OrderRepository>().getOrder(order.hashedId) as Result2.Success).data }
        val metaData = sent.delivery!!.clickCollectMetaData!!
        assertEquals("car_delivery" to "ABC 123", metaData.service to metaData.vehiclePlate)
        assertEquals(1, metaData.vehicleType?.id)
        // VehicleColor is compared as a whole value, so the id, hex and name must all match.
        assertEquals(VehicleColor(1, "#FFFFFF", "White"), metaData.vehicleColor)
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
