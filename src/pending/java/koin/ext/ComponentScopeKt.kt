package koin.ext

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Resolves the scope for this component:
 * - its Android scope (AndroidScopeComponent)
 * - its own scope (KoinScopeComponent)
 * - the root scope of its Koin instance (KoinComponent)
 * - or the root scope of the global Koin instance
 */

fun ComponentCallbacks.getScope(): Scope =
    when (this) {
        is AndroidScopeComponent -> scope
        is KoinScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
