/*
 * Drives CartRepository2 against a local BackendStub server and checks the totals in the mapped
 * Cart. The repository is wired by hand: a Retrofit CartApi with the app's call adapter, a
 * reporter that does nothing, and the full mapper graph. The Unconfined dispatcher lets
 * runBlocking drive the calls directly.
 */
package api

import android.content.Context
import app.error.SystemConnectivityChecker
import app.listeners.ErrorType
import app.mapper.CardEntityMapper
import app.mapper.CartMapper
import app.mapper.ComplexPromotionGroupMapper
import app.mapper.ComplexPromotionMapper
import app.mapper.DealFilterMapper
import app.mapper.HomeSectionMapper
import app.mapper.OrderItemMapper
import app.mapper.ProductMapper
import app.mapper.ResponseMapper
import app.mapper.VarietyMapper
import app.mapper.VarietyOptionMapper
import app.model2.Cart
import app.model2.CartBatchUpdate
import com.norberen.store.model.repositories.CartApi
import com.norberen.store.stub.BackendStub
import com.norberen.store.testing.RobolectricHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.ApiCallAdapterFactory
import network.ApiError
import network.Result2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reporting.ErrorReportHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server's cart pricing reaches the Cart model through CartRepository2 and CartMapper. */
@RunWith(RobolectricTestRunner::class)
class CartTotalsTest {
    /**
     * Started as a field, and JUnit creates a new test instance per test method, so every test
     * gets its own server, which tearDown stops.
     */
    private val shop = BackendStub.start()

    @After
    fun tearDown() = shop.stop()

    private fun repository(): CartRepository2 {
        val app = RuntimeEnvironment.getApplication()
        RobolectricHost.prepare(app)
        // Every method does nothing, and both checks answer false.
        val reporter = object : ErrorReportHelper {
            override fun init(context: Context) {}
            override fun printLog(msg: String?) {}
            override fun logError(tag: String, data: Map<String, Any?>, errorType: ErrorType, attachment: String?) {}
            override fun logout() {}
            override fun login(userId: String) {}
            override fun isAllowToLog(apiError: ApiError) = false
            override fun captureException(ex: Exception) {}
            override fun isAllowedUrl(url: String?) = false
        }
        // The base URL is the stub server's, so every CartApi call goes to the local server.
        val api = Retrofit.Builder().baseUrl(shop.url())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(SystemConnectivityChecker(app), reporter, Dispatchers.Unconfined))
            .build().create(CartApi::class.java)
        // ProductMapper and HomeSectionMapper need each other. products is therefore lateinit and
        // handed over inside lazy, which is read only after the assignment below. An earlier read
        // would throw UninitializedPropertyAccessException.
        lateinit var products: ProductMapper
        val sections = HomeSectionMapper(lazy { products })
        products = ProductMapper(OrderItemMapper(), VarietyMapper(ComplexPromotionMapper(ComplexPromotionGroupMapper(lazy { products })), VarietyOptionMapper()), sections, DealFilterMapper())
        // The same sections mapper instance is shared by ProductMapper and CartMapper.
        return CartRepository2(api, CartMapper(CardEntityMapper(), products, ResponseMapper(), sections), Dispatchers.Unconfined)
    }

    /**
     * Casts to Success. Any other result fails the test with ClassCastException instead of an
     * assertion message.
     */
    private fun Result2<Cart>.cart() = (this as Result2.Success).data

    @Test
    fun addedItemsShowInSubtotalSavingAndTotal() = runBlocking {
        val carts = repository()
        // Adds quantity 2 of variety 102 from plp. The asserts expect subtotal 22, a "You save"
        // line of 2 and a grand total of 22, so the saving is not subtracted again from the total.
        val cart = carts.addToCart("device-1", 102, 2f, 0f, null, null, null, "increment", "plp", null).cart()
        assertEquals(22.0, cart.subTotal, 0.001)
        assertEquals(2.0, cart.priceItems.first { it.name == "You save" }.amount, 0.001)
        assertEquals(22.0, cart.grandTotal!!.amount, 0.001)
        assertEquals(listOf(102), cart.cartItems.map { it.varietyId })

        // A batch add of one of variety 101 brings the grand total from 22 to 28.5, so that line
        // adds 6.5. getCart then reads back the same 28.5 as the subtotal.
        val batch = carts.addToCart("device-1", listOf(CartBatchUpdate(101, 1f, 0f)), "increment", "list", null).cart()
        assertEquals(28.5, batch.grandTotal!!.amount, 0.001)
        assertEquals(28.5, carts.getCart("device-1", false).cart().subTotal, 0.001)
    }
}
