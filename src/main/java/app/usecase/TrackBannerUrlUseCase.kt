package app.usecase

import android.net.Uri
import app.error.UiState
import app.repository2.AccountService
import app.repository2.TrackingRepository
import app.util2.appendQueryParameter
import app.util2.getQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.getValue
import network.isSuccess

/**
 * Calls that add product or user ids run in externalScope on defaultDispatcher, so they can
 * outlive the caller's coroutine.
 */
class TrackBannerUrlUseCase(
    private val userRepository: AccountService,
    analyticsRepository: TrackingRepository,
    private val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher
) : TrackUrlUseCase(analyticsRepository) {

    /**
     * Empty URLs are dropped here instead of being passed to the base tracker.
     */
    override suspend fun execute(url: String) {
        if (url.isNotEmpty()) {
            super.execute(url)
        }
    }

    suspend fun executeWithProductId(url: String, productId: String) {
        if (url.isNotEmpty()) {
            // launch returns at once, so the caller does not wait for tracking to finish.
            externalScope.launch(defaultDispatcher) {
                val imgBannerUrl = Uri.parse(url).appendQueryParameter("product_id", productId)
                super.execute(imgBannerUrl.toString())
            }
        }
    }

    suspend fun executeWithProductIds(url: String, productIds: List<String>) {
        if (url.isNotEmpty()){
            externalScope.launch(defaultDispatcher) {
                // Each id starts again from the original URL, so ids never pile up. Two ids give
                // two calls, each with one product_id, and an empty list sends nothing.
                productIds.forEach { productId ->
                    val imgItemBannerUrl = Uri.parse(url).appendQueryParameter("product_id", productId)
                    super.execute(imgItemBannerUrl.toString())
                }
            }
        }
    }

    override suspend fun execute(urls: List<String>) {
        if (urls.isNotEmpty()) {
            super.execute(urls)
        }
    }

    suspend fun executeWithUserId(urls: List<String>) {
        if (urls.isNotEmpty()) {
            externalScope.launch(defaultDispatcher) {
                // The user is fetched once for the whole batch.
                val userResult = userRepository.getUserDetails(UiState.Ready)
                // Adds the user's id to URLs that don't carry one yet
                val userUrls = urls.map { url ->
                    Uri.parse(url).run {
                        // If the lookup fails, the URLs are still sent, just without a userId.
                        if (getQuery("userId").isEmpty() && userResult.isSuccess())
                            appendQueryParameter("userId", userResult.getValue().id)
                        else this
                    }.toString()
                }
                super.execute(userUrls)
            }
        }
    }

}
