/*
 * Implements the cart and checkout calls over a CheckoutApi client, running each public call on
 * the injected IO dispatcher and turning raw responses into model types through the three mappers.
 * Every path executes the request and passes a transport Failure through unchanged. A Success
 * whose payload fails the status or entity checks becomes Failure(ApiError(4)).
 */
package api

import com.norberen.store.model.repositories.CheckoutApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.mapper.CartMapper
import app.mapper.OrderResponseMapper
import app.mapper.ResponseMapper
import app.model2.Cart
import app.model2.PlaceOrder
import app.model2.PromoCode
import network.ApiError
import network.Result2
import app.request.PlaceOrderRequest
import app.request.PromoCodeRequest
import kotlin.Pair

class CheckoutRepository(
    private val checkoutApi: CheckoutApi,
    private val cartMapper: CartMapper,
    private val promoCodeMapper: ResponseMapper,
    private val placeOrderMapper: OrderResponseMapper,
    private val ioDispatcher : CoroutineDispatcher
) : CartApi2 {

    // A successful response without an order entity is treated as a failure.
    private suspend fun checkout(placeOrderRequest: PlaceOrderRequest): Result2<PlaceOrder> {
        // Runs on the caller's dispatcher; placeOrder is its only caller and invokes it inside
        // withContext(ioDispatcher).
        return when (val result = checkoutApi.placeOrder(placeOrderRequest).execute()) {
            is Result2.Success -> {
                when {
                    result.data.status && result.data.data?.orderEntity != null -> {
                        // The mapper receives the whole response body, not just the order entity.
                        Result2.Success(placeOrderMapper.mapFrom(result.data))
                    }
                    else -> Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> result
        }
    }

    override suspend fun addPromoCode(
        cartId: Int,
        promoCode: String
    ): Result2<Pair<PromoCode, Cart>> = withContext(ioDispatcher) {
        return@withContext when (val result =
            checkoutApi.addPromoCode(PromoCodeRequest(promoCode, cartId)).execute()) {
            is Result2.Success -> {
                when {
                    // Success requires the status flag and a non-null promo code; the cart entity
                    // is not checked before it is mapped.
                    result.data.status && result.data.data.promoCode != null -> {
                        // The mapper result is asserted non-null, so a null mapping throws instead
                        // of becoming a Failure.
                        val code = promoCodeMapper.mapFrom(result.data.data.promoCode)!!
                        val cart = cartMapper.mapFrom(result.data.data.cartEntity)
                        Result2.Success(Pair(code, cart)) as Result2<Pair<PromoCode, Cart>>
                    }
                    else -> Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> result
        }
    }

    override suspend fun deletePromoCode(cartId: Int): Result2<Cart> = withContext(ioDispatcher) {
        return@withContext when (val result = checkoutApi.deletePromoCode(cartId).execute()) {
            is Result2.Success -> {
                when {
                    // Unlike the other methods, only the status flag is checked; the cart entity
                    // is mapped without a null check.
                    result.data.status -> {
                        Result2.Success(cartMapper.mapFrom(result.data.data.cartEntity))
                    }
                    else -> Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> result
        }
    }

    /**
     * For example, timeSlot 2 with a non-empty email passes both through as given, while timeSlot
     * 0 with "" sends both fields as null.
     */
    override suspend fun placeOrder(
        branchId: Int,
        timeSlot: Int,
        eVoucherEmail: String,
        deviceType: String,
        appVersionName: String
    ): Result2<PlaceOrder> = withContext(ioDispatcher) {
        // A time slot of 0 and an empty e-voucher email are sent as absent.
        checkout(
            PlaceOrderRequest(
                branchId,
                if (timeSlot == 0) null else timeSlot,
                eVoucherEmail.ifEmpty { null },
                deviceType,
                appVersionName
            )
        )
    }
}
