package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// Koin qualifiers under which the coroutine dispatchers are registered.
object Dispatchers {
  /**
   * Inside app.di this object shadows kotlinx.coroutines.Dispatchers. These name strings must
   * match the ones used at registration.
   */
  val io: Qualifier = named("ioDispatcher")

  val default: Qualifier = named("defaultDispatcher")

  @JvmField val Io: Qualifier = io

  @JvmField val Default: Qualifier = default
}
