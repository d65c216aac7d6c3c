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
    override fun invoke(p1: Scope, p2: ParametersHolder): CancelOrderViewModel {
        // The String definition parameter is mandatory
        val requireParameter = p2.getOrNull<String>();
        // Checked before any dependency lookup, so a missing argument fails with a parameter error
        // naming the String type.
        if (requireParameter == null) throw DefinitionParameterException("No value found for type '" + String::class.getFullName() + "'")
        // The dispatcher and scope are looked up by qualifier; without it, get would bind the
        // unqualified definition instead.
        return CancelOrderViewModel(requireParameter, p1.get<OrderRepository>(null, null), p1.get<GetAppLocaleUseCase>(null, null), p1.get<CancelOrderReasonUiStateMapper>(null, null), p1.get<AnalyticsTracker>(null, null), p1.get<CoroutineDispatcher>(Dispatchers.default, null), p1.get<CoroutineScope>(ExternalScopeProvider.externalScope, null))
    }
}
