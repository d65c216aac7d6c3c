package app.di

import com.norberen.store.model.repositories.ClickCollectApi

import app.mapper.VehicleMapper
import app.mapper.ArticleMapper
import app.mapper.OrderMapper

import api.PickupApi
import api.ClickCollectRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new ClickCollectRepositoryImpl typed as PickupApi, with separate vehicle,
 * article and order mappers.
 */
internal object ClickCollectRepositoryFactory : (vm.a_2, sm.a_2) -> PickupApi {
  /**
   * The dispatcher alone is requested with StringKey.io, and the rest with null.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): PickupApi =
    ClickCollectRepositoryImpl(
      api = scope.e<ClickCollectApi>(ClickCollectApi::class, null, null),
      vehicleMapper = scope.e<VehicleMapper>(VehicleMapper::class, null, null),
      articleMapper = scope.e<ArticleMapper>(ArticleMapper::class, null, null),
      orderMapper = scope.e<OrderMapper>(OrderMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
