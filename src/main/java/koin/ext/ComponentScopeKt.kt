package koin.ext

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/**
 * Resolves the scope for this component:
 * - its Android scope (AndroidScopeComponent)
 * - its own scope (KoinScopeComponent)
 * - the root scope of its Koin instance (KoinComponent)
 * - or the root scope of the global Koin instance
 */

fun ComponentCallbacks.getScope(): Scope = getKoinScope()
