/*
 * Loads substitute products for a variety and adds chosen substitutes to the cart, exposing each
 * result through its own LiveData. Both public methods hand their use case to the inherited
 * getResult on viewModelScope, and the callback stores the returned value. Progress and error
 * changes go out as Event-wrapped UiState values on the inherited _uiState.
 */
package app.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.Cart
import app.usecase.CartUpdateUseCase
import app.usecase.ProductSubstitutesUseCase
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class SubstitutesViewModel(
    private val getProductSubstitutesUseCase: ProductSubstitutesUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
) : BaseViewModel() {

    fun addSubstitutesToCart(
        substitutes: List<Int>,
        varietyId: Int,
        cartItemId: Int,
        quantity: Float,
        selectedSize: Float,
    ) {
        // Sends an increment for the given cart item with the selected substitute ids, tagged with
        // fixed page and item-list names; the returned Cart becomes the new cartLiveData value.
        getResult(viewModelScope, work = {
            with(updateCartUseCase) {
                execute(
                    varietyId = varietyId,
                    quantity = quantity,
                    selectedSize = selectedSize,
                    cartItemId = cartItemId,
                    action = "increment",
                    pageName = "others",
                    substitutes = substitutes,
                    itemListId = "substitutes",
                    itemListName = "Substitutes"
                )
            }
        }, callback = {
            _cartLiveData.value = it

        }, showProgress = true)

    }

    private val _cartLiveData: MutableLiveData<Cart> by lazy { MutableLiveData() }
    val cartLiveData: LiveData<Cart>
        get() = _cartLiveData

    fun getSubstitute(varietyId: Int, selectedSubstituteIds: List<Int>) {
        // The selected ids are passed along with the variety; the returned product list replaces
        // the substitutes value.
        getResult(viewModelScope, work = {
            getProductSubstitutesUseCase.execute(varietyId, selectedSubstituteIds)
        }, callback = {
            _substitutes.value = it
        }, true)
    }

    private val _substitutes: MutableLiveData<List<CartProduct>> by lazy { MutableLiveData() }
    val substitutes: LiveData<List<CartProduct>>
        get() = _substitutes

    override fun onFailure(apiError: ApiError) {
        // Progress for the failing apiId is turned off first, so the error state is the last
        // uiState value posted.
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        // Each progress change is posted as a new Event tagged with the apiId it concerns.
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
