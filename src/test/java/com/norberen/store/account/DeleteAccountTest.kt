/*
 * Checks account deletion below the UI. After signing in against a BackendStub server,
 * AccountDeletionViewModel deletes the account with a reason and its one-shot message is awaited.
 * A direct login through AccountService must then fail.
 */
package com.norberen.store.account

import app.account.AccountDeletionViewModel
import app.repository2.AccountService
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import com.norberen.store.testing.SignedIn
import com.norberen.store.testing.SignedIn.awaitEvent
import kotlinx.coroutines.runBlocking
import network.Result2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The delete account screen's view model removes the signed-in user on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    companion object {
        private lateinit var shop: BackendStub

        @BeforeClass @JvmStatic
        fun startShop() {
            shop = BackendStub.start()
            System.setProperty("store.base.url", shop.url())
            RobolectricHost.installKeyStore()
        }

        @AfterClass @JvmStatic
        fun stopShop() = shop.stop()
    }

    @Test
    fun deleteAccountRemovesTheUserOnTheStandIn() {
        SignedIn.signIn(shop)
        val koin = GlobalContext.get()
        val vm = koin.get<AccountDeletionViewModel>()
        vm.deleteAccount("no longer needed")
        assertEquals("Your account was deleted", vm.onAccountDeletedMessageLiveData.awaitEvent("deleted"))
        // The login goes straight to AccountService inside runBlocking, without a view model. A
        // Result2.Failure shows the server no longer accepts the deleted user.
        val again = runBlocking { koin.get<AccountService>().login("500000001", null, "robolectric") }
        assertTrue(again is Result2.Failure)
    }
}
