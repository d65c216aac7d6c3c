/*
 * Backs a sheet that adds a product to one of the user's shopping lists. getShoppingList loads the
 * lists into shoppingLists, setShoppingList records the user's pick, and save sends the product to
 * that list by default, firing a one-shot Event on onProductAddedLiveData when it succeeds.
 * Progress and errors go out as Event-wrapped UiState values on the inherited _uiState. The
 * tracking methods send screen and action names to analytics.
 */
package app.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.repository2.ShoppingListService
import app.usecase.GetShoppingListsUseCase
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class AddProductToListViewModel(
    private val shoppingListRepository: ShoppingListService,
    private val getShoppingListUseCase: GetShoppingListsUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    private val _shoppingLists: MutableLiveData<List<ShoppingList>> =
        MutableLiveData()
    val shoppingLists: LiveData<List<ShoppingList>> =
        _shoppingLists
    /**
     * Starts as an empty ShoppingList until setShoppingList replaces it.
     */
    var selectedShoppingList = ShoppingList()

    private val _onProductAddedLiveData: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val onProductAddedLiveData: MutableLiveData<Event<Unit>>
        get() = _onProductAddedLiveData

    override fun onFailure(apiError: ApiError) {
        // Progress is switched off first, so the error state becomes the latest UiState value.
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    /**
     * The default id is read when save is called, so it follows the most recent setShoppingList
     * choice.
     */
    fun save(
        varietyID: Int, quantity: Float, shoppingListHashedID: String = selectedShoppingList.hashedId
    ) {
        getResult(viewModelScope, {
            shoppingListRepository.addProductToShoppingList(
                shoppingListHashedID, varietyID, quantity,
            )
        }, {
            _onProductAddedLiveData.value = Event(Unit)
        }, true, 57)
        // Sits outside the success callback, so "save" is tracked on every call whether or not the
        // add succeeds.
        trackAction("save")
    }

    fun getShoppingList() {
        getResult(viewModelScope, { getShoppingListUseCase.execute() }, {
            _shoppingLists.value = it
        }, true, 37)
    }

    fun setShoppingList(shoppingList: ShoppingList) {
        this.selectedShoppingList = shoppingList
    }

    override fun showAPIProgress(isLoading: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(isLoading, apiId))
    }

    fun trackAction(action: String) {
        analytics.trackAddProductShoppingListSheetAction(action = action)
    }

    fun trackScreen() {
        analytics.trackScreen("add_product_to_shopping_list_sheet")
    }

}
