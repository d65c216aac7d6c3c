/*
 * Helpers for flow tests that run app code against the backend on Robolectric's paused main
 * looper. Most of them end in waitUntil, which alternates a check with idling the looper and a
 * short sleep, so the posts that background threads make to the main thread get run. signIn logs a
 * user in through AccountService. call runs suspending app code on IO while the test thread keeps
 * the looper going, and addToCart and placeOrder are built on call. The remaining helpers find
 * fragments, rows and views for the tests to click.
 */
package com.norberen.store.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.norberen.store.R
import com.norberen.store.ui.fragments.pay_later.PaymentFormFragment
import java.net.URL
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model2.Cart
import app.model2.PlaceOrder
import app.usecase.CartUpdateUseCase
import app.usecase.CheckoutPaymentUseCase
import app.usecase.PlaceOrderUseCase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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

/** Signs the stand-in's first user in (by e-mail and code) through the app's AccountService, fills the cart and waits on live data and screens. */
object SignedIn {
    /**
     * prepare runs first, so the network and key store exist before login. Login is by e-mail,
     * then verify uses the backend's current code. A null verifyId or a result other than Success
     * fails the test.
     */
    fun signIn(shop: BackendStub) {
        RobolectricHost.prepare(RuntimeEnvironment.getApplication())
        runBlocking {
            val accounts = GlobalContext.get().get<AccountService>()
            val info = (accounts.login("sara@example.com", null, "robolectric") as Result2.Success).data
            assertTrue(accounts.verify(info.verifyId!!, shop.otp()) is Result2.Success)
        }
    }

