package app.di

import com.norberen.store.model.repositories.CollectionApi

import app.mapper.HomeSectionMapper

import api.ClickCollectCollectionsSource
import api.CollectionRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call returns a new CollectionRepositoryImpl, exposed only as ClickCollectCollectionsSource.
 */
internal object CollectionRepositoryFactory : (vm.a_2, sm.a_2) -> ClickCollectCollectionsSource {
  /**
   * The dispatcher is requested with StringKey.io, and the other dependencies with null.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): ClickCollectCollectionsSource =
    CollectionRepositoryImpl(
      api = scope.e<CollectionApi>(CollectionApi::class, null, null),
      mapper = scope.e<HomeSectionMapper>(HomeSectionMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
