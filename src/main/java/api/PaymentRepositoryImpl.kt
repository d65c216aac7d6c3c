/*
 * Implements the payment operations by calling the payment API inside withContext on the injected
 * I/O dispatcher and converting each executed Result2. All four methods share one pattern. A
 * transport Failure passes through as is. A Success whose body status is false becomes
 * Failure(ApiError(4)). A Success with status true has its body mapped into a domain object
 * through the card or cart mapper. Creating a link also requires a usable URL.
 */
package api

import app.request.PaymentLinkRequest
import app.request.PaymentMethodRequest
import app.mapper.CardEntityMapper
import app.mapper.CartMapper
import app.model2.Cart
import app.util2.isNotNullOrEmpty
import com.norberen.store.model.repositories.PaymentApi
import com.norberen.store.pojo.models.PaymentLink
import com.norberen.store.pojo.models.SavedCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import network.value

class PaymentRepositoryImpl(
    private val paymentMethodMapper: CardEntityMapper,
    private val apiService: PaymentApi,
    private val cartMapper: CartMapper,
    private val ioDispatcher: CoroutineDispatcher

) : PaymentRepository {

    /**
     * Succeeds only when status is true and the nested link URL is neither null nor empty. For
     * example, status true with a missing paymentLinkData, or with an empty URL, ends as
     * ApiError(4).
     */
    override suspend fun createPaymentLink(
        referenceType: String,
        referenceId: String,
        paymentMethodId: String
    ): Result2<PaymentLink> = withContext(ioDispatcher) {

        // The request object is built from the three arguments and executed. The let block then
        // converts the returned Result2.
        return@withContext apiService.createPaymentLink(
            PaymentLinkRequest(
                referenceType,
                referenceId,
                paymentMethodId
            )
        )
            .execute().let {

                when (it) {
                    is Result2.Success -> {
                        if (it.value.status) {
                            val url = it.value.paymentLinkData?.paymentLinkEntity?.url
                            if (url.isNotNullOrEmpty()) {
                                // return@let makes this Success the value of let, and so of
                                // withContext. Without the label, evaluation would continue to the
                                // Failure below.
                                return@let Result2.Success(
                                    PaymentLink(
                                        it.value.paymentLinkData?.paymentLinkEntity?.url!!
                                    )
                                )
                            }
                        }

                        // Reached when status is false or the URL check fails.
                        Result2.Failure(ApiError(4))
                    }

                    is Result2.Failure -> it
                }
            }
    }

    /**
     * On status true, the cart entity inside the body's data is mapped to a Cart by cartMapper.
     */
    override suspend fun selectPaymentMethod(
        paymentMethodHashedId: String,
        cartId: Int
    ): Result2<Cart> = withContext(ioDispatcher) {

        return@withContext apiService.selectPaymentMethod(
            PaymentMethodRequest(
                cartId = cartId,
                paymentMethodId = paymentMethodHashedId
            )
        )
            .execute().let {

                when (it) {
                    is Result2.Success -> {
                        if (it.value.status) {
                            Result2.Success(
                                cartMapper.mapFrom(
                                    it.value.data.cartEntity
                                )
                            )
                        } else {
                            Result2.Failure(
                                ApiError(4)
                            )
                        }
                    }

                    is Result2.Failure -> it
                }
            }
    }

    override suspend fun getPaymentMethods(
        paymentType: String?,
        branchId: Int
    ): Result2<List<SavedCard>> = withContext(ioDispatcher) {

        // paymentType may be null and is passed to the API unchanged alongside branchId.
        return@withContext apiService.getPaymentMethods(paymentType,branchId)
            .execute().let {

                when (it) {
                    is Result2.Success -> {
                        if (it.value.status) {
                            // paymentMethodListData is nullable, so mapFromList receives null
                            // whenever the body carries no list data.
                            Result2.Success(
                                paymentMethodMapper.mapFromList(
                                    it.value.paymentMethodListData?.paymentMethods
                                )
                            )
                        } else {
                            Result2.Failure(
                                ApiError(4)
                            )
                        }
                    }

                    is Result2.Failure -> it
                }
            }
    }

    /**
     * Handled exactly like getPaymentMethods. On status true, the card list in the delete response
     * body is mapped and returned to the caller.
     */
    override suspend fun deletePaymentMethod(
        paymentMethodId: String,
        branchId: Int,
        type: String
    ): Result2<List<SavedCard>> = withContext(ioDispatcher) {

        return@withContext apiService.deletePaymentMethod(paymentMethodId, branchId,type)
            .execute().let {

                when (it) {
                    is Result2.Success -> {
                        if (it.value.status) {
                            Result2.Success(
                                paymentMethodMapper.mapFromList(
                                    it.value.paymentMethodListData?.paymentMethods
                                )
                            )
                        } else {
                            Result2.Failure(
                                ApiError(4)
                            )
                        }
                    }

                    is Result2.Failure -> it
                }
            }
    }

}
