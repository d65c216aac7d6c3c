/*
 * Fetches product collections from the remote source on the given dispatcher. On success, it sets
 * the default selected size of weighted products from a local default, then returns the remote
 * result.
 */
package app.cart3

import api.ClickCollectCollectionsSource
import app.model2.ProductCollection
import app.repository3.WeightedSizeProvider2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class CollectionRepositoryImpl(
    private val collectionRemoteDataSource: ClickCollectCollectionsSource,
    private val collectionLocalDataSource: WeightedSizeProvider2,
    private val defaultDispatcher: CoroutineDispatcher
) : CollectionRepository {

    override suspend fun getCollections(queryMap: HashMap<String, Any>): Result2<List<ProductCollection>> {
        return withContext(defaultDispatcher) {
            val collectionsRes = collectionRemoteDataSource.getCollections(queryMap)
            // Non-success results are returned without being changed.
            when (collectionsRes) {
                is Result2.Success -> {
                    // This filtered list only decides which collections get defaults. The returned
                    // result still holds every collection, and products are changed in place.
                    val collections = collectionsRes.data.filter { it.viewType == 10 }
                    val defaultWeightSize = collectionLocalDataSource.getDefaultWeightedSize()
                    collections.forEach { collection ->
                        val productList = collection.products
                        // The local default is converted to Float before it is applied to each
                        // weighted product's variety.
                        productList.filter { it.isWeighted }.forEach { it.variety.setDefaultSelectedSize(defaultWeightSize.toFloat())
                        }
                    }
                }
                else -> {}
            }
            collectionsRes
        }
    }
}
