/*
 * Contract for fetching product collections using a query map.
 */
package app.cart3

import app.model2.ProductCollection
import network.Result2

interface CollectionRepository {
    suspend fun getCollections(queryMap: HashMap<String, Any>): Result2<List<ProductCollection>>
}
