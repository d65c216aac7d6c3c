/*
 * Checks the address rules against a backend stub, with a signed-in user. The map view model
 * answers asynchronously whether a coordinate is serviced. The address list and default-service
 * use cases, resolved from Koin's global context, decide which address is current. Tests block on
 * use cases through SignedIn.call and poll LiveData through SignedIn.waitUntil. One stub serves
 * the whole class: it is started before the first test and stopped after the last.
 */
package com.norberen.store.ui.fragments.myAddress

import app.error.UiState as RequestSource
import app.repository2.AccountService
import app.repository2.AddressRepository
import app.usecase.AddressListUseCase
import app.usecase.SelectDefaultServiceUseCase
import com.norberen.store.pojo.models.Address
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.ui.fragments.myAddress.map.AddressMapViewModel
import network.Result2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The address rules: the serviced check behind the map pin and the default (current) address. */
@RunWith(RobolectricTestRunner::class)
class AddressRulesTest {

    /**
     * Casts to Success and returns its data. Any other Result2 throws ClassCastException, so every
     * call wrapped in ok also asserts that it succeeded.
     */
    private fun <T> ok(result: Result2<T>) = (result as Result2.Success).data

    @Test
    fun aServicedSpotComesWithItsAddressAndAnUnservicedOneWithNone() {
        SignedIn.signIn(shop)
        val map = GlobalContext.get().get<AddressMapViewModel>()
        map.isLocationServiced(24.7136, 46.6753)
        // The serviced answer arrives later on LiveData, so the test polls for a value before
        // destructuring it.
        SignedIn.waitUntil("the serviced answer") { map.isServicedLocation().value != null }
        val (serviced, address) = map.isServicedLocation().value!!
        assertTrue(serviced)
        assertEquals("Olaya, Riyadh", address!!.getFormattedAddress())

        map.isLocationServiced(21.4858, 39.1925)
        // The LiveData still holds the earlier serviced answer, so the wait is for first == false
        // rather than for non-null.
        SignedIn.waitUntil("the unserviced answer") { map.isServicedLocation().value?.first == false }
        assertNull(map.isServicedLocation().value!!.second)
    }

    @Test
    fun theCurrentAddressIsListedFirstAndChoosingOneSelectsItsFirstService() {
        SignedIn.signIn(shop)
        val koin = GlobalContext.get()
        // A second address gives the list a non-current entry and gives the selection a different
        // target from the current one.
        val work = SignedIn.call { ok(koin.get<AddressRepository>().createAddress(Address(name = "Work", latitude = 24.83, longitude = 46.65))) }

        val listed = SignedIn.call { ok(koin.get<AddressListUseCase>().execute()) }
        assertTrue(listed.first().isCurrentAddress)
        // The distinct flags of every entry after the first must be exactly [false]. With a single
        // listed address this yields an empty list, and the assertion fails.
        assertEquals(listOf(false), listed.drop(1).map { it.isCurrentAddress }.distinct())

        val selection = SignedIn.call { ok(koin.get<SelectDefaultServiceUseCase>().execute(work.id)) }
        assertEquals("home_delivery", selection.serviceType)
        // Reading the account back shows that choosing a service for the address also made it the
        // user's current address.
        assertEquals(work.id, SignedIn.call { ok(koin.get<AccountService>().getUserDetails(RequestSource.Failed)).currentAddressId })
        val relisted = SignedIn.call { ok(koin.get<AddressListUseCase>().execute()) }
        assertEquals(work.id, relisted.first().id)
    }

    companion object {
        private lateinit var shop: BackendStub

        @JvmStatic
        @BeforeClass
        fun boot() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            // The stub's URL goes into store.base.url only after the stub has started, because
            // url() is read from the running stub.
            System.setProperty("store.base.url", shop.url())
        }

        @JvmStatic
        @AfterClass
        fun stop() = shop.stop()
    }
}
