/*
 * Fetches categories from the API, runs the call on the injected IO dispatcher, and turns the
 * response into a Result holding mapped Category models.
 */
package app.repository

import app.mapper.CategoryMapper2
import app.repository2.CategoryRepository
import com.norberen.store.model.repositories.CategoryApi
import com.norberen.store.pojo.models.Category
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2 as Result

class CategoryRepositoryImpl(
    private val apiService: CategoryApi,
    private val mapper: CategoryMapper2,
    private val ioDispatcher: CoroutineDispatcher
) : CategoryRepository {
    override suspend fun getCategories(id: String?): Result<List<Category>> =
        withContext(ioDispatcher) {
            // The request runs inside withContext, so it uses ioDispatcher rather than the
            // caller's dispatcher.
            when (val result = apiService.getCategories(id).execute()) {
                is Result.Success -> if (result.data.status) {
                    // Both categoryData and its list may be null, and the mapper receives that
                    // nullable list unchanged.
                    Result.Success(mapper.mapFromList(result.data.categoryData?.list))
                } else {
                    // A successful call whose body has a false status still counts as a failure.
                    Result.Failure(ApiError(4))
                }

                is Result.Failure -> result
            }
        }
}
