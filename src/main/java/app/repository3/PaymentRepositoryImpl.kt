/*
 * Implements PaymentRepository by forwarding each call to RemoteConfig inside withContext on the
 * injected dispatcher. The VAT registration getter is the only one that can fail, when nothing is
 * stored. The text getters wrap whatever RemoteConfig returns.
 */
package app.repository3

import app.model2.VATRegistration
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class PaymentRepositoryImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : PaymentRepository {
    override suspend fun setVATRegisteration(vatRegistration: VATRegistration) =
        withContext(ioDispatcher){
            configPreference.setVatRegistration(vatRegistration)
        }

    override suspend fun getVATRegisteration() =
        withContext(ioDispatcher) {
            // A null registration becomes Result2.Error(ApiError(11)). Otherwise the stored value
            // is returned as a Success.
            configPreference.getVatRegistration()?.let { Result2.Success(it) } ?: Result2.Error(ApiError(11))
        }

    /**
     * The hint is wrapped as a Success without checking whether it is blank.
     */
    override suspend fun getPayLaterHint(): Result2<String> =
        withContext(ioDispatcher){
            Result2.Success(configPreference.getPayLaterHint())
        }

    override suspend fun getPaymentMessage(): Result2<String> =
        withContext(ioDispatcher) {
            Result2.Success(configPreference.getPaymentMessage())
        }
}
