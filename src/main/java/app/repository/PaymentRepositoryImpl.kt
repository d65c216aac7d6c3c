package app.repository

import api.PaymentRepository as PaymentRemoteDataSource
import app.model2.Cart
import app.model2.VATRegistration
import app.repository2.PaymentRepository
import com.norberen.store.pojo.models.PaymentLink
import com.norberen.store.pojo.models.SavedCard
import network.Result2

/**
 * This class handles payment related data from the remote and local sources
 * @param paymentRemoteDataSource data source that interacts with the application's API
 * @param paymentLocalDataSource data source for application specific domain information
 */
class PaymentRepositoryImpl(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val paymentLocalDataSource: app.repository3.PaymentRepository
) : PaymentRepository {

    // region payment methods acquisition, selection, and deletion
    /**
     * Creates a payment link
     * @param orderId order identifier for payment transaction
     * @param offerId discount offer identifier
     * @param couponCode value provided by a user to get price reduction
     * @return Result<PaymentLink?> success with payment link or a failure
     */
    override suspend fun createPaymentLink(
        orderId: String, offerId: String,
        couponCode: String
    ): Result2<PaymentLink> {
        // The IDs and coupon code are forwarded as given, with no checks here.
        return paymentRemoteDataSource.createPaymentLink(
            orderId,
            offerId,
            couponCode
        )
    }


    /**
     * Deletes a payment method
     * @param ccType of card being used by operation
     * @param uuid unique identifier of the card
     * @return Result<List<SavedCard>>? success with list of payment methods or failure
     */
    override suspend fun deletePaymentMethod(
        ccType: String, uuid: Int,
        appVersion: String
    ): Result2<List<SavedCard>> {
        // appVersion is a String here but an Int in getPaymentMethods.
        return paymentRemoteDataSource.deletePaymentMethod(ccType, uuid, appVersion)

    }

    /**
     * Get list of payment methods
     * @param uuid unique identifier
     * @param appVersion version of the app
     * @return Result<List<SavedCard>>? success with list of saved cards or failure
     */
    override suspend fun getPaymentMethods(uuid: String, appVersion: Int): Result2<List<SavedCard>> {
        // uuid is a String here, while delete and select take an Int uuid.
        return paymentRemoteDataSource.getPaymentMethods(uuid, appVersion)
    }


    /**
     * Selects a payment method
     * @param newCCType credit card type as string
     * @param uuid unique identifier of the card
     * @return Result<Cart?> success with cart or failure
     */
    override suspend fun selectPaymentMethod(newCCType: String, uuid: Int): Result2<Cart> {
        // Selection goes to the remote source, which returns the resulting cart.
        return paymentRemoteDataSource.selectPaymentMethod(newCCType, uuid)

    }
    //endregion

    /**
     * Gets the pay later hint
     * @return Result<String> success with hint and failure
     */
    override suspend fun getPayLaterHint(): Result2<String> {
        // This hint is read from the local source, not the remote one.
        return paymentLocalDataSource.getPayLaterHint()
    }

    /**
     * Gets the payment message
     * @return Result<String> success with message and failure
     */
    override suspend fun getPaymentMessage(): Result2<String> {
        // The payment message comes from the local source and is returned unchanged.
        return paymentLocalDataSource.getPaymentMessage()
    }

    /**
     * Get VAT information
     * @return Result<VATRegistration?> success with VAT registration number and failure
     */
    override suspend fun getVATRegisteration(): Result2<VATRegistration?> {
        // The VAT registration comes from the local source; the remote source is never called for
        // it.
        return paymentLocalDataSource.getVATRegisteration()
    }
}
