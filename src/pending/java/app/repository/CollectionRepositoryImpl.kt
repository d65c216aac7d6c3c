package app.repository

import domain.CollectionRepository
import mediator.CollectionRemoteMediator
import app.model2.ProductCollection
import network.NetworkResult
import java.util.HashMap

class CollectionRepositoryImpl (private val collectionRemoteMediator: CollectionRemoteMediator) : CollectionRepository {
    /**
     * Delegates to the mediator; params are passed through unchanged.
     */
    override suspend fun getCollections(params: HashMap<String, Any>): NetworkResult<List<ProductCollection>> {
        return collectionRemoteMediator.getCollections(params)
    }
}
