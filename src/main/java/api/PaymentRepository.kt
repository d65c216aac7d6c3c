/*
 * Declares the suspend contract for payment operations: creating a payment link for a reference,
 * selecting a saved method for a cart, and listing or deleting saved cards for a branch, each
 * wrapped in Result2.
 */
package api

import app.model2.Cart
import com.norberen.store.pojo.models.PaymentLink
import com.norberen.store.pojo.models.SavedCard
import network.Result2

interface PaymentRepository {

    suspend fun createPaymentLink(
        referenceType: String,
        referenceId: String,
        paymentMethodId: String
    ): Result2<PaymentLink>

    suspend fun selectPaymentMethod(
        paymentMethodHashedId: String,
        cartId: Int
    ): Result2<Cart>

    suspend fun getPaymentMethods(
        paymentType: String?,
        branchId: Int
    ): Result2<List<SavedCard>>

    suspend fun deletePaymentMethod(
        paymentMethodId: String,
        branchId: Int,
        type: String
    ): Result2<List<SavedCard>>
}
