/*
 * Suspend category lookup with an optional key, with the result wrapped in Result2.
 */
package app.repository2

import com.norberen.store.pojo.models.Category
import network.Result2

interface CategoryRepository {
    suspend fun getCategories(key: String?): Result2<List<Category>>
}
