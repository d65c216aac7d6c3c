package app.di

import app.parameters.ParametersHolder
import app.productdetail.ProductDetailViewModel
import app.scope.Scope
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetProductDetailUseCase
import app.usecase.ProductLookupUseCase

/**
 * Builds a ProductDetailViewModel. Arguments are positional, so lookup order must follow its
 * constructor; the dispatcher is picked by the Dispatchers.Default qualifier.
 */
internal object CheckoutViewModelDefinition : (Scope, ParametersHolder) -> ProductDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductDetailViewModel {
        return ProductDetailViewModel(
            scope.get<GetProductDetailUseCase>(),
            scope.get<CartUpdateUseCase>(),
            scope.get<GetCartUseCase>(),
            scope.get<ProductLookupUseCase>(),
            scope.get<kotlinx.coroutines.CoroutineDispatcher>(Dispatchers.Default)
        )
    }
}
