/*
 * Holds the state of one product or cart line being edited: its variety id, quantity, size, list
 * and page labels and tracking URL. It also publishes the variety's options as UI option lists on
 * varietyOptions. Data enters in one of two ways: getCart loads the cart and picks the item whose
 * id equals cartItemId, and getProduct loads by varietyId. Both then hand off to a setter, which
 * stores the fields and builds the options on defaultDispatcher. updateCart reads the user's
 * selected values back out of those options and sends them, together with the stored fields, as an
 * "increment" update. Progress and errors are posted to the inherited _uiState.
 */
package app.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState as CartSource
import app.model2.Cart
import app.model2.VarietyOption
import app.model2.VarietyOptionUiState
import app.usecase.CartUpdateUseCase
import app.usecase.GetAppLocaleUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetProductUseCase
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Variety
import com.norberen.store.pojo.models.VarietyOptionValue
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiError

class ProductDetailViewModel(
    private val getAppLocaleUseCase: GetAppLocaleUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * getCart finds the cart item by this id, so it must be set before getCart is called.
     */
    var cartItemId: Int = 0
    /**
     * Filled from the variety's clickUrl by either setter and sent as clickUrl on update; it stays
     * null until a setter has run.
     */
    private var trackUrl: String? = null
    var varietyId: Int = 0
    var quantity: Float = 1F
    var selectedSize: Float = 1F
    var pageName: String = "others"
    var itemListId: String = ""
    var itemListName: String= ""

    private val _varietyOptions: MutableLiveData<List<VarietyOptionUiState>> by lazy { MutableLiveData() }
    private val _cartLiveData: MutableLiveData<Event<Cart>> by lazy { MutableLiveData() }

    /**
     * Clears the progress state for the failed call's id first, then posts the error.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun updateCart(varietyOptions: List<VarietyOptionUiState>) {
        // Each UI option keeps only the values whose isSelected is true. For example, an option
        // with values A and B where only B is ticked is sent as [B]. An option with nothing ticked
        // is still sent, with an empty list.
        val options = varietyOptions.map { viewType ->
            VarietyOption(
                name = viewType.name,
                values = viewType.values.filter { it.isSelected }.map { it.value })
        }
        getResult(viewModelScope, {
            updateCartUseCase.execute(
                varietyId,
                quantity,
                selectedSize,
                cartItemId,
                "increment",
                pageName,
                varietyOptions = options,
                itemListId = itemListId,
                itemListName = itemListName,
                clickUrl = trackUrl
            )
        }, {
            // The cart returned by the update is posted to cartLiveData.
            _cartLiveData.value = Event(it)
        },true,48)
    }

    // Builds the UI options in the app locale and marks the values already chosen in selectedOptions
    private suspend fun mapToUiState(
        options: List<Variety.Option>,
        selectedOptions: List<VarietyOption>? = null
    ): List<VarietyOptionUiState> =
        withContext(defaultDispatcher) {
            // The locale decides the text: "en" picks the English title and names, and any other
            // locale picks the Arabic ones. Selected options are matched by name. Each value is
            // marked selected if the matching option's values contain it. Without a match,
            // isSelected is left unchanged.
            options.map {
                VarietyOptionUiState(
                    fieldType = it.fieldType,
                    name = it.name,
                    title = if (getAppLocaleUseCase() == "en") it.titleEn else it.titleAr,
                    mandatory = it.mandatory,
                    values = it.values.map { value ->
                        VarietyOptionValue(
                            name = if (getAppLocaleUseCase() == "en") value.nameEn else value.nameAr,
                            image = value.image,
                            value = value.value
                        )
                    }).also { uiState ->
                    selectedOptions?.find { it.name == uiState.name }?.let { selected ->
                        run {
                            uiState.values.forEach { value ->
                                value.isSelected = selected.values.contains(value.value)
                            }
                        }
                    }
                }
            }
        }

    fun getCart() {
        getResult(viewModelScope, {
            getCartUseCase.execute(CartSource.Empty)
        }, {
            // If no item has this id, nothing is set and the options stay as they were.
            val item = it.cartItems.find { item -> item.id == cartItemId }
            item?.let { it1 -> setCartItemDetail(it1) }
        }, true, 7)
    }

    val cartLiveData: LiveData<Event<Cart>>
        get() = _cartLiveData

    val varietyOptions: LiveData<List<VarietyOptionUiState>>
        get() = _varietyOptions

    fun getProduct() {
        getResult(viewModelScope, {
            // Passes the current quantity, size and labels back into setProductDetail, so only
            // varietyId, trackUrl and the options change.
            getProductUseCase.getProductById(varietyId)
        }, {
            setProductDetail(it, quantity, selectedSize,itemListId,itemListName,pageName)
        }, true, 20)
    }

    fun setCartItemDetail(cartItem: CartItem) {
        // viewModelScope runs on the main thread, so the LiveData value can be set directly after
        // mapToUiState returns from defaultDispatcher.
        viewModelScope.launch {
            varietyId = cartItem.varietyId
            cartItemId = cartItem.id
            quantity = cartItem.quantity
            selectedSize = cartItem.selectedSize
            // The tracking URL comes from cartItem.product.variety, while the options come from
            // cartItem.variety.
            trackUrl = cartItem.product.variety.clickUrl
            _varietyOptions.value = mapToUiState(cartItem.variety.options,cartItem.metadata?.varietyOptions)
        }
    }

    fun setProductDetail(product: CartProduct, quantity: Float, selectedSize: Float,
                         itemListId: String,itemListName: String,pageName: String) {
        viewModelScope.launch {
            varietyId = product.varietyId
            // The qualifier is needed because the parameters shadow these properties.
            this@ProductDetailViewModel.quantity = quantity
            this@ProductDetailViewModel.selectedSize = selectedSize
            this@ProductDetailViewModel.itemListId = itemListId
            this@ProductDetailViewModel.itemListName = itemListName
            this@ProductDetailViewModel.pageName = pageName
            trackUrl = product.variety.clickUrl
            // No saved selections are passed here, so every value keeps its default selection
            // state.
            _varietyOptions.value = mapToUiState(product.variety.options)
        }
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
