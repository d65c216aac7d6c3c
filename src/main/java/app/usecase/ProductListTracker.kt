/*
 * Sends one analytics product list per matching section, leaving out view-all products, on the IO
 * dispatcher inside an external scope, then returns success once that work is done.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.model2.ProductCollection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Result2

class ProductListTracker(
    private val analytics: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope
) {
    /**
     * Each list is named listName-title with id listNameId_id, so a section titled "Deals" with id
     * 7 gives "home-Deals" and "h1_7".
     */
    suspend fun execute(
        list: List<ProductCollection>,
        listName: String,
        listNameId: String
    ): Result2<Unit> {
        // Because the job belongs to externalScope, tracking keeps running if this caller is
        // cancelled.
        val job = externalScope.launch {
            withContext(ioDispatcher) {
                // Only sections with view type 10 are tracked
                list.filter { it.viewType == 10 }
                    .forEach { section ->
                        analytics.trackProductList(
                            section.products
                                .filterNot { it.isViewAll },
                            "$listName-${section.title}",
                            "${listNameId}_${section.id}"
                        )
                    }
            }
        }

        // join does not rethrow a failure of the job, so Success still follows.
        job.join()

        return Result2.Success(Unit)
    }
}
