package app.usecase

import app.model2.Cart
import com.norberen.store.pojo.models.SavedCard
import app.util2.isNotNullOrEmpty
import network.Result2

class GetPaymentMethodsWithSelectionUseCase(
    private val getPaymentMethodWithCartUseCase: LoadCheckoutUseCase,
    private val paymentMethodSelectUseCase: CheckoutPaymentUseCase
) {
    suspend fun execute(inputPayload: String, savedPaymentMethodId: String? = null): Result2<Pair<List<SavedCard>, Cart>> {
        // Step 1: Get payment methods from LoadCheckoutUseCase
        val paymentMethodWithCartResult = getPaymentMethodWithCartUseCase.execute(inputPayload)

        // Handle failure case
        if (paymentMethodWithCartResult is Result2.Failure) {
            return paymentMethodWithCartResult
        }

        // Destructure the result into cartList and cart
        val (cartList, cart) = (paymentMethodWithCartResult as Result2.Success).data

        // Return the result unchanged if no payment methods exist
        if (cartList.isEmpty()) {
            // With no payment methods, the select use case is never called.
            return paymentMethodWithCartResult
        }

        // Step 2: Use the saved payment method if it is in the list
        val targetPaymentId = if (isNotNullOrEmpty(savedPaymentMethodId)) {
            // A saved id that is not in the list becomes null, so the first method is used
            // instead.
            cartList.find { it.id == savedPaymentMethodId }?.id
        } else {
            null
        }

        // Step 3: Call CheckoutPaymentUseCase, falling back to the first payment method
        val selectionResult = paymentMethodSelectUseCase.execute(targetPaymentId ?: cartList[0].id, cart.id)
        return when (selectionResult) {
            is Result2.Failure -> {
                // A failed selection is not passed on. The original list and cart are returned,
                // unmarked.
                paymentMethodWithCartResult
            }
            is Result2.Success -> {
                // Mark the selected payment method in the cartList
                cartList.find { it.id == (targetPaymentId ?: cartList[0].id) }?.isSelected = true

                // Step 4: Return the list and the updated cart
                Result2.Success(Pair(cartList, selectionResult.data))
            }
        }
    }
}
