/*
 * Builds CancelOrderViewModel for Koin. It needs a String that the caller must pass as a
 * definition parameter, then OrderRepository, GetAppLocaleUseCase, CancelOrderReasonUiStateMapper
 * and AnalyticsTracker, and finally a dispatcher and a coroutine scope fetched by qualifier.
 */
package app.di

import app.analytics2.AnalyticsTracker
import app.cancelorder.CancelOrderViewModel
import app.repository2.OrderRepository
import app.usecase.GetAppLocaleUseCase
import mapper.CancelOrderReasonUiStateMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

object CancelOrderViewModelFactory : Function2<Scope, ParametersHolder, CancelOrderViewModel> {
    /**
     * The String is found among the parameters by its type rather than by its position, and it
     * becomes the constructor's first argument; only null is rejected.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CancelOrderViewModel {
        // The String definition parameter is mandatory
        val requireParameter = params.getOrNull<String>();
        // Checked before any dependency lookup, so a missing argument fails with a parameter error
        // naming the String type.
        if (requireParameter == null) throw DefinitionParameterException("No value found for type '" + String::class.getFullName() + "'")
        // The dispatcher and scope are looked up by qualifier; without it, get would bind the
        // unqualified definition instead.
        return CancelOrderViewModel(requireParameter, scope.get<OrderRepository>(null, null), scope.get<GetAppLocaleUseCase>(null, null), scope.get<CancelOrderReasonUiStateMapper>(null, null), scope.get<AnalyticsTracker>(null, null), scope.get<CoroutineDispatcher>(Dispatchers.default, null), scope.get<CoroutineScope>(ExternalScopeProvider.externalScope, null))
    }
}
