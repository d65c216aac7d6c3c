/*
 * Builds the ClickCollectCollectionsSource as a CollectionRepositoryImpl, resolving the
 * CollectionApi, the HomeSectionMapper and the StringKey.io dispatcher from the Koin scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.CollectionApi

import app.mapper.HomeSectionMapper

import api.ClickCollectCollectionsSource
import api.CollectionRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object ClickCollectCollectionsSourceFactory : (Scope, ParametersHolder) -> ClickCollectCollectionsSource {
  /**
   * HomeSectionMapper is passed as collectionMapper; the ParametersHolder is never read, so any
   * parameters given are dropped.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): ClickCollectCollectionsSource =
    CollectionRepositoryImpl(
      apiService = scope.get<CollectionApi>(CollectionApi::class, null, null),
      collectionMapper = scope.get<HomeSectionMapper>(HomeSectionMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
