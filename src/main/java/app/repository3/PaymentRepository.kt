/*
 * Declares suspend functions to save and read the VAT registration and to read payment and
 * pay-later text, with the getters returning Result2.
 */
package app.repository3

import app.model2.VATRegistration
import network.Result2

interface PaymentRepository {
    suspend fun setVATRegisteration(vatRegistration: VATRegistration)
    suspend fun getVATRegisteration(): Result2<VATRegistration>
    suspend fun getPaymentMessage(): Result2<String>
    suspend fun getPayLaterHint(): Result2<String>
}
