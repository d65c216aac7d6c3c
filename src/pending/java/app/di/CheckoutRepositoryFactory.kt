package app.di

import com.norberen.store.model.repositories.CheckoutApi

import app.mapper.DayMapper

import api.TimeSlotRepository
import api.TimeSlotRepositoryImpl

import kotlinx.coroutines.j0_2

/**
 * Each call wires a new TimeSlotRepositoryImpl from CheckoutApi and DayMapper.
 */
internal object CheckoutRepositoryFactory : (vm.a_2, sm.a_2) -> TimeSlotRepository {
  /**
   * Only the dispatcher request carries StringKey.io.
   */
  override fun invoke(scope: vm.a_2, ph: sm.a_2): TimeSlotRepository =
    TimeSlotRepositoryImpl(
      api = scope.e<CheckoutApi>(CheckoutApi::class, null, null),
      mapper = scope.e<DayMapper>(DayMapper::class, null, null),
      coroutineDispatcher = scope.e<j0_2>(j0_2::class, StringKey.io, null)
    )
}
