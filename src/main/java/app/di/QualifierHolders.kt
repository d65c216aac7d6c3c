/*
 * Defines the externalScope qualifier, plus aliases that let definitions reach the qualifier
 * holders under other names.
 */
package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// The other names the definitions use for the qualifier holders; each shares its holder's names.
typealias DispatcherQualifiers = Dispatchers

typealias StringKey = Dispatchers

typealias InterceptorQualifiers = InterceptorTags

typealias ScopeQualifiers = ExternalScopeProvider

typealias CustomScopeTag = ExternalScopeProvider

/** Koin qualifier of the application-wide CoroutineScope. */
object ExternalScopeProvider {
    /**
     * Qualifiers made with named compare by their string, so every alias reaches the same binding.
     */
    val externalScope: Qualifier = named("externalScope")
}
