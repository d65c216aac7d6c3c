package app.di

import usecase.GetCartUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.ProductLookupUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as single, so the first GetProductWithCartUseCase is reused with the
 * ProductLookupUseCase and GetCartUseCase resolved at that time.
 */
object DispatcherTaskFactory :
    Function2<Scope, ParametersHolder, GetProductWithCartUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetProductWithCartUseCase {
        return GetProductWithCartUseCase(
            productLookupUseCase = scope.get<ProductLookupUseCase>(),
            cartUseCase = scope.get<GetCartUseCase>()
        )
    }
}
