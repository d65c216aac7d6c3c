/*
 * Builds the AddressApi as an AddressRepositoryImpl, resolving the AddressesApi without a
 * qualifier and the CoroutineDispatcher under StringKey.io from the Koin scope; the
 * ParametersHolder goes unread.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.AddressesApi

import api.AddressApi
import api.AddressRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object AddressApiFactory : (Scope, ParametersHolder) -> AddressApi {
  override fun invoke(scope: Scope, ph: ParametersHolder): AddressApi =
    AddressRepositoryImpl(
      apiService = scope.get<AddressesApi>(AddressesApi::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
