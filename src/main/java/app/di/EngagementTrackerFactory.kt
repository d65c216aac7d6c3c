/*
 * Wraps a Koin Scope in a no-argument function that returns EngagementTracker, so holders of the
 * function need not touch the scope themselves.
 */
package app.di

import app.listeners.EngagementTracker
import org.koin.core.scope.Scope

// Resolves the tracker from the scope only when first needed.
class EngagementTrackerFactory(private val factory: Scope) : () -> EngagementTracker {
    /**
     * Each call resolves from the scope again; nothing is cached here.
     */
    override fun invoke(): EngagementTracker {
        return factory.get()
    }
}
