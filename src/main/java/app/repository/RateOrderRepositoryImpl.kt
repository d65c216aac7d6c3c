/*
 * Sends order ratings and experience ratings through RateOrderApi, and fetches rating data that it
 * maps into store models. Each method runs execute() on ioDispatcher and unwraps the Result2. A
 * Success whose body has status false, or lacks the needed payload, becomes a Result2.Failure with
 * an ApiError. A transport Failure is passed on unchanged. The two send methods run their work in
 * externalScope through async and then await it, while the two get methods run in the caller's own
 * coroutine.
 */
package app.repository

import app.mapper.OrderRatingMapper
import app.mapper.RatingMapper
import app.model.ApiResponse
import app.model.OrderRateExperienceResponse
import app.model.OrderRatingResponse
import app.model2.Message
import app.repository2.OrderRatingService
import app.request.ExperienceRating
import app.request.OrderRatingRequest
import com.norberen.store.model.repositories.RateOrderApi
import com.norberen.store.pojo.models.OrderRateExperience
import com.norberen.store.pojo.models.OrderRating
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class RateOrderRepositoryImpl constructor(
    internal val apiService: RateOrderApi,
    private val orderExperienceMapper: RatingMapper,
    private val orderRatingMapper: OrderRatingMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope,
) : OrderRatingService {

    override suspend fun sendOrderRateExperience(
        rating: String,
        experienceName: String
    ): Result2<Message> {
        // The Deferred belongs to externalScope, not the caller, so cancelling the caller cancels
        // only the await below and the request keeps running.
        return externalScope.async {
            withContext(ioDispatcher) {
                val request = ExperienceRating(
                    rating = rating,
                    experienceName = experienceName
                )
                val response: Result2<ApiResponse> = apiService.sendOrderExperience(request).execute()
                when (response) {
                    is Result2.Success -> {
                        val data = response.data
                        val status = data.status
                        if (status) {
                            // A null message becomes an empty string, so a successful send always
                            // yields a Message with non-null text.
                            val message = data.message ?: ""
                            Result2.Success(Message(message))
                        } else
                            Result2.Failure(ApiError(4))
                    }
                    is Result2.Failure -> response
                }
            }
        }.await()
    }


    override suspend fun sendOrderRating(
        orderId: String,
        rate: Int,
        note: String,
        subjects: List<Int>
    ): Result2<String> {
        return externalScope.async {
            withContext(ioDispatcher) {
                // An empty note is sent as null, so a blank comment is omitted rather than posted
                // as "", while subjects are passed through as given.
                val request = OrderRatingRequest(
                    rate = rate,
                    note = if (note.isNotEmpty()) note else null,
                    subjects = subjects
                )
                // Uses the same status check as sendOrderRateExperience, but the Success carries
                // the bare message string instead of a Message wrapper.
                when (val response: Result2<ApiResponse> = apiService.sendOrderRating(orderId, request).execute()) {
                    is Result2.Success ->{
                        val data = response.data
                        val status = data.status
                        if (status) {
                            val message = data.message ?: ""
                            Result2.Success(message)
                        } else
                            Result2.Failure(ApiError(4))
                    }
                    is Result2.Failure -> response
                }
            }
        }.await()
    }

    override suspend fun getOrderRateExperience(experienceName: String): Result2<OrderRateExperience> {
        // Unlike the send methods, there is no externalScope hop here, so cancelling the caller
        // also cancels this call.
        return withContext(ioDispatcher) {
            when (val response: Result2<OrderRateExperienceResponse> = apiService.getOrderExperience(experienceName).execute()) {
                is Result2.Success -> {
                    val data = response.data
                    val status = data.status
                    val orderRateExperience = data.data
                    // A true status alone is not enough, because a null data payload also yields
                    // Failure(ApiError(4)), and this check lets mapFrom receive a non-null value.
                    if (status && orderRateExperience != null)
                    {
                        val orderExperience = orderExperienceMapper.mapFrom(orderRateExperience)
                        Result2.Success(orderExperience)
                    } else Result2.Failure(ApiError(4))
                }
                is Result2.Failure -> response
            }
        }
    }

    override suspend fun getOrderRating(): Result2<OrderRating> {
        return withContext(ioDispatcher) {
            when (val response: Result2<OrderRatingResponse> = apiService.getOrderRating().execute()) {
                is Result2.Success -> {
                    val data = response.data
                    val status = data.status
                    val orderRatingData = data.orderRatingData
                    // The safe call makes a null orderRatingData fail this check just like a null
                    // orderEntity, so the mapper is only reached with both present. A failure here
                    // builds ApiError(10, 12), unlike the ApiError(4) used by the other methods.
                    if (status && orderRatingData?.orderEntity != null){
                        val oderRating = orderRatingMapper.mapFrom(orderRatingData)
                        Result2.Success(oderRating)
                    }else
                        Result2.Failure(ApiError(10, 12))
                }
                is Result2.Failure -> response
            }
        }
    }
}
