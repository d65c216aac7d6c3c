/*
 * Builds the PickupApi as a ClickCollectRepositoryImpl from the ClickCollectApi, three mappers and
 * the StringKey.io dispatcher, all looked up in the Koin scope on each invoke.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.ClickCollectApi

import app.mapper.VehicleMapper
import app.mapper.ArticleMapper
import app.mapper.OrderMapper

import api.PickupApi
import api.ClickCollectRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object PickupApiFactory : (Scope, ParametersHolder) -> PickupApi {
  /**
   * Parameter names differ from their types: VehicleMapper fills clickCollectVehicleDetailMapper
   * and ArticleMapper fills clickCollectServiceMapper, while OrderMapper fills orderMapper; the
   * ParametersHolder goes unread.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): PickupApi =
    ClickCollectRepositoryImpl(
      apiService = scope.get<ClickCollectApi>(ClickCollectApi::class, null, null),
      clickCollectVehicleDetailMapper = scope.get<VehicleMapper>(VehicleMapper::class, null, null),
      clickCollectServiceMapper = scope.get<ArticleMapper>(ArticleMapper::class, null, null),
      orderMapper = scope.get<OrderMapper>(OrderMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
