/*
 * Detaches the given observer from a back stack entry's lifecycle once the lifecycle this observer
 * watches reports destruction.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class NavEntryLifecycleObserver(
    private val navBackStackEntry: NavBackStackEntry,
    private val currentNavStackEntryObserver: LifecycleEventObserver,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_DESTROY acts. Every other event is ignored, so until then the inner observer
        // keeps receiving the entry's events.
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(currentNavStackEntryObserver)
        }
    }
}
