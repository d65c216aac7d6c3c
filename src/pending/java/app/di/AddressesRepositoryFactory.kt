package app.di

import com.norberen.store.model.repositories.AddressesApi

import api.AddressApi
import api.AddressRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new AddressRepositoryImpl, exposed only as AddressApi.
 */
internal object AddressesRepositoryFactory : (vm.a_2, sm.a_2) -> AddressApi {
  /**
   * Only the dispatcher is requested with StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): AddressApi =
    AddressRepositoryImpl(
      api = scope.e<AddressesApi>(AddressesApi::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
