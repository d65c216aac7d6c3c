/*
 * Answers collection queries by passing the params map to the remote mediator and returning its
 * result unchanged, with no caching or transformation.
 */
package app.repository

import app.repository2.CollectionRepository
import app.cart3.CollectionRepository as CollectionRemoteMediator
import app.model2.ProductCollection
import network.Result2 as NetworkResult
import java.util.HashMap

class CollectionRepositoryImpl (private val collectionRemoteMediator: CollectionRemoteMediator) : CollectionRepository {
    override suspend fun getCollections(params: HashMap<String, Any>): NetworkResult<List<ProductCollection>> {
        return collectionRemoteMediator.getCollections(params)
    }
}
