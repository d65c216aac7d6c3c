/*
 * Builds the ServiceApi as a ServiceRepositoryImpl from the ServicesAPI, found without a
 * qualifier, and the CoroutineDispatcher under StringKey.io; the ParametersHolder is unused.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.ServicesAPI

import api.ServiceApi
import api.ServiceRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object ServiceApiFactory : (Scope, ParametersHolder) -> ServiceApi {
  override fun invoke(scope: Scope, ph: ParametersHolder): ServiceApi =
    ServiceRepositoryImpl(
      apiService = scope.get<ServicesAPI>(ServicesAPI::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
