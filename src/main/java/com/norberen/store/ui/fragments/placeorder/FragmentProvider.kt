/*
 * Returns the same fragment it was built with on every invocation.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
