/*
 * Declares suspend functions for the recent-search list, the search hint, sort options, product
 * additional info and weighted sizes. Each recent-search operation returns a Result2 holding a
 * list of RecentSearch. Setters return nothing.
 */
package app.repository3

import app.model2.ProductAdditionalInfo
import app.model2.RecentSearch
import com.norberen.store.pojo.models.SortOption
import network.Result2

interface SearchRepository {
    suspend fun getRecentSearchList(): Result2<List<RecentSearch>>
    suspend fun deleteRecentSearch(recentSearch: RecentSearch): Result2<List<RecentSearch>>
    suspend fun clearRecentSearchList(): Result2<List<RecentSearch>>
    /**
     * The imagePath is stored alongside the query text.
     */
    suspend fun addToRecentSearchList(query: String, imagePath: String): Result2<List<RecentSearch>>
    suspend fun setSearchHint(hint: String)
    suspend fun getSearchHint(): Result2<String>
    suspend fun setSortOptions(options: List<SortOption>)
    suspend fun getSortOptions(): Result2<List<SortOption>>
    suspend fun setAdditionalInfo(additionalInfo : ProductAdditionalInfo)
    suspend fun getAdditionalInfo(): Result2<ProductAdditionalInfo>
    /**
     * Returns a plain List instead of a Result2, so it has no error case for callers to check.
     */
    suspend fun getWeightedSizes(): List<Float>
}
