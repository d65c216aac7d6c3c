/*
 * Fetches product collections from the collection API on the I/O dispatcher and turns the wrapped
 * response into a Result2 of mapped ProductCollection items.
 */
package api

import app.mapper.HomeSectionMapper
import app.model2.ProductCollection
import com.norberen.store.model.repositories.CollectionApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class CollectionRepositoryImpl(
	private val apiService: CollectionApi,
	private val collectionMapper: HomeSectionMapper,
	private val ioDispatcher: CoroutineDispatcher,
) : ClickCollectCollectionsSource {
	override suspend fun getCollections(
		queryMap: HashMap<String, Any>
	): Result2<List<ProductCollection>> {
		return withContext(ioDispatcher) {
			withContext(ioDispatcher) {
				when (val collectionResponse = apiService.getCollection(queryMap).execute()) {
					is Result2.Success -> {
						// A transport success still fails when the body's status flag is false,
						// and that case returns Result2.Failure with ApiError(4) instead of
						// mapping.
						if (collectionResponse.data.status) {
							Result2.Success(collectionMapper.mapFrom(collectionResponse.data.data?.collections))
						} else
							return@withContext Result2.Failure(
								ApiError(4)
							)
					}
					is Result2.Failure -> {
						// Transport failures pass through unchanged.
						collectionResponse
					}
				}
			}
		}
	}
}
