/*
 * Fetches product collections using arbitrary string-keyed query parameters.
 */
package app.repository2

import app.model2.ProductCollection
import network.Result2

interface CollectionRepository {
    suspend fun getCollections(queryParams: HashMap<String, Any>): Result2<List<ProductCollection>>
}
