/*
 * Serves search-screen data by delegating to a recent-search store and a remote-config store,
 * switching every call onto the injected dispatcher. Recent-search calls share one mutex, so each
 * write and the list read that follows it run as a unit. Config getters turn a missing or empty
 * value into a Failure carrying ApiError(11), and setters only write through.
 */
package app.repository3

import app.model2.ProductAdditionalInfo
import app.model2.RecentSearch
import app.preferences.RecentSearchStore
import app.preferences.RemoteConfig
import com.norberen.store.pojo.models.SortOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2 as Result

class DefaultSearchDataSource(
    private val configPreference: RemoteConfig,
    private val searchPreference: RecentSearchStore,
    private val ioDispatcher: CoroutineDispatcher
) : SearchRepository {

    /**
     * Created on first use and shared by the add, clear, delete and get recent-search methods;
     * config methods never take it.
     */
    private val recentSearchMutex: Mutex by lazy { Mutex() }

    override suspend fun addToRecentSearchList(title: String,action:String): Result.Success<List<RecentSearch>> {

        return withContext(ioDispatcher) {
            recentSearchMutex.withLock {
                searchPreference.addRecentSearch(RecentSearch(title, action))
                // Read under the same lock as the add, so the returned list contains the new entry
                // and no concurrent add or delete can run in between.
                return@withContext Result.Success(searchPreference.recentSearchList)
            }
        }
    }

    override suspend fun clearRecentSearchList(): Result.Success<List<RecentSearch>> {
        return withContext(ioDispatcher) {
            recentSearchMutex.withLock {
                searchPreference.clearRecentSearchList()
                // Returns a fresh empty list instead of re-reading the store after clearing.
                return@withContext Result.Success(emptyList())
            }
        }
    }

    override suspend fun deleteRecentSearch(recentSearch: RecentSearch): Result.Success<List<RecentSearch>> {

        return withContext(ioDispatcher) {
            recentSearchMutex.withLock {
                // Uses the list that removeRecentSearch returns rather than reading the store
                // again.
                val list = searchPreference.removeRecentSearch(recentSearch)
                return@withContext Result.Success(list)
            }
        }
    }

    override suspend fun getAdditionalInfo(): Result<ProductAdditionalInfo> {
        return withContext(ioDispatcher) {
            val info = configPreference.getProductAdditionalInfo()
            // A null from the config store becomes Failure(ApiError(11)).
            if (info != null)
                Result.Success(info)
            else
                Result.Failure(ApiError(11))
        }
    }

    override suspend fun getRecentSearchList(): Result.Success<List<RecentSearch>> {
        return withContext(ioDispatcher) {
            recentSearchMutex.withLock {
                return@withContext Result.Success(searchPreference.recentSearchList)
            }
        }
    }

    override suspend fun getSearchHint(): Result<String> {
        return withContext(ioDispatcher) {
            // ifEmpty maps an empty hint to null, so "" yields Failure(ApiError(11)) just like a
            // missing value.
            val searchHint = configPreference.getSearchHint().ifEmpty { null }
            if (searchHint != null)
                Result.Success(searchHint)
            else
                Result.Failure(ApiError(11))
        }
    }

    override suspend fun getSortOptions(): Result<List<SortOption>> {
        return withContext(ioDispatcher) {
            val sortOptions = configPreference.getSortOptions()
            // Never fails: an empty list is still wrapped in Success.
            Result.Success(sortOptions)
        }
    }

    override suspend fun getWeightedSizes(): List<Float> {
       return withContext(ioDispatcher){
           // Returned unwrapped, unlike the other getters, so callers get no Result to check.
           configPreference.getWightedSize()
       }
    }

    override suspend fun setAdditionalInfo(productAdditionalInfo: ProductAdditionalInfo) {
        return withContext(ioDispatcher) {
            configPreference.setProductAdditionalInfo(productAdditionalInfo)
        }
    }

    override suspend fun setSearchHint(hint: String) {
        return withContext(ioDispatcher) {
            configPreference.setSearchHint(hint)
        }
    }

    override suspend fun setSortOptions(list: List<SortOption>) {
        return withContext(ioDispatcher) {
            configPreference.setSortOptions(list)
        }
    }

}
