/*
 * Builds the TimeSlotRepository as a TimeSlotRepositoryImpl from the CheckoutApi, the DayMapper
 * and the StringKey.io dispatcher, all resolved from the Koin scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.norberen.store.model.repositories.CheckoutApi

import app.mapper.DayMapper

import api.TimeSlotRepository
import api.TimeSlotRepositoryImpl

import kotlinx.coroutines.CoroutineDispatcher

internal object TimeSlotRepositoryFactory : (Scope, ParametersHolder) -> TimeSlotRepository {
  /**
   * DayMapper fills timeSlotMapper, and the CheckoutApi resolved here is the same type that
   * CartApi2Factory looks up; parameters are ignored.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): TimeSlotRepository =
    TimeSlotRepositoryImpl(
      apiService = scope.get<CheckoutApi>(CheckoutApi::class, null, null),
      timeSlotMapper = scope.get<DayMapper>(DayMapper::class, null, null),
      ioDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringKey.io, null)
    )
}
