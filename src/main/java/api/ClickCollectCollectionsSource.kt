/*
 * Declares a suspending source that fetches product collections using a map of request parameters.
 */
package api

import app.model2.ProductCollection
import network.Result2

interface ClickCollectCollectionsSource {
    suspend fun getCollections(params: HashMap<String, Any>): Result2<List<ProductCollection>>
}
