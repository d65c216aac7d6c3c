/*
 * Constructs GetCollectionAndCartUseCase by resolving CollectionsFetchUseCase and GetCartUseCase
 * from the Koin scope.
 */
package app.di

import app.usecase.CollectionsFetchUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetCollectionAndCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetCollectionAndCartUseCase from two other use cases. Both must be registered, or this
 * lookup throws.
 */
object GetCollectionAndCartUseCaseFactory : Function2<Scope, ParametersHolder, GetCollectionAndCartUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCollectionAndCartUseCase {
        // CollectionsFetchUseCase is bound to the parameter named getCollectionUseCase. The named
        // arguments keep the two use cases from being swapped if the constructor order changes.
        return GetCollectionAndCartUseCase(
            getCollectionUseCase = scope.get<CollectionsFetchUseCase>(),
            getCartUseCase = scope.get<GetCartUseCase>()
        )
    }
}
