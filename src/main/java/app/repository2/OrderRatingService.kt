/*
 * Declares order feedback calls: reading the rating setup and an order's experience questions,
 * then sending back answers or a rating with feedback text and reasons, each wrapped in Result2.
 */
package app.repository2

import app.model2.Message
import com.norberen.store.pojo.models.OrderRateExperience
import com.norberen.store.pojo.models.OrderRating
import network.Result2

interface OrderRatingService {

    suspend fun getOrderRating():Result2<OrderRating>
    suspend fun getOrderRateExperience(orderId: String): Result2<OrderRateExperience>
    suspend fun sendOrderRateExperience(orderId: String, questionAnswer: String): Result2<Message>
    /**
     * The reasons are plain integers, and this call returns a String where sendOrderRateExperience
     * returns a Message.
     */
    suspend fun sendOrderRating(orderId: String, rating: Int, selectedFeedback: String,selectedReasons:List<Int>): Result2<String>
}
