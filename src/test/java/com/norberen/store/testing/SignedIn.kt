package com.norberen.store.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import app.base.Event
import app.repository2.AccountService
import com.norberen.store.stub.BackendStub
import kotlinx.coroutines.runBlocking
import network.Result2
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs the stand-in's first user in (by e-mail and code) through the app's AccountService and waits on live data. */
object SignedIn {
    fun signIn(shop: BackendStub) {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        runBlocking {
            val accounts = GlobalContext.get().get<AccountService>()
            val info = (accounts.login("sara@example.com", null, "robolectric") as Result2.Success).data
            assertTrue(accounts.verify(info.verifyId!!, shop.otp()) is Result2.Success)
        }
    }

    /** Idles the main looper until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && !runCatching(done).getOrDefault(false)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for: $what", done())
    }

    fun <T> LiveData<Event<T>>.awaitEvent(what: String): T {
        waitUntil(what) { value != null }
        return value!!.content
    }
}