    /**
     * Idles the main looper (and lets background calls run) until [done] holds. Each round lets the looper's clock run
     * on by [step] (the flows' screens wait on it), or, without one, leaves the clock where it is.
     */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, step: Duration? = null, done: () -> Boolean) {
        // The deadline is in wall-clock time, not looper time, so a large step does not shorten
        // the timeout.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Exceptions thrown by done count as false, so the condition may touch views that do
            // not exist yet.
            if (runCatching(done).getOrDefault(false)) return
            idle(step)
            Thread.sleep(20)
        }
        // After the deadline, done runs one last time outside runCatching. Its exception, or the
        // failed assertion, ends the test.
        assertTrue("timed out waiting for: $what", done())
    }

    /** Runs what is due on the main looper, after letting its clock run on by [step] if one is given. */
    fun idle(step: Duration? = null) = shadowOf(Looper.getMainLooper()).run { if (step == null) idle() else idleFor(step) }

    /** Waits until the stand-in has had no new call for a moment: a call still in flight when the test's app stops would crash the run (its result reaches a stopped Koin). */
    fun settle(shop: BackendStub) {
        // served starts at -1, so the first check never matches. Settling means two reads taken
        // 200 ms apart see the same count. For example, counts of 5, 7 and 7 pass on the third
        // check.
        var served = -1
        waitUntil("the app's calls to end") { (served == shop.requests().size).also { served = shop.requests().size; Thread.sleep(200) } }
    }

    /** Runs [block] and fails with the first error the main thread left uncaught meanwhile (a coroutine's: a device's app would crash on it, the test run only prints it). */
    fun noCrash(block: () -> Unit) {
        var crash: Throwable? = null
        // Only the first error is kept. The handler applies to the current thread and is removed
        // in finally, even when block throws.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        try { block() } finally { Thread.currentThread().uncaughtExceptionHandler = null }
        // If block itself threw, that exception propagates and a recorded crash is not thrown.
        crash?.let { throw it }
    }

    fun <T> LiveData<Event<T>>.awaitEvent(what: String): T {
        // Waits for any event at all; the event's content is read from the latest value.
        waitUntil(what) { value != null }
        return value!!.content
    }

    /** Puts a variety in the cart through the app's cart use case. */
    fun addToCart(varietyId: Int, quantity: Float): Cart = call {
        val update = GlobalContext.get().get<CartUpdateUseCase>()
        (update.execute(varietyId, quantity, 0f, action = "increment", pageName = "others") as Result2.Success).data
    }

    /** Orders [quantity] of [varietyId] through the app's checkout use cases: [slot] is a stand-in slot id, [method] a payment method id. */
    fun placeOrder(varietyId: Int, quantity: Float, slot: Int = 11, method: String = "COD"): PlaceOrder {
        // The cart is filled first, then the payment method is set, then the order is placed. The
        // payment call's result is not checked.
        addToCart(varietyId, quantity)
        return call {
            val koin = GlobalContext.get()
            koin.get<CheckoutPaymentUseCase>().execute(method)
            (koin.get<PlaceOrderUseCase>().execute(slot, "") as Result2.Success).data
        }
    }

    /** At the checkout: cash on delivery, the terms, then place the order. */
    fun payCash(checkout: com.norberen.store.ui.fragments.placeorder.PlaceOrderFragment) {
        val methods = checkout.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)!!
        waitUntil("payment methods") { (methods.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val cod = (methods.adapter as app.ui.adapters.BaseListAdapter<com.norberen.store.pojo.models.SavedCard>).items.indexOfFirst { it.id == "COD" }
        row(methods, cod).findViewById<View>(R.id.clParent)!!.performClick()
        waitUntil("COD selected") { checkout.placeOrderViewModel.selectedPaymentId == "COD" }
        // The box is set directly rather than clicked.
        checkout.requireView().findViewById<android.widget.CheckBox>(R.id.cbTermsAndCondition)!!.isChecked = true
        checkout.requireView().findViewById<View>(R.id.btnCheckOut)!!.performClick()
    }

    /** Does what the payment page does: opens the payment link, then follows its redirect to the result. */
    fun finishPayment(form: PaymentFormFragment) {
        val webView = form.requireView().findViewById<WebView>(R.id.paymentForm)!!
        // Fetches the page at the WebView's last loaded URL and takes the target from its url=
        // attribute. For a page containing `content="0;url=X"`, the target is X. Calling
        // onPageStarted with X makes the WebViewClient act as if the WebView had navigated there.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        val result = Regex("url=([^\"]+)\"").find(page)!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageStarted(webView, result, null)
    }

    /** Runs app code off the main thread while the main looper keeps working for it. */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> call(block: suspend () -> T): T {
        // Running on IO leaves the test thread free to idle the looper in waitUntil. await then
        // returns the value, or rethrows block's exception.
        val work = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil("app call") { work.isCompleted }
        return runBlocking { work.await() }
    }

    /**
     * Throws NoSuchElementException when the activity has no NavHostFragment.
     */
    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /** The top fragment of the nav host (a sheet when one is open). */
    fun shown(activity: FragmentActivity): Fragment? = navHost(activity).childFragmentManager.fragments.lastOrNull()

    inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        // Waits until the top fragment has the right type and its view has been created.
        waitUntil(T::class.java.simpleName) { shown(activity) is T && shown(activity)!!.view != null }
        return shown(activity) as T
    }

    /** The first view under [root] (depth first) that has a click listener. */
    fun clickable(root: View): View {
        if (root.hasOnClickListeners()) return root
        // runCatching swallows a child's "none found", so the search moves on to the next child.
        // The first view found returns straight out of the loop.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return clickable(root.getChildAt(i)) }
        throw NoSuchElementException("no clickable view under $root")
    }

    /** The row view at [index], laid out first when the list has not placed it yet. */
    fun row(list: RecyclerView, index: Int): View {
        // Measures the list exactly 1080 wide and at most 4000 tall, then lays it out. This makes
        // RecyclerView create rows even when no window lays it out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.scrollToPosition(index)
        waitUntil("row $index") { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Lets the main looper's clock run on, so delayed posts (debounces, frames that lay out nested lists) happen. */
    fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Every view under [root] (depth first) that matches [test]. */
    fun find(root: View, test: (View) -> Boolean): List<View> =
        listOf(root).filter(test) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), test) } } ?: emptyList())
}
