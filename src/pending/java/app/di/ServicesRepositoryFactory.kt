package app.di

import com.norberen.store.model.repositories.ServicesAPI

import api.ServiceApi
import api.ServiceRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new ServiceRepositoryImpl typed as ServiceApi.
 */
internal object ServicesRepositoryFactory : (vm.a_2, sm.a_2) -> ServiceApi {
  /**
   * Only the dispatcher request carries StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): ServiceApi =
    ServiceRepositoryImpl(
      api = scope.e<ServicesAPI>(ServicesAPI::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
