/*
 * Builds a payment link for a reference and payment method, then adds the current API key's auth
 * key to its URL. The four-argument execute first reloads the cart. It compares the cart's grand
 * total with the amount the caller checked out with, and delegates to the three-argument execute
 * only on a match. Failures from the repository, the key lookup or the cart load are returned
 * unchanged.
 */
package app.usecase

import androidx.core.net.toUri
import app.error.UiState
import app.repository2.PaymentRepository
import app.util2.appendQueryParameter
import com.norberen.store.pojo.models.PaymentLink
import network.ApiError
import network.Result2

class CreatePaymentLinkUseCase(
    private val paymentMethodRepository: PaymentRepository,
    private val getApiKeyUseCase: GetApiKeyUseCase,
    private val getCartUseCase: GetCartUseCase
) {


    // create a payment link and append the API key's auth key as "token"
    suspend fun execute(
        referenceType: String,
        referenceId: String,
        paymentMethodId: String
    ): Result2<PaymentLink> {
        val paymentLinkResult = paymentMethodRepository.createPaymentLink(
            referenceType,
            referenceId,
            paymentMethodId
        )

        // A failure here returns before the API key is fetched, and the smart cast lets
        // paymentLinkResult.data be read below.
        if (paymentLinkResult !is Result2.Success) {
            return paymentLinkResult
        }

        when (val result = getApiKeyUseCase.execute()) {
            is Result2.Success -> {
                // The link string is parsed into a Uri, gets a token query parameter and is turned
                // back into a string for a new PaymentLink.
                val response = PaymentLink(
                    paymentLinkResult.data.value.toUri()
                        .appendQueryParameter("token", result.data.authKey)
                        .toString()
                )
                return Result2.Success(response)
            }

            is Result2.Failure -> return result
        }

    }

    suspend fun execute(
        checkoutTotalAmount: Double,
        referenceType: String,
        referenceId: String,
        paymentMethodId: String,
    ): Result2<PaymentLink> {

        when (val result = getCartUseCase.execute(UiState.Empty)) {
            is Result2.Success -> {
                val response = result.data.grandTotal
                // Doubles are compared exactly, and a null grand total never matches; 19.99
                // against a cart total of 19.99 proceeds, while any difference gives a fixed
                // ApiError.
                if (checkoutTotalAmount == response?.amount) {
                    // call to GetCartUseCase is only here to check if the cart has changed
                    return execute(referenceType, referenceId, paymentMethodId)
                } else {
                    return Result2.Failure(ApiError(10, 11))
                }
            }

            is Result2.Failure -> return result
        }


    }

}
