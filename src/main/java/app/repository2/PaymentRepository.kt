/*
 * Suspend payment calls wrapped in Result2: saved cards, choosing a method, creating a payment
 * link, VAT registration and message strings.
 */
package app.repository2

import app.model2.Cart
import app.model2.VATRegistration
import com.norberen.store.pojo.models.PaymentLink
import com.norberen.store.pojo.models.SavedCard
import network.Result2

interface PaymentRepository {
    suspend fun getPaymentMethods(orderId: String, source: Int): Result2<List<SavedCard>>
    /**
     * Selecting a method answers with a Cart rather than a card.
     */
    suspend fun selectPaymentMethod(orderId: String, cartId: Int): Result2<Cart>
    suspend fun createPaymentLink(orderId: String, title: String, paymentMethod: String): Result2<PaymentLink>
    /**
     * Deletion answers with a list of saved cards rather than Unit.
     */
    suspend fun deletePaymentMethod(orderNumber: String,paymentId: Int, token: String): Result2<List<SavedCard>>
    suspend fun getVATRegisteration(): Result2<VATRegistration?>
    suspend fun getPaymentMessage(): Result2<String>
    suspend fun getPayLaterHint(): Result2<String>
}
