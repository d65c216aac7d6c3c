/*
 * Fetches categories from the category repository, passing the optional query through and
 * returning its result unchanged.
 */
package app.usecase

import app.repository2.CategoryRepository
import com.norberen.store.pojo.models.Category
import network.Result2

class GetCategoriesUseCase(
    private val categoryRepository: CategoryRepository
) {
    suspend fun execute(query: String? = null): Result2<List<Category>> {
        return categoryRepository.getCategories(query)
    }
}
