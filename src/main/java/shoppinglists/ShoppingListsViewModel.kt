/*
 * Holds the user's shopping lists for the screen in myLists and runs load and delete calls through
 * BaseViewModel.getResult on viewModelScope. Progress and errors are posted to _uiState, wrapped
 * in Event. A successful delete reloads the lists.
 */
package shoppinglists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import app.base.Event
import network.ApiError
import app.repository2.ShoppingListService

class ShoppingListsViewModel(private val shoppingListRepository: ShoppingListService) :
    BaseViewModel() {

    private val _myLists = MutableLiveData<List<ShoppingList>>()
    val myLists: LiveData<List<ShoppingList>> = _myLists

    override fun onFailure(apiError: ApiError) {
        // Clears the progress for the failed call's apiId before posting the error, so the loader
        // does not stay visible.
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun deleteList(id: String) {
        getResult(
            viewModelScope, { shoppingListRepository.cancelList(id) }, {
                // The refresh after a delete passes showLoader false, so it shows no progress of
                // its own.
                getLists(false)
            }, showProgress = true, apiId = 40
        )
    }

    fun getLists(showLoader: Boolean) {
        getResult(
            viewModelScope, { shoppingListRepository.loadList() }, {
                // Replaces the whole list with the loaded result.
                _myLists.value = it
            }, showProgress = showLoader, apiId = 39
        )
    }

    override fun showAPIProgress(show: Boolean, type: Int) {
        // In onFailure, type is the failed call's apiId.
        _uiState.value = Event(UiState.ProgressState(show, type))
    }
}
