/*
 * Loads category lists through GetCategoriesUseCase and publishes them to LiveData for the UI.
 * Each load runs through getResult on viewModelScope, and the callback writes the result into the
 * matching LiveData. getCategoriesWithSubCategories chains two loads: it stores the top-level
 * list, then fetches the children of the selected category, or the first one. Progress and error
 * updates go to the shared _uiState as Event-wrapped UiState values, keyed by apiId.
 */
package app.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.usecase.GetCategoriesUseCase
import com.norberen.store.pojo.models.Category
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.Job
import network.ApiError

class CategoriesViewModel(private val getCategoriesUseCase: GetCategoriesUseCase) : BaseViewModel() {

    private var _categoriesLiveData = MutableLiveData<List<Category>>()
    val categoriesLiveData get() = _categoriesLiveData

    private var subCategoryJob: Job? = null
    private val _subCategoriesLiveData by lazy { MutableLiveData<List<Category>>() }
    val subCategoriesLiveData: LiveData<List<Category>> = _subCategoriesLiveData

    private var gridSubCategoryJob: Job? = null
    private val _subLevelCategoryLiveData by lazy { MutableLiveData<Event<Pair<String, List<Category>>>>() }
    val subLevelCategoryLiveData: LiveData<Event<Pair<String, List<Category>>>> get() = _subLevelCategoryLiveData

    fun getCategoriesById(categoryId: String) {
        // Cancels the earlier request, so its Job is no longer active and the callback check below
        // drops its late result instead of overwriting the newer selection.
        subCategoryJob?.cancel()
        subCategoryJob = getResult(viewModelScope, work = {
            getCategoriesUseCase.execute(categoryId)
        }, callback = {
            // Skip results that arrive after the job is no longer active
            if (subCategoryJob?.isActive == true) {
                _subCategoriesLiveData.value = it
            }
        }, showProgress = true, apiId = 44)
    }

    fun getSubCategories() {
        // Uses the selected category, or else the first one and marks it selected as a side
        // effect. With [A, B] and nothing selected, A becomes selected and A.id is fetched. An
        // empty or null list starts no request.
        val category =
            _categoriesLiveData.value?.firstOrNull { it.isSelected } ?: _categoriesLiveData.value?.getOrNull(
                0
            )?.apply { isSelected = true }
        category?.let {
            getCategoriesById(it.id.toString())
        }
    }

    override fun onFailure(apiError: ApiError) {
        // Clears the progress state for this apiId first, then replaces it with the error state.
        showAPIProgress(false,apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    fun getCategories() {
        getResult(viewModelScope, work = {
            getCategoriesUseCase.execute()
        }, callback = {
            _categoriesLiveData.value = it
        }, showProgress = true, apiId = 45)
    }

    fun getCategoriesWithSubCategories() {
        getResult(viewModelScope, work = {
            getCategoriesUseCase.execute()
        }, callback = {
            _categoriesLiveData.value = it
            getSubCategories()
        }, showProgress = true, apiId = 45)
    }

    fun getSubLevelCategory(categoryId: String) {
        gridSubCategoryJob = getResult(viewModelScope, work = {
            getCategoriesUseCase.execute(categoryId)
        }, callback = {
            // Skip results that arrive after the job is no longer active
            if (gridSubCategoryJob?.isActive == true) {
                // The result is paired with the requested id so observers know which parent
                // category it belongs to.
                _subLevelCategoryLiveData.value = Event(Pair(categoryId, it))
            }
        })
    }

    fun resetSubCategories() {
        // Posts null, so observers must handle a null list.
        _subCategoriesLiveData.value = null
    }
}
