/*
 * Checks barcode lookup through CartViewModel from Koin after signing in against a BackendStub. A
 * known barcode adds one unit per lookup to CartLiveData, and an unknown one puts an ErrorState
 * into the view model's uiState.
 */
package com.norberen.store.ui.fragments.fendeMex

import app.address.CartViewModel
import app.listeners.CartLiveData
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.waitUntil
import com.norberen.store.ui.base.UiState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Each scanned barcode is looked up and adds one unit to the trolley; an unknown one is reported as not found. */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoTrolleyTest {
    companion object {
        lateinit var shop: BackendStub

        @BeforeClass @JvmStatic fun start() {
            RobolectricHost.installKeyStore()
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
        }

        @AfterClass @JvmStatic fun stop() = shop.stop()
    }

    /**
     * Total units across all cart lines as a Double, so lines of any variety count; a missing cart
     * gives 0.0.
     */
    private fun units() = CartLiveData.get().value?.cartItems.orEmpty().sumOf { it.quantity.toDouble() }

    @Test
    fun scansFillTheTrolleyAndAnUnknownBarcodeIsNotFound() {
        SignedIn.signIn(shop)
        val trolley = GlobalContext.get().get<CartViewModel>()

        // A baseline, so the checks hold whatever the cart held after signing in. Two lookups of
        // the same barcode should give before + 1, then before + 2.
        val before = units()
        trolley.getProductByBarcode("6281000001011")
        waitUntil("first scan in the trolley") { units() == before + 1 }
        trolley.getProductByBarcode("6281000001011")
        waitUntil("second scan adds a unit") { units() == before + 2 }

        trolley.getProductByBarcode("0000000000000")
        var error: UiState.ErrorState<*>? = null
        // Polls uiState until its content is an ErrorState and keeps that state for the assertions
        // below.
        waitUntil("not found") { (trolley.uiState.value?.content as? UiState.ErrorState<*>)?.also { error = it } != null }
        assertEquals(70, error!!.errorData.apiId)
        assertEquals(404, error!!.errorData.errorCode)
    }
}
