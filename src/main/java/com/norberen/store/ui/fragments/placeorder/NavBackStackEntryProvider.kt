/*
 * Fetches the back stack entry for the stored graph id from the fragment's NavController on each
 * call.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if that destination is not on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
