/*
 * Loads a page of product collections and enriches them before returning them. The collections
 * query and the express delivery tag fetch run at the same time. Once both finish, the work moves
 * to the default dispatcher. There, products in express collections (viewType 10) get the tag, the
 * first page's address section is cached, and banner items in trackable collections get tracking
 * lambdas. A failed collections result is returned unchanged. The address write and the tracking
 * calls are launched on the external scope, so they are not awaited here.
 */
package app.usecase

import app.model2.ActionItem
import app.model2.CollectionValue
import app.model2.ProductCollection
import app.repository2.AccountService
import app.repository2.CollectionRepository
import com.norberen.store.pojo.models.CartProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Result2
import network.getValue
import network.isSuccess

class CollectionsFetchUseCase(
    private val collectionRepository: CollectionRepository,
    private val userRepository: AccountService,
    private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val trackingBannerUseCase: TrackBannerUrlUseCase,
    private val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher
) : UseCase<List<ProductCollection>, HashMap<String, Any>>() {

    /**
     * On a successful result the page check casts param["page"] to Int, so a missing or non-Int
     * entry throws instead of returning a Failure.
     */
    override suspend fun execute(param: HashMap<String, Any>): Result2<List<ProductCollection>> {
        // Both async children belong to this scope, so if one throws, the other is cancelled and
        // the exception leaves execute.
        return coroutineScope {
            /**
             * Explanation:
             * - [expressTimeTagDeferred]: Deferred task to fetch the express delivery time tag.
             * - [expressResDeferred]: Deferred task to fetch the collections for [param].
             */
            val expressTimeTagDeferred = async { expressDeliveryTimeTagUseCase.execute() }
            val expressResDeferred = async { collectionRepository.getCollections(param) }

            /**
             * Explanation:
             * - [expressRes]: Result of the collections query.
             * - [expressTimeSlot]: Express delivery time tag set on each express product.
             */
            val expressRes = expressResDeferred.await()
            // A failed tag result does not fail the call; it only skips the express tagging below.
            val expressTimeSlot = expressTimeTagDeferred.await()

            withContext(defaultDispatcher) {
                expressRes.let { result ->
                    when (result) {
                        is Result2.Failure -> result
                        is Result2.Success -> result.data.let { collections ->
                            // express collection time.
                            collections.filter { it.viewType == 10 }
                                .let { expressCollections ->
                                    if (expressTimeSlot.isSuccess && expressCollections.isNotEmpty()) {
                                        // Products from every express collection are gathered into
                                        // one list, and each product's variety is changed in place
                                        // with the same tag value.
                                        val list = mutableListOf<CartProduct>()
                                        expressCollections.forEach { list.addAll(it.products) }
                                        list.forEach { it.variety.expressInfo = expressTimeSlot.getValue() }
                                    }
                                }
                            // cache the UserAddressSection on the first page only
                            if ((param["page"] as Int) == 1)
                                // Only page 1 reaches the cache, so later pages never overwrite
                                // the stored address section.
                                cacheUserAddressSection(collections)
                            // trackable collections
                            collections.filter { isTrackableCollection(it.viewType) }
                                .let { appendCollectionTrackingUrlAction(it) }
                            Result2.Success(collections)
                        }
                    }
                }
            }
        }
    }

    private fun cacheUserAddressSection(collections: List<ProductCollection>) {
        // Only the first collection with viewType 2 and a non-null value is used. The write is
        // launched without being awaited, so execute can return before it completes.
        collections.find { it.viewType == 2 && it.value != null }?.run {
            val value: CollectionValue = this.value!!
            externalScope.launch { userRepository.setUserAddressSection(ActionItem(value.title, value.actionTitle, value.iconPath, value.action,)) }
        }
    }

    private fun isTrackableCollection(viewType: Int) =
        viewType == 3 || viewType == 5

    private suspend fun appendCollectionTrackingUrlAction(list: List<ProductCollection>) {
        // Candidates are every item in each collection's values plus each collection's single
        // value, when it has one. For example, two collections with 3 values each and one value
        // between them give 7 items. Of these, only banner type 2 items that have a tracking URL
        // get lambdas.
        if (list.isNotEmpty()) {
            (list.flatMapTo(mutableListOf()) { it.values })
                .plus(list.mapNotNullTo(mutableListOf()) { it.value })
                .filter { it.bannerType == 2 && it.collectionTrackingUrl != null }
                .forEach { item ->
                    item.trackOnViewCollectionUrl = {
                        externalScope.launch {
                            // The view lambda sends the redirect URL, and adds the item's
                            // productId when it is a PDP action.
                            if (item.isPDPAction) {
                                trackingBannerUseCase.executeWithProductId(
                                    item.collectionTrackingUrl!!.redirect,
                                    item.productId
                                )
                            } else {
                                trackingBannerUseCase.execute(item.collectionTrackingUrl!!.redirect)
                            }
                        }
                    }
                    // The click lambda sends the viewable URL, whatever the action type is.
                    item.trackOnClickCollectionUrl = {
                        externalScope.launch {
                            trackingBannerUseCase.execute(item.collectionTrackingUrl!!.viewable)
                        }
                    }
                }
        }

    }
}
