/*
 * Checks the list name, then runs the create, create-with-product or update call through the base
 * class's getResult. On success it posts an Event to the matching LiveData. Progress and failures
 * go to the inherited _uiState, and each is tagged with the call's api id.
 */
package shoppinglistform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.repository2.ShoppingListService
import app.usecase.CreateShoppingListUseCase
import com.norberen.store.R
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

/**
 * The shopping list form: creates a list (api id 22), creates one holding a product (77) or
 * updates an existing one (24). A list needs a name; without one only the field error is posted.
 */
class ShoppingListFormViewModel(
    private val shoppingListRepository: ShoppingListService,
    private val createShoppingListUseCase: CreateShoppingListUseCase
) : BaseViewModel() {

    /**
     * The Pair holds the view id and the message resource id of the field in error, for example
     * etName with error_field_required.
     */
    private val _formValidation by lazy { MutableLiveData<Event<Pair<Int, Int>>>() }
    val formValidation: LiveData<Event<Pair<Int, Int>>> = _formValidation

    /**
     * Both create and update post here, so the value alone does not show which call succeeded.
     */
    private val _shoppingListCreateUpdate by lazy { MutableLiveData<Event<Unit>>() }
    val shoppingListCreateUpdate: LiveData<Event<Unit>> = _shoppingListCreateUpdate

    /**
     * Only createListWithProduct posts to this LiveData.
     */
    private val _onProductAddedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val onProductAddedLiveData: LiveData<Event<Unit>> = _onProductAddedLiveData

    /**
     * A valid name posts nothing, so an earlier error stays as the LiveData's current value.
     */
    private fun isValid(name: String?): Boolean {
        // Only null or zero length fails, so a name of spaces, such as "  ", passes.
        if (name.isNullOrEmpty()) {
            _formValidation.value = Event(Pair(R.id.etName, R.string.error_field_required))
            return false
        }
        return true
    }

    fun create(name: String, note: String, isPrivate: Boolean, isRevealUser: Boolean) {
        // When the name fails, no request is made and no progress state is posted.
        if (isValid(name))
            getResult(viewModelScope, {
                shoppingListRepository.createShoppingList(isPrivate, isRevealUser, name, note)
            }, { _shoppingListCreateUpdate.value = Event(Unit) }, true, 22)
    }

    fun createListWithProduct(
        name: String,
        note: String,
        isPrivate: Boolean,
        isRevealUser: Boolean,
        varietyId: Int,
        quantity: Float
    ) {
        if (isValid(name))
            getResult(viewModelScope, {
                createShoppingListUseCase.execute(isPrivate, isRevealUser, name, note, varietyId, quantity)
            }, { _onProductAddedLiveData.value = Event(Unit) }, true, 77)
    }

    fun update(id: Int, hashedId: String, name: String, note: String, isPrivate: Boolean, isRevealUser: Boolean) {
        if (isValid(name))
            getResult(viewModelScope, {
                shoppingListRepository.editShoppingList(id, hashedId, isPrivate, isRevealUser, name, note)
            }, { _shoppingListCreateUpdate.value = Event(Unit) }, true, 24)
    }

    /**
     * Posts a ProgressState tagged with apiId, for example false with 24 when an update call is
     * turned off.
     */
    override fun showAPIProgress(showProgress: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(showProgress, apiId))
    }

    /**
     * The order matters. Progress is switched off before ErrorState is posted, so observers see
     * the spinner end and then the error.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }
}
